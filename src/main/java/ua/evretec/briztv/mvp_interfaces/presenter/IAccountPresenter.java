/*
 * Account presenter: the view asks it to load account info, and the model answers through
 * onUserDetailsLoaded with the loaded user.
 */
package ua.evretec.briztv.mvp_interfaces.presenter;

import ua.evretec.briztv.entities.UserItem;

public interface IAccountPresenter extends IBasePresenter {

    interface View extends IBasePresenter.View {

        void loadAccountInfo();

    }

    interface Model extends IBasePresenter.Model {

        void onUserDetailsLoaded(UserItem userItem);

    }

}
