package esac.archive.epsa.common.model.exceptions;

/**
 * Thrown when a user is registered under a user name that is already stored.
 */
public class UserAlreadyExistsException extends Exception {

	public UserAlreadyExistsException(String message) {
		super(message);
	}

}
