package ua.evretec.briztv.mvp_implementation.model;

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
        return !preferences.getData("sp_key_access_token").isEmpty() && isSavedCredentials();
    }

    @Override
    public Boolean isSavedCredentials() {
        return preferences.getBooleanData("savedCredentials");
    }

    @Override
    public void saveCredentials(String login, String passwd) {
        preferences.saveBooleanData("savedCredentials", true);
        preferences.saveData("login", login);
        preferences.saveData("password", passwd);
    }

    @Override
    public void loadCredentials() {
        String login = preferences.getData("login");
        String passwd = preferences.getData("password");
        if (getPresenter() != null) {
            getPresenter().onCredentialsLoaded(login, passwd);
        }
    }

    @Override
    public void refreshToken() {
        String refreshTokenTmp = preferences.getData("sp_key_refresh_token");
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
        if (authResponse != null && authResponse.getAccessToken() != null) {
            preferences.saveData("sp_key_refresh_token", authResponse.getRefreshToken());
            preferences.saveData("sp_key_access_token", authResponse.getAccessToken());
            preferences.saveData("userId", authResponse.getUserId());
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
        if (authResponse != null) {
            if (authResponse.getAccessToken() != null) {
                preferences.saveData("sp_key_refresh_token", authResponse.getRefreshToken());
                preferences.saveData("sp_key_access_token", authResponse.getAccessToken());
                preferences.saveData("userId", authResponse.getUserId());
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
