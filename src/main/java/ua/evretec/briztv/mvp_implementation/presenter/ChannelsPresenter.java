/*
 * Loads the channels of one genre from the ChannelsManager and hands the list to the view's
 * recycler; initRecyclerPosition does nothing.
 */
package ua.evretec.briztv.mvp_implementation.presenter;

import android.util.Log;

import java.util.List;

import ua.evretec.briztv.entities.Channel;
import ua.evretec.briztv.entities.ChannelsManager;
import ua.evretec.briztv.mvp_interfaces.model.IChannelsModel;
import ua.evretec.briztv.mvp_interfaces.presenter.IChannelsPresenter;
import ua.evretec.briztv.mvp_interfaces.view.IChannelsView;

public class ChannelsPresenter extends BasePresenter<IChannelsView, IChannelsModel>
        implements IChannelsPresenter.View, IChannelsPresenter.Model {

    private ChannelsManager channelsManager;

    public ChannelsPresenter(IChannelsView view, IChannelsModel model, ChannelsManager channelsManagerParam) {
        super(view, model);
        this.channelsManager = channelsManagerParam;
    }

    @Override
    public void loadChennels(String genre) {
        // Starts as null so the finally block can tell a failed lookup from a returned list.
        List<Channel> channelListTmp = null;

        try {
            channelListTmp = channelsManager.getChannelListByGenreTag(genre);
        } catch (Exception e) {
            Log.d("TAG", "loadChennels: " + e.getMessage());
        } finally {
            // Runs whether or not the lookup threw. After an exception the list is still null, so
            // the recycler is left as it was and the failure is only logged.
            if(getView()!=null && channelListTmp!=null){
                getView().initRecycler(channelListTmp);
            }
        }
    }

    @Override
    public void initRecyclerPosition(Integer channelId) {

    }
}
