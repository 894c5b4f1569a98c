/*
 * Model contract for drawer screens: it loads drawer data and deletes user data.
 */
package ua.evretec.briztv.mvp_interfaces.model;

public interface IDrawerBaseModel extends IBaseModel {

    void loadDrawer();

    void deleteUserData();

}
