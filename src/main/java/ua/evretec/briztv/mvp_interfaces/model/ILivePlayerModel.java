package ua.evretec.briztv.mvp_interfaces.model;

/**
 * Declares the same favourites pair as IHomeScreenModel, but neither interface extends the other.
 */
public interface ILivePlayerModel extends IBaseModel {

    void loadChannelCurrentEpg(int channelId);

    void deleteFavoritesChannel(int channelId);

    void addFavoritesChannel(int channelId);

    /**
     * Takes the channel id as a String, the form it has in the request path.
     */
    void loadChannelUrl(String channelId);

}
