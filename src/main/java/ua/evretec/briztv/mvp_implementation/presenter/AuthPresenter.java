/*
 * Drives the login screen between view and model. A login click checks both fields, locks the UI,
 * may store the credentials and starts the model's login, whose outcome returns through
 * onLoginSucces or onLoginFailure. signCheck refreshes the token for a user who is already signed
 * in, and always asks the model for saved credentials. Those credentials come back through
 * onCredentialsLoaded to prefill the form. A failed login and an expired token both delete the
 * stored user data.
 */
package ua.evretec.briztv.mvp_implementation.presenter;

import ua.evretec.briztv.mvp_interfaces.model.IAuthModel;
import ua.evretec.briztv.mvp_interfaces.presenter.IAuthPresenter;
import ua.evretec.briztv.mvp_interfaces.view.IAuthView;
import ua.evretec.briztv.utils.ValidateUtils;

public class AuthPresenter extends BasePresenter<IAuthView, IAuthModel>
        implements IAuthPresenter.View, IAuthPresenter.Model {

    public AuthPresenter(IAuthView view, IAuthModel model) {
        super(view, model);
    }

    @Override
    public void onLoginBtnClick(String login, String passwd, Boolean save) {
        ValidateUtils validateUtils = new ValidateUtils();
        // Goes ahead only when neither field is empty after nullToString. If either is empty, the
        // click is ignored and the view gets no message. The non-short-circuit | evaluates both
        // conversions either way.
        if (!(validateUtils.nullToString(login).isEmpty() | validateUtils.nullToString(passwd).isEmpty())) {
            if (getModel() != null) {
                getView().blockUI(true);

                if (save) {
                    getModel().saveCredentials(login, passwd);
                }

                getModel().login(login, passwd);
            }
        }
    }

    @Override
    public void signCheck() {
        if(getModel()!=null){
            if(getModel().isSignedIn() && getView() != null) {
                getView().blockUI(true);
                getModel().refreshToken();
            }

            getModel().loadCredentials();
        }
    }

    @Override
    public void onAccessTokenExpired() {
        if (getModel() != null) {
            getModel().deleteUserData();
        }
    }

    @Override
    public void onLoginSucces() {
        if (getView() != null) {
            getView().goHomeActivity();
        }
    }

    @Override
    public void onCredentialsLoaded(String login, String passwd) {
        if (getView() != null) {
            // Prefills the form only when both saved values are non-empty, so a half-saved pair
            // leaves the fields as they are.
            if (!login.isEmpty() && !passwd.isEmpty()) {
                getView().setUserCredentials(login, passwd);
            }
        }
    }

    @Override
    public void onLoginFailure() {
        // Clears stored data before the view resets its fields and unlocks, so a retry starts
        // without old credentials.
        if (getModel() != null) {
            getModel().deleteUserData();
        }
        if (getView() != null) {
            getView().resetUserCredentials();
            getView().blockUI(false);
        }
    }
}
