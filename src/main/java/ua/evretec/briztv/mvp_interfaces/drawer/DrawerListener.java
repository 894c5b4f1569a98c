/*
 * Lets a drawer receive the user details it should display.
 */
package ua.evretec.briztv.mvp_interfaces.drawer;

import ua.evretec.briztv.entities.UserItem;

public interface DrawerListener {
    void setInfo(UserItem userItem);
}
