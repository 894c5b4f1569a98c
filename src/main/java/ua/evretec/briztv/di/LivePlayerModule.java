/*
 * Binds the live player's model and presenter around the ILivePlayerView given to the constructor.
 * The model takes the view's lifecycle along with the channels API manager and preferences. The
 * presenter combines that model with the channels manager and user settings, and presenterView
 * republishes the presenter under its View interface.
 */
package ua.evretec.briztv.di;

import dagger.Provides;

import ua.evretec.briztv.data.network.api.ChannelsApiManager;
import ua.evretec.briztv.entities.ChannelsManager;
import ua.evretec.briztv.entities.UserSettingsItem;
import ua.evretec.briztv.mvp_implementation.model.LivePlayerModel;
import ua.evretec.briztv.mvp_implementation.presenter.LivePlayerPresenter;
import ua.evretec.briztv.mvp_interfaces.model.ILivePlayerModel;
import ua.evretec.briztv.mvp_interfaces.presenter.ILivePlayerPresenter;
import ua.evretec.briztv.mvp_interfaces.view.ILivePlayerView;
import ua.evretec.briztv.utils.AppPrefes;

@dagger.Module
class LivePlayerModule {

    /**
     * Read by both presenter and model. A null view makes model fail at getLifecycle.
     */
    ILivePlayerView view;

    LivePlayerModule(ILivePlayerView view) {
        this.view = view;
    }

    @Provides
    @LivePlayerScope
    LivePlayerPresenter presenter(ILivePlayerModel model,
                                  ChannelsManager channelsManager,
                                  UserSettingsItem userSettingsItem) {
        return new LivePlayerPresenter(view ,model, channelsManager, userSettingsItem);
    }

    @Provides
    @LivePlayerScope
    ILivePlayerPresenter.View presenterView(LivePlayerPresenter presenter) {
        return presenter;
    }

    @Provides
    @LivePlayerScope
    ILivePlayerModel model(ChannelsApiManager channelsApiManager,
                           AppPrefes sharedPreferences) {
        // getLifecycle runs when the model is first requested, not when the module is constructed.
        return new LivePlayerModel(view.getLifecycle(), channelsApiManager, sharedPreferences);
    }
}
