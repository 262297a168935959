/*
 * Checks that the DAOServiceManager singleton starts with an open Hibernate SessionFactory and
 * that every public getter named get…DAO hands out a DAO.
 */
package esac.archive.epsa.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;

import org.hibernate.SessionFactory;
import org.junit.Test;

/**
 * The start job: the context loads and every getter hands out its DAO.
 */
public class DAOServiceManagerTest {

	@Test
	public void startsAndHandsOutTheSessionFactoryAndEveryDao() throws Exception {
		DAOServiceManager manager = DAOServiceManager.getInstance();
		SessionFactory sessionFactory = manager.getSessionFactory();
		assertFalse(sessionFactory.isClosed());

		int daos = 0;
		// Reflection picks every public method whose name starts with get and ends with DAO,
		// inherited ones included. isInstance is false for null, so a getter returning null fails
		// with its name as the message.
		for (Method getter : DAOServiceManager.class.getMethods()) {
			if (getter.getName().startsWith("get") && getter.getName().endsWith("DAO")) {
				assertTrue(getter.getName(), getter.getReturnType().isInstance(getter.invoke(manager)));
				daos++;
			}
		}
		// Pins the number of such getters at 52, so this number must change whenever a DAO getter
		// is added or removed.
		assertEquals(52, daos);
	}

}
