/*
 * Channels model that adds nothing to the base model contract.
 */
package ua.evretec.briztv.mvp_interfaces.model;

public interface IChannelsModel extends IBaseModel {

}
