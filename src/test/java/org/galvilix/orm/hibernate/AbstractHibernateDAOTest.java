/*
 * Tests a generic Hibernate DAO against an in-memory H2 database that maps one Item entity. Before
 * each test a fresh schema is built and rows 1a and 2b are inserted, one through create and one
 * through save. Each test then calls one DAO operation and checks the whole table through a sorted
 * id-plus-name string.
 */
package org.galvilix.orm.hibernate;

import static org.junit.Assert.*;

import java.io.Serializable;
import java.util.stream.Collectors;

import javax.persistence.Entity;
import javax.persistence.Id;

import org.hibernate.cfg.Configuration;
import org.junit.Before;
import org.junit.Test;

public class AbstractHibernateDAOTest {

	@Entity(name = "Item")
	public static class Item implements Serializable {
		@Id
		public Long id;
		public String name;

		public Item() {
		}

		Item(long id, String name) {
			this.id = id;
			this.name = name;
		}
	}

	public static class ItemDAO extends AbstractHibernateDAO<Item> {
	}

	private ItemDAO dao = new ItemDAO();

	@Before
	public void setUp() {
		dao.setSessionFactory(new Configuration()
				.addAnnotatedClass(Item.class)
				.setProperty("hibernate.connection.url", "jdbc:h2:mem:t;DB_CLOSE_DELAY=-1")
				.setProperty("hibernate.hbm2ddl.auto", "create")
				.setProperty("hibernate.connection.autocommit", "true")
				.buildSessionFactory());
		dao.create(new Item(1, "a"));
		dao.save(new Item(2, "b"));
	}

	private String all() {
		// Sorting removes any dependence on query row order, so items 2b and 1a give "1a,2b".
		return dao.findAll().stream().map(i -> i.id + i.name).sorted()
				.collect(Collectors.joining(","));
	}

	@Test
	public void findAllReadsCreatedAndSaved() {
		assertEquals("1a,2b", all());
	}

	@Test
	public void updateStoresDetachedChange() {
		Item item = dao.find(1L);
		item.name = "x";
		dao.update(item);
		assertEquals("1x,2b", all());
	}

	@Test
	public void saveOrUpdateChangesOrInserts() {
		dao.saveOrUpdate(new Item(1, "x"));
		dao.saveOrUpdate(new Item(3, "c"));
		assertEquals("1x,2b,3c", all());
	}

	@Test
	public void mergeReturnsPersistentChange() {
		Item copy = new Item(2, "y");
		Item merged = dao.merge(copy);
		// Merge hands back a different instance whose state came from the detached copy.
		assertNotSame(copy, merged);
		assertEquals("y", merged.name);
		assertEquals("1a,2y", all());
	}

	@Test
	public void deleteRemoves() {
		dao.delete(dao.find(1L));
		assertEquals("2b", all());
	}

	@Test
	public void findById() {
		assertEquals("b", dao.find(2L).name);
		// An absent id gives null, not an exception.
		assertNull(dao.find(3L));
	}
}
