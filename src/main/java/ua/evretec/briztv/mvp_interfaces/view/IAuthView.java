package ua.evretec.briztv.mvp_interfaces.view;

public interface IAuthView extends IBaseView{

    void goHomeActivity();

    void setUserCredentials(String login, String password);

    /**
     * true blocks input while a request runs; false releases it.
     */
    void blockUI(boolean block);

    void resetUserCredentials();

}
