/*
 * Stores, deletes and looks up RepositoryFile entities through the Hibernate template and criteria
 * queries inherited from AbstractDAOImpl. Bulk deletion walks the file set held by a Dataset or
 * Product and, for each file, removes its product pointers through the DAOServiceManager singleton
 * before deleting the file itself. One query finds a single file by dataset id, path and name.
 * Another returns flat four-column rows describing every label file in the DATA folder.
 */
package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.persistence.DAOServiceManager;
import esac.archive.epsa.persistence.dao.IRepositoryFileDAO;
import esac.archive.epsa.persistence.model.Dataset;
import esac.archive.epsa.persistence.model.Product;
import esac.archive.epsa.persistence.model.RepositoryFile;

import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;

public class RepositoryFileDAOImpl extends AbstractDAOImpl implements IRepositoryFileDAO {

	// DEFINE THE AUXILIARY LOG
	private static Log log = LogFactory.getLog( RepositoryFileDAOImpl.class );

	public final Class<RepositoryFile> getPersistentClass() {
		return RepositoryFile.class;
	}

	/**
	 * Returns a new, unsaved RepositoryFile; nothing is written until it is passed to
	 * insertOrUpdateRepositoryFile.
	 */
	@Override
	public final RepositoryFile getEmptyRepositoryFile() {

		log.debug( "Into RepositoryFileDAOImpl.getEmptyRepositoryFile" );

		// CREATE AN EMPTY REPOSITORY FILE 
		RepositoryFile repositoryFile = new RepositoryFile();

		return repositoryFile;
	}

	@Override
	public final void deleteRepositoryFile( RepositoryFile repositoryFile ) {

		log.debug( "Into RepositoryFile.deleteRepositoryFile" );

		// DELETE THE REPOSITORY FILE IN THE DB
		this.getHibernateTemplate().delete( repositoryFile );
	}

	/**
	 * The class name is passed as the entity name; saveOrUpdate inserts a transient instance and
	 * updates a detached one that already has an identifier.
	 */
	@Override
	public final void insertOrUpdateRepositoryFile( RepositoryFile repositoryFile ) {

		log.debug( "Into RepositoryFileDAOImpl.insertOrUpdateRepositoryFile" );

		// SAVE OR UPDATES AN REPOSITORY FILE 
		this.getHibernateTemplate().saveOrUpdate( RepositoryFile.class.getName(), repositoryFile );
	}
	
	/**
	 * A null dataset or a null file set leaves the database untouched; otherwise every file in the
	 * set is deleted, one at a time.
	 */
	@Override
	public final void deleteRepositoryFilesByDataset( Dataset dataset ) {

		log.debug( "Into RepositoryFileDAOImpl.deleteRepositoryFilesByDataset" );
		
		if ( dataset!=null ) {
			Set<RepositoryFile> repositoryFiles = dataset.getRepositoryFiles();
			if ( repositoryFiles!=null ) {
				for ( RepositoryFile repositoryFile : repositoryFiles ) {
					
					// The product pointers recorded for this file are removed before the file, so
					// no pointer row outlives the file it refers to.
					DAOServiceManager.getInstance().getProductPointerDAO().deleteProductPointersByRepositoryFile( repositoryFile );
					
					// DELETE THE REPOSITORY FILE IN THE DB
					this.deleteRepositoryFile( repositoryFile );
				}
			}
		}
	}

	/**
	 * Uses the same two-step deletion as deleteRepositoryFilesByDataset, but driven by the
	 * product's file set.
	 */
	@Override
	public final void deleteRepositoryFilesByProduct( Product product ) {

		log.debug( "Into RepositoryFileDAOImpl.deleteRepositoryFilesByProduct" );
		
		if ( product!=null ) {
			Set<RepositoryFile> repositoryFiles = product.getRepositoryFiles();
			if ( repositoryFiles!=null ) {
				for ( RepositoryFile repositoryFile : repositoryFiles ) {
					
					DAOServiceManager.getInstance().getProductPointerDAO().deleteProductPointersByRepositoryFile( repositoryFile );
					
					// DELETE THE REPOSITORY FILE IN THE DB
					this.deleteRepositoryFile( repositoryFile );
				}
			}
		}
	}

	@Override
	public final RepositoryFile queryRepositoryFilesByDatasetAndPathAndFileName( String datasetId, String filePath, String fileName ) {

		log.debug( "Into RepositoryFileDAOImpl.queryRepositoryFilesByDatasetAndPathAndFileName" );

		DetachedCriteria criteria = DetachedCriteria.forClass( RepositoryFile.class );
		// The alias joins the dataset association, so the restriction on dataset.id below can be
		// expressed.
		criteria.createAlias( "dataset", "dataset" );
		criteria.add( Restrictions.eq( "filePath",   filePath   ) );
		criteria.add( Restrictions.eq( "fileName",   fileName   ) );
		criteria.add( Restrictions.eq( "dataset.id", datasetId ) );

		List repositoryFiles = this.executeQuery( criteria );
		// No match gives null rather than an exception.
		if ( repositoryFiles==null || repositoryFiles.size()==0 )
			return null;
		// Duplicates only cause a warning. For example, if two rows share the same dataset, path
		// and name, the first row of the unordered result is returned.
		if ( repositoryFiles.size()>1 )
			log.warn( "WARNING: RepositoryFileDAOImpl.queryRepositoryFilesByDatasetAndPathAndFileName(" + datasetId + "," + filePath + "," + fileName + ") returned more than 1 result." );

		return ( RepositoryFile ) repositoryFiles.get( 0 );
	}

	@Override
	public final List queryAllDataLabelFiles() {

		log.debug( "Into RepositoryFileDAOImpl.queryAllDataLabelFiles()" );

		// Selects files of type pdsLabelFile in the DATA folder, joining their dataset so that its
		// columns can be projected.
		DetachedCriteria criteria = DetachedCriteria.forClass( RepositoryFile.class );
		criteria.createAlias( "dataset", "dataset" );
		criteria.add( Restrictions.eq( "pdsFolder", "DATA"          ) );
		criteria.add( Restrictions.eq( "fileType",  "pdsLabelFile" ) );
		
		// With several projected properties, each result element is an Object[] in this order:
		// dataset id, dataset repositoryPath, filePath, fileName.
		ProjectionList projectionList = Projections.projectionList();
		projectionList.add( Projections.property( "dataset.id"            ) );
		projectionList.add( Projections.property( "dataset.repositoryPath") );
		projectionList.add( Projections.property( "filePath"             ) );
		projectionList.add( Projections.property( "fileName"             ) );
		criteria.setProjection( projectionList );

		List dataLabelFilesList = this.executeQuery( criteria );

		// Callers get null, not an empty list, when no label file matches.
		if ( dataLabelFilesList == null || dataLabelFilesList.size() == 0 )
			return null;

		return dataLabelFilesList;		
	}
}
