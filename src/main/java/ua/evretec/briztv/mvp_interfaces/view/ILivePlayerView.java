package ua.evretec.briztv.mvp_interfaces.view;

import android.net.Uri;

import ua.evretec.briztv.entities.Channel;

public interface ILivePlayerView extends IBaseView {

    /**
     * Takes the stream as a Uri together with a label and a list position.
     */
    void prepairPlayer(Uri channelUrl, String channelStreamLabel, int channelPosition);

    void setChannelName(String channelName);

    /**
     * Boolean, so a null passed here throws if unboxed into boolean.
     */
    void setFavoriteChannel(Boolean isFavoriteChannel);

    void initUserAspectRatioSetting(int userPlayerAscpectRatio);

    void initChannelEpgInfo(String currentTitle, String nextTitle);

    void showFavoriteMessage(boolean isSuccess);

    void showEpgDialog(Channel channel);

    void showChannelsDialog(Channel channel);

}
