/*
 * Auth presenter contract: the view side starts sign-in checks, login clicks with a remember-me
 * flag, and token-expiry handling, while the model side reports loaded credentials and login
 * success or failure.
 */
package ua.evretec.briztv.mvp_interfaces.presenter;

public interface IAuthPresenter extends IBasePresenter{

    interface View extends IBasePresenter.View{

        void signCheck();

        void onLoginBtnClick(String login, String password, Boolean mRememberMe);

        void onAccessTokenExpired();

    }

    interface Model extends IBasePresenter.Model{

        void onCredentialsLoaded(String login, String password);

        void onLoginSucces();

        void onLoginFailure();

    }

}
