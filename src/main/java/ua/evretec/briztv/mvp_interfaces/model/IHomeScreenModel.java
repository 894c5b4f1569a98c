/*
 * Home screen model: the drawer model plus user config, the channel list, and adding or removing
 * favourites by channel id.
 */
package ua.evretec.briztv.mvp_interfaces.model;

public interface IHomeScreenModel extends IDrawerBaseModel {

    void loadUserConfig();

    void loadChannels();

    void deleteFavoritesChannel(int channelId);

    void addFavoritesChannel(int channelId);

}
