/*
 * Model contract that adds loading account info to the base model calls.
 */
package ua.evretec.briztv.mvp_interfaces.model;

public interface IAccountModel extends IBaseModel {

    void loadAccountInfo();

}
