/*
 * Model contract for loading one channel's EPG between two string stamps.
 */
package ua.evretec.briztv.mvp_interfaces.model;

public interface IEpgListModel extends IBaseModel {

    void loadEpgList(int channelId, String startStamp, String endStamp);


}
