/*
 * Manages sign-in state kept in AppPrefes. login and refreshToken call AuthApiManager on an IO
 * thread; on success they store the refresh token, access token and user id before telling the
 * presenter. isSignedIn, saveCredentials and loadCredentials work synchronously on the same
 * preference keys, and deleteUserData calls deleteAll on the store. Presenter callbacks are
 * skipped once resolve() has cleared the presenter.
 */
package ua.evretec.briztv.mvp_implementation.model;

import static ua.evretec.briztv.common.Constants.LOGIN;
import static ua.evretec.briztv.common.Constants.PASSWORD;
import static ua.evretec.briztv.common.Constants.SAVED_CREDENTIALS;
import static ua.evretec.briztv.common.Constants.SP_KEY_ACCESS_TOKEN;
import static ua.evretec.briztv.common.Constants.SP_KEY_REFRESH_TOKEN;
import static ua.evretec.briztv.common.Constants.USER_ID;

import androidx.lifecycle.Lifecycle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import ua.evretec.briztv.data.network.api.AuthApiManager;
import ua.evretec.briztv.data.network.api.response.AuthResponse;
import ua.evretec.briztv.mvp_interfaces.model.IAuthModel;
import ua.evretec.briztv.mvp_interfaces.presenter.IAuthPresenter;
import ua.evretec.briztv.utils.AppPrefes;

public class AuthModel extends BaseModel<IAuthPresenter.Model> implements IAuthModel {

    private AuthApiManager authApiManager;
    private AppPrefes preferences;

    public AuthModel(Lifecycle lifecycle, AuthApiManager authApiManager, AppPrefes preferences_) {
        super(lifecycle);
        this.authApiManager = authApiManager;
        preferences = preferences_;
    }

    @Override
    public void login(String login, String password) {
        getCompositeDisposable()
                .add(authApiManager.authLoginPass(login, password)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::processLoginSucces, this::processError));
    }

    @Override
    public Boolean isSignedIn() {
        // Both conditions must hold, so a stored access token with the SAVED_CREDENTIALS flag
        // false still returns false.
        return !preferences.getData(SP_KEY_ACCESS_TOKEN).isEmpty() && isSavedCredentials();
    }

    @Override
    public Boolean isSavedCredentials() {
        return preferences.getBooleanData(SAVED_CREDENTIALS);
    }

    @Override
    public void saveCredentials(String login, String passwd) {
        // The flag set here is the second condition that isSignedIn checks. Login and password are
        // stored so that loadCredentials can return them later.
        preferences.saveBooleanData(SAVED_CREDENTIALS, true);
        preferences.saveData(LOGIN, login);
        preferences.saveData(PASSWORD, passwd);
    }

    @Override
    public void loadCredentials() {
        String login = preferences.getData(LOGIN);
        String passwd = preferences.getData(PASSWORD);
        // The values are read even when no presenter is attached, but they are only delivered if
        // one is.
        if (getPresenter() != null) {
            getPresenter().onCredentialsLoaded(login, passwd);
        }
    }

    @Override
    public void refreshToken() {
        // Sends the refresh token saved by the last successful login or refresh.
        // processTokenRefreshed then replaces all three stored values.
        String refreshTokenTmp = preferences.getData(SP_KEY_REFRESH_TOKEN);
        getCompositeDisposable()
                .add(authApiManager.authRefreshToken(refreshTokenTmp)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::processTokenRefreshed, this::processError));
    }

    @Override
    public void deleteUserData() {
        preferences.deleteAll();
    }

    private void processLoginSucces(AuthResponse authResponse) {
        // A response counts as success only if it carries an access token. Tokens and user id are
        // saved before onLoginSucces, so later model calls that read USER_ID see the new id.
        if (authResponse != null && authResponse.getAccessToken() != null) {
            preferences.saveData(SP_KEY_REFRESH_TOKEN, authResponse.getRefreshToken());
            preferences.saveData(SP_KEY_ACCESS_TOKEN, authResponse.getAccessToken());
            preferences.saveData(USER_ID, authResponse.getUserId());
            if (getPresenter() != null) {
                getPresenter().onLoginSucces();
            }
        } else {
            if (getPresenter() != null) {
                getPresenter().onLoginFailure();
            }
        }
    }

    private void processTokenRefreshed(AuthResponse authResponse) {
        // A null response produces no presenter callback at all. A response without an access
        // token reports onLoginFailure, and a success reuses onLoginSucces just like a fresh
        // login.
        if (authResponse != null) {
            if (authResponse.getAccessToken() != null) {
                preferences.saveData(SP_KEY_REFRESH_TOKEN, authResponse.getRefreshToken());
                preferences.saveData(SP_KEY_ACCESS_TOKEN, authResponse.getAccessToken());
                preferences.saveData(USER_ID, authResponse.getUserId());
                if (getPresenter() != null) {
                    getPresenter().onLoginSucces();
                }
            } else {
                if (getPresenter() != null) {
                    getPresenter().onLoginFailure();
                }
            }
        }
    }
}
