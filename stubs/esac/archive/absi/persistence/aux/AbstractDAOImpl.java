/*
 * Stand-in for the outside framework esac.archive.absi, written for this project. It holds only
 * what the persistence layer uses.
 */
package esac.archive.absi.persistence.aux;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.EntityMode;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.metadata.ClassMetadata;
import org.hibernate.type.EntityType;
import org.hibernate.type.Type;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * Base class of the DAOs. The Spring context gives it the session factory, and the queries run
 * through the HibernateTemplate of HibernateDaoSupport.
 */
public abstract class AbstractDAOImpl extends HibernateDaoSupport {

	/**
	 * Every row the criteria select: entities, or projection rows.
	 */
	protected List executeQuery(DetachedCriteria criteria) {
		return getHibernateTemplate().findByCriteria(criteria);
	}

	/**
	 * At most maxResults of the rows the criteria select.
	 */
	protected List executeQuery(DetachedCriteria criteria, int maxResults) {
		return getHibernateTemplate().findByCriteria(criteria, 0, maxResults);
	}

	/**
	 * How many rows the criteria select. The criteria get a row count projection.
	 */
	protected Integer executeCountQuery(DetachedCriteria criteria) {
		criteria.setProjection(Projections.rowCount());
		return ((Number) executeQuery(criteria).get(0)).intValue();
	}

	/**
	 * The stored entities of the example's class whose values equal the example's non-null
	 * values: its identifier, its simple properties, and the identifier and simple properties of
	 * an entity it references through a many-to-one.
	 */
	protected List findByExample(Object example) {
		return executeQuery(exampleCriteria(example));
	}

	/**
	 * How many entities findByExample would return.
	 */
	protected Integer findCountByExample(Object example) {
		return executeCountQuery(exampleCriteria(example));
	}

	private DetachedCriteria exampleCriteria(Object example) {
		DetachedCriteria criteria = DetachedCriteria.forClass(example.getClass());
		ClassMetadata metadata = getSessionFactory().getClassMetadata(example.getClass());
		for (Criterion criterion : equalities(metadata, example, null)) {
			criteria.add(criterion);
		}
		String[] names = metadata.getPropertyNames();
		Type[] types = metadata.getPropertyTypes();
		Object[] values = metadata.getPropertyValues(example, EntityMode.POJO);
		for (int i = 0; i < names.length; i++) {
			if (values[i] != null && types[i].isEntityType()) {
				ClassMetadata referenced = getSessionFactory().getClassMetadata(
						((EntityType) types[i]).getAssociatedEntityName());
				List<Criterion> referenceEqualities = equalities(referenced, values[i], names[i]);
				if (!referenceEqualities.isEmpty()) {
					criteria.createAlias(names[i], names[i]);
					for (Criterion criterion : referenceEqualities) {
						criteria.add(criterion);
					}
				}
			}
		}
		return criteria;
	}

	/**
	 * Equalities on the identifier and the non-null simple properties of the entity, named under
	 * the alias when one is given.
	 */
	private List<Criterion> equalities(ClassMetadata metadata, Object entity, String alias) {
		String prefix = alias == null ? "" : alias + ".";
		List<Criterion> equalities = new ArrayList<Criterion>();
		Object id = metadata.getIdentifier(entity, EntityMode.POJO);
		if (id != null) {
			equalities.add(Restrictions.eq(prefix + metadata.getIdentifierPropertyName(), id));
		}
		String[] names = metadata.getPropertyNames();
		Type[] types = metadata.getPropertyTypes();
		Object[] values = metadata.getPropertyValues(entity, EntityMode.POJO);
		for (int i = 0; i < names.length; i++) {
			if (values[i] != null && !types[i].isAssociationType()) {
				equalities.add(Restrictions.eq(prefix + names[i], values[i]));
			}
		}
		return equalities;
	}

}
