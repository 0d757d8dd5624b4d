/*
 * Fulfils the DAO contract by handing each call to the HibernateTemplate inherited from Spring's
 * HibernateDaoSupport, which needs a session factory before use. Lookups take the entity class
 * from the concrete subclass's generic declaration.
 */
package org.galvilix.orm.hibernate;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.util.List;

import org.galvilix.orm.DAO;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

public class AbstractHibernateDAO<Entity extends Serializable> extends
		HibernateDaoSupport implements DAO<Entity> {

	// Resolves the entity class from the generic type argument of the concrete subclass.
	@SuppressWarnings("unchecked")
	protected Class<Entity> getEntity() {
		// Requires a subclass that directly names the type, e.g. UserDAO extends
		// AbstractHibernateDAO<User> yields User; a raw subclass fails this cast.
		ParameterizedType type = (ParameterizedType) getClass()
				.getGenericSuperclass();
		Class<Entity> clazz = (Class<Entity>) type.getActualTypeArguments()[0];
		return clazz;
	}

	public void create(Entity entity) {
		getHibernateTemplate().save(entity);
	}

	public void delete(Entity entity) {
		getHibernateTemplate().delete(entity);
	}

	public void save(Entity entity) {
		// Identical to create: both issue a Hibernate save.
		getHibernateTemplate().save(entity);
	}

	public void update(Entity entity) {
		getHibernateTemplate().update(entity);
	}

	public void saveOrUpdate(Entity entity) {
		getHibernateTemplate().saveOrUpdate(entity);
	}

	public Entity find(Serializable id) {
		// Hibernate get returns null when no row has this id.
		return getHibernateTemplate().get(getEntity(), id);
	}

	public Entity merge(Entity entity) {
		return getHibernateTemplate().merge(entity);
	}

	public List<Entity> findAll() {
		return getHibernateTemplate().loadAll(
				getEntity());
	}
}
