/*
 * Home screen presenter built on the drawer presenter: views request user config and channels,
 * report long-clicks and clear the channels manager, while models report loaded config and
 * channels and finished favourite additions or removals.
 */
package ua.evretec.briztv.mvp_interfaces.presenter;

import java.util.List;

import ua.evretec.briztv.entities.Channel;
import ua.evretec.briztv.entities.UserSettingsItem;

public interface IHomeScreenPresenter extends IDrawerBasePresenter  {

    interface View extends IDrawerBasePresenter.View{

        void loadUserConfig();

        void loadChannels();

        void onChannelLongClick(Channel channel);

        void clearChannelsManager();

    }

    interface Model extends IDrawerBasePresenter.Model{

        void onUserConfigLoaded(UserSettingsItem userSettingsItem);

        void onChannelsLoaded(List<Channel> channelList);

        void onFavoriteChannelDeleted();

        void onFavoriteChannelAdded();
    }

}
