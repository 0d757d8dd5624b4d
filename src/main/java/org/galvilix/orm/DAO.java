/*
 * Generic persistence contract for one serializable entity type, covering writes, merging and
 * lookup by identifier or of all stored rows.
 */
package org.galvilix.orm;

import java.io.Serializable;
import java.util.List;

public interface DAO<Entity extends Serializable> {
	public void create(Entity entity);

	public void save(Entity entity);

	public void saveOrUpdate(Entity entity);
	
	public void update(Entity entity);

	public void delete(Entity entity);

	public Entity find(Serializable id);

	public List<Entity> findAll();

	public Entity merge(Entity entity);
}
