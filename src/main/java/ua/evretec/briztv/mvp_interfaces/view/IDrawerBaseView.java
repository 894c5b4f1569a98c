/*
 * Drawer view contract: it shows user details in the drawer and navigates to the account, settings
 * or auth screen.
 */
package ua.evretec.briztv.mvp_interfaces.view;

import ua.evretec.briztv.entities.UserItem;

public interface IDrawerBaseView extends IBaseView {

    void setDrawerInfo(UserItem userItem);

    void goAccountActivity();

    void goSettingsActivity();

    void goAuthActivity();

}
