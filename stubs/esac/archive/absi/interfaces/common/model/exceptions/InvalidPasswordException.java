/*
 * Stand-in for the outside framework esac.archive.absi, written for this project. It holds only
 * what the persistence layer uses.
 */
package esac.archive.absi.interfaces.common.model.exceptions;

/**
 * Checked exception thrown by the user DAO.
 */
public class InvalidPasswordException extends Exception {

	public InvalidPasswordException(String message) {
		super(message);
	}

}
