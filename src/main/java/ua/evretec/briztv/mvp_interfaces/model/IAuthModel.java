/*
 * Model contract for authentication: it checks, loads and saves stored credentials, logs in,
 * reports signed-in state, refreshes the token and deletes user data.
 */
package ua.evretec.briztv.mvp_interfaces.model;

public interface IAuthModel extends IBaseModel{

    Boolean isSavedCredentials();

    void loadCredentials();

    void saveCredentials(String login, String password);

    void login(String login, String password);

    Boolean isSignedIn();

    void refreshToken();

    void deleteUserData();

}
