/*
 * Manages User accounts and converts between the database User entity and the EpsaUserTO transfer
 * object. Login, registration and unregistration all start from queryUserByUsername. Login then
 * checks the password and builds a transfer object that carries the user's fields, group names and
 * the ids of every dataset the user may open, either directly or through a group. Registration
 * rejects an existing username before persisting a new User. Unregistration requires a matching
 * password before deleting.
 */
package esac.archive.epsa.persistence.dao.impl;

import esac.archive.absi.interfaces.common.model.exceptions.InvalidPasswordException;
import esac.archive.absi.interfaces.common.model.exceptions.UnknownUserException;
import esac.archive.absi.persistence.aux.AbstractDAOImpl;
import esac.archive.epsa.common.model.exceptions.UserAlreadyExistsException;
import esac.archive.epsa.common.model.transferobjects.controls.EpsaUserTO;
import esac.archive.epsa.persistence.dao.IUserDAO;
import esac.archive.epsa.persistence.model.Dataset;
import esac.archive.epsa.persistence.model.DatasetGroupAccess;
import esac.archive.epsa.persistence.model.DatasetUserAccess;
import esac.archive.epsa.persistence.model.Group;
import esac.archive.epsa.persistence.model.GroupUser;
import esac.archive.epsa.persistence.model.User;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

public class UserDAOImpl extends AbstractDAOImpl implements IUserDAO {

	// DEFINE THE AUXILIARY LOG
	private static Log log = LogFactory.getLog( UserDAOImpl.class );

	/**
	 * Throws IllegalArgumentException for a missing TO or username, UnknownUserException when no
	 * row matches, and InvalidPasswordException when the passwords differ.
	 */
	@Override
	public final EpsaUserTO loginUser( EpsaUserTO userTO ) throws InvalidPasswordException, UnknownUserException {

		log.debug( "Into UserDAOImpl.loginUser" );

		// CHECKS THE PARAMETER
		if ( userTO == null || userTO.getUserName() == null )
			throw new IllegalArgumentException( "No user to login" );

		// IT LOOKS FOR THE USER TO TEST IF IT EXISTS, AND THEN IT COMPARES THE PASSWORDS
		User dbUser = this.queryUserByUsername( userTO.getUserName() );
		if ( dbUser == null )
			throw new UnknownUserException( "User [" + userTO + "] not found in the system" );
		// A null password in the TO cannot equal the stored one, so it ends in
		// InvalidPasswordException.
		if ( !dbUser.getPassword().equals( userTO.getPassword() ) )
			throw new InvalidPasswordException( "Password not valid for user [" + userTO + "]" );

		log.debug( "Password test OK..." );

		// THE PASSWORD IS OK, SO THE USER WHICH TRIES TO LOG IN IS VALID, SO IT MUST UNMARSHALL IT FROM DB USER TO TRANSFER USER
		EpsaUserTO transferUser = new EpsaUserTO();

		log.debug( "Populate EpsaUserTO object from User (database) object..." );
		transferUser.setAddress1( dbUser.getAddress1() );
		transferUser.setAddress2( dbUser.getAddress2() );
		transferUser.setCountry( dbUser.getCountry() );
		transferUser.setEmail( dbUser.getEmail() );
		transferUser.setFax( dbUser.getFax() );
		transferUser.setInstitute( dbUser.getInstitute() );
		transferUser.setName( dbUser.getName() );
		transferUser.setPassword( dbUser.getPassword(), false );
		transferUser.setPhoneNumber( dbUser.getPhoneNumber() );
		transferUser.setState( dbUser.getState() );
		transferUser.setSurname( dbUser.getSurname() );
		transferUser.setTown( dbUser.getTown() );
		transferUser.setUserName( dbUser.getUsername() );
		transferUser.setZipCode( dbUser.getZipCode() );
		transferUser.setPrivileged( dbUser.isPrivileged() );

		// Dataset ids are collected from direct user accesses first and then from group accesses.
		List authorizedDatasets = new ArrayList();
		List groupNames = new ArrayList();

		log.debug( "Finding authorized datasets for user..." );
		// FIRST, ADDS THE DATASETS WHICH THE USER CAN ACCESS ITSELF

		Set<DatasetUserAccess> datasetUserAccesses = dbUser.getDatasetUserAccesses();
		// Access entries without a dataset are skipped.
		if ( datasetUserAccesses != null ) {
			for ( DatasetUserAccess datasetUserAccess : datasetUserAccesses ) {
				Dataset dataset = datasetUserAccess.getDataset();
				if ( dataset != null )
					authorizedDatasets.add( dataset.getId() );
			}
		}

		log.debug( "Finding groups and authorized datasets for user's group" );
		// THEN, ADDS THE DATASETS WHICH THE USER CAN ACCESS BEHALF OF ITS GROUPS
		Set<GroupUser> groupUsers = dbUser.getGroupUsers();
		if ( groupUsers != null ) {
			for ( GroupUser groupUser : groupUsers ) {
				Group group = groupUser.getGroup();

				// ADDS THE GROUP NAME TO THE USER INFO
				groupNames.add( group.getName() );

				Set<DatasetGroupAccess> datasetGroupAccesses = group.getDatasetGroupAccesses();
				if ( datasetGroupAccesses != null ) {
					for ( DatasetGroupAccess datasetGroupAccess : datasetGroupAccesses ) {
						Dataset dataset = datasetGroupAccess.getDataset();
						if ( dataset != null ) {
							// IT ADDS THE DATASET ID ONLY IF DOESN'T EXIST YET
							if ( !authorizedDatasets.contains( dataset.getId() ) )
								authorizedDatasets.add( dataset.getId() );
						}
					}
				}
			}
		}

		log.debug( "Loading authorized datasets list into the user TO" );

		transferUser.setAuthorizedDatasetIds( authorizedDatasets );

		// ADDS THE GROUP NAMES OF THE USER
		transferUser.setGroupNames( groupNames );

		return transferUser;
	}

	/**
	 * Username and password must be non-null, and the username must be new; otherwise
	 * UserAlreadyExistsException is thrown.
	 */
	@Override
	public final EpsaUserTO registerUser( EpsaUserTO userSDTO ) throws UserAlreadyExistsException, InvalidPasswordException {

		log.debug( "Into UserDAOImpl.registerUser" );

		// CHECKS THE PARAMETERS
		if ( userSDTO == null )
			throw new IllegalArgumentException( "No user found" );
		if ( userSDTO.getUserName() == null )
			throw new IllegalArgumentException( "No username found" );
		if ( userSDTO.getPassword() == null )
			throw new IllegalArgumentException( "No password found" );

		// TESTS THE USER IS NOT IN THE SYSTEM YET
		User userDB = this.queryUserByUsername( userSDTO.getUserName() );
		if ( userDB != null )
			throw new UserAlreadyExistsException( "User already exists in database" );

		// UNMARSHALS THE USER TO DATABASE
		userDB = new User();

		log.debug( "Populating UserSDTO object from User (database) object..." );
		userDB.setAddress1( userSDTO.getAddress1() );
		userDB.setAddress2( userSDTO.getAddress2() );
		userDB.setCountry( userSDTO.getCountry() );
		userDB.setEmail( userSDTO.getEmail() );
		userDB.setFax( userSDTO.getFax() );
		userDB.setInstitute( userSDTO.getInstitute() );
		userDB.setName( userSDTO.getName() );
		userDB.setPassword( userSDTO.getPassword() );
		userDB.setPhoneNumber( userSDTO.getPhoneNumber() );
		userDB.setState( userSDTO.getState() );
		userDB.setSurname( userSDTO.getSurname() );
		userDB.setTown( userSDTO.getTown() );
		userDB.setUsername( userSDTO.getUserName() );
		userDB.setZipCode( userSDTO.getZipCode() );
		userDB.setPrivileged( userSDTO.isPrivileged() );
		// The registration date is the server's current time at insertion.
		userDB.setRegisterDate( new Date() );

		log.debug( "Extracting groups Information..." );

		log.debug( "About to insert user into database..." );
		// INSERTS USER INTO DATABASE
		this.insertUser( userDB );
		log.debug( "User inserted..." );

		// The caller's own transfer object is returned unchanged, not one rebuilt from the stored
		// User.
		return userSDTO;
	}

	/**
	 * Unlike loginUser, an unknown username here raises IllegalArgumentException rather than
	 * UnknownUserException.
	 */
	@Override
	public final void unregisterUser( EpsaUserTO userTO ) throws InvalidPasswordException {

		log.debug( "Into UserDAOImpl.unregisterUser" );

		// CHECKS THE PARAMETERS
		if ( userTO == null )
			throw new IllegalArgumentException( "No user found" );
		if ( userTO.getUserName() == null )
			throw new IllegalArgumentException( "No username found" );
		if ( userTO.getPassword() == null )
			throw new IllegalArgumentException( "No password found" );

		// TESTS THE USER IS IN THE SYSTEM, BEFORE DELETE IT
		User userDB = this.queryUserByUsername( userTO.getUserName() );
		if ( userDB == null )
			throw new IllegalArgumentException( "User does not exist in database" );
		// The password is checked only after the user row is found, so the deletion happens only
		// for a matching username and password pair.
		if ( !userTO.getPassword().equals( userDB.getPassword() ) )
			throw new InvalidPasswordException( "Password not valid for user [" + userTO + "]" );

		log.debug( "About to remove user [" + userTO + "] from database..." );

		this.deleteUser( userDB );

		log.debug( "User deleted" );
	}

	public final Class getPersistentClass() {
		return User.class;
	}

	@Override
	public final void deleteUser( User user ) {

		log.debug( "Into UserDAOImpl.deleteUser" );

		this.getHibernateTemplate().delete( user );
	}

	@Override
	public final User getEmptyUser() {

		log.debug( "Into UserDAOImpl.getEmptyUser" );

		// CREATE AN EMPTY USER
		User user = new User();

		return user;
	}

	/**
	 * persist is used for new users created in registerUser; existing users go through updateUser.
	 */
	@Override
	public final void insertUser( User user ) {

		log.debug( "Into UserDAOImpl.insertUser" );

		this.getHibernateTemplate().persist( user );
	}

	/**
	 * update reattaches a detached User and schedules its changes to be written.
	 */
	@Override
	public final void updateUser( User user ) {

		log.debug( "Into UserDAOImpl.updateUser" );

		this.getHibernateTemplate().update( user );
	}

	/**
	 * Matches the username by exact equality. It returns null when there is no match; with
	 * duplicates it logs a warning and returns the first row.
	 */
	@Override
	public final User queryUserByUsername( String username ) {

		log.debug( "Into UserDAOImpl.queryUserByUsername(" + username + ")" );

		DetachedCriteria criteria = DetachedCriteria.forClass( User.class );
		criteria.add( Restrictions.eq( "username", username ) );

		List userList = this.executeQuery( criteria );

		log.debug( "User(s) found..." );
		if ( userList == null || userList.size() == 0 ) {
			return null;
		} else {
			if ( userList.size() > 1 ) {
				log.warn( "More than 1 result found for queryUserByUsername(" + username + ")" );
			}
			return ( User ) userList.get( 0 );
		}
	}
}
