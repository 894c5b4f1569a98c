package ua.evretec.briztv.mvp_interfaces.view;

import android.net.Uri;

import ua.evretec.briztv.entities.Channel;

public interface ILivePlayerView extends IBaseView {

    /**
     * Takes the stream as a Uri together with the channel's name and id.
     */
    void prepairPlayer(Uri channelUrl, String channelName, int channelId);

    void setChannelName(String channelName);

    /**
     * Boolean, so a null passed here throws if unboxed into boolean.
     */
    void setFavoriteChannel(Boolean isFavoriteChannel);

    void initUserAspectRatioSetting(int userPlayerAscpectRatio);

    void initChannelEpgInfo(String epgName, String epgTime);

    void showFavoriteMessage(boolean isAdded);

    void showEpgDialog(Channel channel);

    void showChannelsDialog(Channel channel);

}
