/*
 * Channels view that fills its list from the given channels.
 */
package ua.evretec.briztv.mvp_interfaces.view;

import java.util.List;

import ua.evretec.briztv.entities.Channel;

public interface IChannelsView extends IBaseView {

    void initRecycler(List<Channel> channels);

}
