/*
 * Stand-in for the outside framework esac.archive.absi, written for this project. It holds only
 * what the persistence layer uses.
 */
package esac.archive.absi.interfaces.common.model.exceptions;

/**
 * Checked exception thrown by the user DAO.
 */
public class UnknownUserException extends Exception {

	public UnknownUserException(String message) {
		super(message);
	}

}
