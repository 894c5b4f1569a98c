package ua.evretec.briztv.mvp_interfaces.model;

/**
 * Declares the same favourites pair as IHomeScreenModel, but neither interface extends the other.
 */
public interface ILivePlayerModel extends IBaseModel {

    void loadChannelCurrentEpg(int channelId);

    void deleteFavoritesChannel(int channelId);

    void addFavoritesChannel(int channelId);

    /**
     * Channel is looked up by a String key here, not by the int id.
     */
    void loadChannelUrl(String channelViewKey);

}
