/*
 * Presenter for drawer screens: the view asks for drawer info and reports account, settings and
 * exit menu clicks, and the model returns user details.
 */
package ua.evretec.briztv.mvp_interfaces.presenter;

import ua.evretec.briztv.entities.UserItem;

public interface IDrawerBasePresenter extends IBasePresenter {

    interface View extends IBasePresenter.View {

        void loadDrawerInfo();

        void onMenuAccountClick();

        void onMenuSettingsClick();

        void onMenuExitClick();

    }

    interface Model extends IBasePresenter.Model {

        void onUserDetailsLoaded(UserItem userItem);

    }

}
