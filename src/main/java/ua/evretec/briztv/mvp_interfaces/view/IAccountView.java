/*
 * Account view that displays the given user's details.
 */
package ua.evretec.briztv.mvp_interfaces.view;

import ua.evretec.briztv.entities.UserItem;

public interface IAccountView extends IBaseView {

    void initUserInfo(UserItem userItem);

}
