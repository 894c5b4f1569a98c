package ua.evretec.briztv.mvp_interfaces.view;

public interface IAuthView extends IBaseView{

    void goHomeActivity();

    void setUserCredentials(String mEmail, String mPassword);

    /**
     * The flag tells the view whether blocking is due to an expired token.
     */
    void blockUI(boolean expiredToken);

    void resetUserCredentials();

}
