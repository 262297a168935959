/*
 * Tests run the user, group, access and notification DAOs from the shared Fixtures.DAO against the
 * database's controls tables. Each test builds its own rows, mostly under names from
 * Fixtures.unique. Each test then deletes the link rows before the groups, users, datasets,
 * instruments, hosts and missions they point to. The registration and login helpers build the
 * EpsaUserTO objects that the UserDAO calls take, and groupAccess persists a dataset-group link.
 * The count helper reads table rows directly to confirm what the DAO calls did.
 */
package esac.archive.epsa.persistence;

import static esac.archive.epsa.persistence.Fixtures.DAO;
import static esac.archive.epsa.persistence.Fixtures.count;
import static esac.archive.epsa.persistence.Fixtures.dataset;
import static esac.archive.epsa.persistence.Fixtures.host;
import static esac.archive.epsa.persistence.Fixtures.instrument;
import static esac.archive.epsa.persistence.Fixtures.mission;
import static esac.archive.epsa.persistence.Fixtures.unique;
import static esac.archive.epsa.persistence.Fixtures.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import esac.archive.absi.interfaces.common.model.exceptions.InvalidPasswordException;
import esac.archive.absi.interfaces.common.model.exceptions.UnknownUserException;
import esac.archive.epsa.common.model.exceptions.UserAlreadyExistsException;
import esac.archive.epsa.common.model.transferobjects.controls.EpsaUserTO;
import esac.archive.epsa.persistence.model.Dataset;
import esac.archive.epsa.persistence.model.DatasetGroupAccess;
import esac.archive.epsa.persistence.model.DatasetUserAccess;
import esac.archive.epsa.persistence.model.Group;
import esac.archive.epsa.persistence.model.GroupUser;
import esac.archive.epsa.persistence.model.Instrument;
import esac.archive.epsa.persistence.model.InstrumentHost;
import esac.archive.epsa.persistence.model.Mission;
import esac.archive.epsa.persistence.model.Notification;
import esac.archive.epsa.persistence.model.NotificationUser;
import esac.archive.epsa.persistence.model.User;

/**
 * User accounts, groups, access rights and notifications.
 */
public class UserDAOTest {

	@Test
	public void registersAUserOnceUnderAUserName() throws Exception {
		EpsaUserTO registration = registration(unique("user"), "secret");
		DAO.getUserDAO().registerUser(registration);

		User stored = DAO.getUserDAO().queryUserByUsername(registration.getUserName());
		// The stored password must equal what the transfer object returns and differ from the
		// plain "secret", so setPassword(password, true) leaves a different value in the object
		// than the text passed in.
		assertEquals(registration.getPassword(), stored.getPassword());
		assertNotEquals("secret", stored.getPassword());
		assertEquals("Villanueva de la Canada", stored.getTown());
		assertEquals("user@example.org", stored.getEmail());
		assertEquals("28692", stored.getZipCode());
		assertNotNull(stored.getRegisterDate());
		try {
			// A second registration under the same user name with another password must raise
			// UserAlreadyExistsException, so the duplicate check goes by user name.
			DAO.getUserDAO().registerUser(registration(registration.getUserName(), "other"));
			fail("registered twice");
		} catch (UserAlreadyExistsException expected) {
		}
		DAO.getUserDAO().deleteUser(stored);
	}

	@Test
	public void refusesToRegisterWithoutAUserOrUserNameOrPassword() throws Exception {
		// Arrays.asList accepts null elements, so this covers three cases: no transfer object, a
		// null user name and a null password. Each must raise IllegalArgumentException rather than
		// reach the database.
		for (EpsaUserTO registration : Arrays.asList(null, registration(null, "secret"),
				registration(unique("user"), null))) {
			try {
				DAO.getUserDAO().registerUser(registration);
				fail("registered " + registration);
			} catch (IllegalArgumentException expected) {
			}
		}
	}

	@Test
	public void logsInWithTheDatasetsOfTheUserAndOfItsGroups() throws Exception {
		Mission mission = mission();
		Dataset a = dataset(mission);
		Dataset b = dataset(mission);
		EpsaUserTO registration = registration(unique("user"), "secret");
		DAO.getUserDAO().registerUser(registration);
		User user = DAO.getUserDAO().queryUserByUsername(registration.getUserName());
		// The group is created from getEmptyGroup and named before insertOrUpdateGroup, and its
		// name is then expected in the login result.
		Group group = DAO.getGroupDAO().getEmptyGroup();
		group.setName(unique("group"));
		DAO.getGroupDAO().insertOrUpdateGroup(group);
		GroupUser member = DAO.getGroupUserDAO().getEmptyGroupUser();
		member.setGroup(group);
		member.setUser(user);
		DAO.getGroupUserDAO().insertOrUpdateGroupUser(member);
		DatasetUserAccess userAccess = DAO.getDatasetUserAccessDAO().getEmptyDatasetUserAccess();
		userAccess.setDataset(a);
		userAccess.setUser(user);
		DAO.getDatasetUserAccessDAO().insertOrUpdateDatasetUserAccess(userAccess);
		// The user reaches dataset a both directly and through the group, and dataset b only
		// through the group, so the login result must merge both routes.
		DatasetGroupAccess groupAccessA = groupAccess(group, a);
		DatasetGroupAccess groupAccessB = groupAccess(group, b);

		EpsaUserTO loggedIn = DAO.getUserDAO().loginUser(login(registration.getUserName(), "secret"));
		assertEquals(registration.getUserName(), loggedIn.getUserName());
		assertEquals(registration.getPassword(), loggedIn.getPassword());
		assertEquals("user@example.org", loggedIn.getEmail());
		assertEquals("Villanueva de la Canada", loggedIn.getTown());
		// The expected list is [a, b] with a once, although a is linked twice, so login must
		// return each dataset id once and in this order.
		assertEquals(Arrays.asList(a.getId(), b.getId()), loggedIn.getAuthorizedDatasetIds());
		assertEquals(Arrays.asList(group.getName()), loggedIn.getGroupNames());
		try {
			// A known name with a wrong password, an unknown name and a null name must raise three
			// different exceptions.
			DAO.getUserDAO().loginUser(login(registration.getUserName(), "wrong"));
			fail("logged in with a wrong password");
		} catch (InvalidPasswordException expected) {
		}
		try {
			DAO.getUserDAO().loginUser(login(unique("nobody"), "secret"));
			fail("logged in an unknown user");
		} catch (UnknownUserException expected) {
		}
		try {
			DAO.getUserDAO().loginUser(login(null, "secret"));
			fail("logged in without a user name");
		} catch (IllegalArgumentException expected) {
		}

		// After every link row is removed, login must still succeed and report empty lists rather
		// than null.
		DAO.getDatasetGroupAccessDAO().deleteDatasetGroupAccess(groupAccessA);
		DAO.getDatasetGroupAccessDAO().deleteDatasetGroupAccess(groupAccessB);
		DAO.getDatasetUserAccessDAO().deleteDatasetUserAccess(userAccess);
		DAO.getGroupUserDAO().deleteGroupUser(member);
		loggedIn = DAO.getUserDAO().loginUser(login(registration.getUserName(), "secret"));
		assertEquals(Collections.emptyList(), loggedIn.getAuthorizedDatasetIds());
		assertEquals(Collections.emptyList(), loggedIn.getGroupNames());

		DAO.getGroupDAO().deleteGroup(group);
		// The table name is quoted because group is an SQL reserved word. The count checks the row
		// is gone from the table itself.
		assertEquals(0, count("controls.\"group\"", "group_oid", group.getGroupOid()));
		// The user and datasets are deleted only after their access and membership rows are gone,
		// and the mission is deleted after its datasets.
		DAO.getUserDAO().deleteUser(user);
		DAO.getDatasetDAO().deleteDataset(a);
		DAO.getDatasetDAO().deleteDataset(b);
		DAO.getMissionDAO().deleteMission(mission);
	}

	@Test
	public void unregistersAUserOnlyWithItsPassword() throws Exception {
		EpsaUserTO registration = registration(unique("user"), "secret");
		DAO.getUserDAO().registerUser(registration);

		try {
			// A wrong password must leave the account in place, which the following lookup checks
			// before the correct password removes it.
			DAO.getUserDAO().unregisterUser(login(registration.getUserName(), "wrong"));
			fail("unregistered with a wrong password");
		} catch (InvalidPasswordException expected) {
		}
		assertNotNull(DAO.getUserDAO().queryUserByUsername(registration.getUserName()));
		DAO.getUserDAO().unregisterUser(login(registration.getUserName(), "secret"));
		// The lookup by user name returns null for a missing user instead of throwing.
		assertNull(DAO.getUserDAO().queryUserByUsername(registration.getUserName()));
	}

	@Test
	public void insertsUpdatesFindsAndDeletesUsers() {
		User user = user();
		user.setEmail("changed@example.org");
		DAO.getUserDAO().updateUser(user);

		assertEquals("changed@example.org", DAO.getUserDAO().queryUserByUsername(user.getUsername()).getEmail());
		// An unknown user name gives null, the same result as after deletion.
		assertNull(DAO.getUserDAO().queryUserByUsername(unique("nobody")));
		DAO.getUserDAO().deleteUser(user);
		assertNull(DAO.getUserDAO().queryUserByUsername(user.getUsername()));
	}

	@Test
	public void storesAndFindsNotificationsByMissionInstrumentAndHost() {
		Mission mission = mission();
		InstrumentHost host = host();
		Instrument instrument = instrument(host);

		DAO.getNotificationDAO().insertNotificationByMissionInstrumentInstrumentHost(mission.getName(),
				instrument.getId(), host.getId());
		Notification full = DAO.getNotificationDAO().queryNotificationByMissionInstrumentInstrumentHost(
				mission.getName(), instrument.getId(), host.getId());
		assertNotNull(full);
		// A query with null instrument and host must not match the notification that has both set,
		// so null arguments do not act as wildcards here.
		assertNull(DAO.getNotificationDAO().queryNotificationByMissionInstrumentInstrumentHost(mission.getName(),
				null, null));
		DAO.getNotificationDAO().insertNotificationByMissionInstrumentInstrumentHost(mission.getName(), null, null);
		Notification missionOnly = DAO.getNotificationDAO().queryNotificationByMissionInstrumentInstrumentHost(
				mission.getName(), null, null);
		// The mission-only insert creates a separate row, since its id differs from the full
		// notification's.
		assertNotEquals(full.getNotificationOid(), missionOnly.getNotificationOid());
		DAO.getNotificationDAO().insertNotificationByMissionInstrumentInstrumentHost(unique("UNKNOWN"),
				instrument.getId(), host.getId());
		// With no mission given, the query must find a notification for this instrument and host
		// even though the insert named a mission that has no row.
		Notification noMission = DAO.getNotificationDAO().queryNotificationByMissionInstrumentInstrumentHost(null,
				instrument.getId(), host.getId());
		assertNotNull(noMission);

		// A notification built from getEmptyNotification with only an instrument must be the one
		// found when mission and host are null.
		Notification instrumentOnly = DAO.getNotificationDAO().getEmptyNotification();
		instrumentOnly.setInstrument(instrument);
		DAO.getNotificationDAO().insertNotification(instrumentOnly);
		assertEquals(instrumentOnly.getNotificationOid(), DAO.getNotificationDAO()
				.queryNotificationByMissionInstrumentInstrumentHost(null, instrument.getId(), null).getNotificationOid());
		User user = user();
		NotificationUser subscription = DAO.getNotificationUserDAO().getEmptyNotificationUser();
		subscription.setNotification(full);
		subscription.setUser(user);
		DAO.getNotificationUserDAO().insertNotificationUser(subscription);
		// The subscription links one user to the full notification, so exactly one row in
		// controls.notification_user carries its id.
		assertEquals(1, count("controls.notification_user", "notification_oid", full.getNotificationOid()));

		DAO.getNotificationUserDAO().deleteNotificationUser(subscription);
		assertEquals(0, count("controls.notification_user", "notification_oid", full.getNotificationOid()));
		// All four notifications are deleted, and the following checks confirm none remain for the
		// instrument and none for the mission alone.
		for (Notification notification : Arrays.asList(full, missionOnly, noMission, instrumentOnly)) {
			DAO.getNotificationDAO().deleteNotification(notification);
		}
		assertEquals(0, count("controls.notification", "instrument_oid", instrument.getInstrumentOid()));
		assertNull(DAO.getNotificationDAO().queryNotificationByMissionInstrumentInstrumentHost(mission.getName(),
				null, null));
		DAO.getUserDAO().deleteUser(user);
		DAO.getInstrumentDAO().deleteInstrument(instrument);
		DAO.getInstrumentHostDAO().deleteInstrumentHost(host);
		DAO.getMissionDAO().deleteMission(mission);
	}

	/**
	 * These fixed address values are the ones the tests later read back from the stored user and
	 * the login result.
	 */
	private static EpsaUserTO registration(String userName, String password) {
		EpsaUserTO registration = login(userName, password);
		registration.setName("Ada");
		registration.setSurname("Lovelace");
		registration.setAddress1("Camino Bajo del Castillo");
		registration.setTown("Villanueva de la Canada");
		registration.setZipCode("28692");
		registration.setCountry("Spain");
		registration.setEmail("user@example.org");
		return registration;
	}

	/**
	 * Used for registration, login and unregistration, so only the user name and password are set.
	 */
	private static EpsaUserTO login(String userName, String password) {
		EpsaUserTO user = new EpsaUserTO();
		user.setUserName(userName);
		user.setPassword(password, true);
		return user;
	}

	/**
	 * Returns the persisted link so the caller can delete it before the group and dataset it
	 * references.
	 */
	private static DatasetGroupAccess groupAccess(Group group, Dataset dataset) {
		DatasetGroupAccess access = DAO.getDatasetGroupAccessDAO().getEmptyDatasetGroupAccess();
		access.setGroup(group);
		access.setDataset(dataset);
		DAO.getDatasetGroupAccessDAO().insertOrUpdateDatasetGroupAccess(access);
		return access;
	}

}
