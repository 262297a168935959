/*
 * Declares user persistence in two layers. Login, registration and unregistration take and return
 * EpsaUserTO transfer objects and report failure through checked exceptions. The remaining methods
 * create, store, look up by username, update and delete User entities directly.
 */
package esac.archive.epsa.persistence.dao;

import esac.archive.absi.interfaces.common.model.exceptions.InvalidPasswordException;
import esac.archive.absi.interfaces.common.model.exceptions.UnknownUserException;
import esac.archive.epsa.common.model.exceptions.UserAlreadyExistsException;
import esac.archive.epsa.common.model.transferobjects.controls.EpsaUserTO;
import esac.archive.epsa.persistence.model.User;

/**
 * Users persistence DAO
 */

public interface IUserDAO {

    /**
     * The two checked exceptions let callers tell a wrong password apart from an unknown user.
     */
    EpsaUserTO loginUser(final EpsaUserTO userRequest) throws InvalidPasswordException, UnknownUserException;
    
    /**
     * Registration can fail on an existing username or on a password the implementation rejects.
     */
    EpsaUserTO registerUser(final EpsaUserTO userRequest) throws UserAlreadyExistsException, InvalidPasswordException;
    
    void unregisterUser(final EpsaUserTO userRequest) throws InvalidPasswordException;

    User getEmptyUser();
    
    void insertUser(final User user);
    
    User queryUserByUsername(final String username);
    
    void deleteUser(final User user);
    
    void updateUser(final User user);    
}
