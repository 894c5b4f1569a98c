/*
 * Binds the home screen's model and presenter, both built around the IHomeScreenView passed to the
 * constructor. The model is built from the API managers, the preferences and the view's lifecycle.
 * The presenter then receives that model plus the channels manager and user settings, and the View
 * interface is served by the same presenter object.
 */
package ua.evretec.briztv.di;

import dagger.Provides;

import ua.evretec.briztv.data.network.api.ChannelsApiManager;
import ua.evretec.briztv.data.network.api.UserApiManager;
import ua.evretec.briztv.entities.ChannelsManager;
import ua.evretec.briztv.entities.UserSettingsItem;
import ua.evretec.briztv.mvp_implementation.model.HomeScreenModel;
import ua.evretec.briztv.mvp_implementation.presenter.HomeScreenPresenter;
import ua.evretec.briztv.mvp_interfaces.model.IHomeScreenModel;
import ua.evretec.briztv.mvp_interfaces.presenter.IHomeScreenPresenter;
import ua.evretec.briztv.mvp_interfaces.view.IHomeScreenView;
import ua.evretec.briztv.utils.AppPrefes;

@dagger.Module
class HomeScreenModule {

    /**
     * Read by both presenter and model. A null view makes model fail at getLifecycle.
     */
    IHomeScreenView view;

    HomeScreenModule(IHomeScreenView view){
        this.view = view;
    }

    @Provides
    @HomeScreenScope
    HomeScreenPresenter presenter(IHomeScreenModel model,
                                  ChannelsManager channelsManager,
                                  UserSettingsItem userSettingsItem) {
        return new HomeScreenPresenter(view, model, channelsManager, userSettingsItem);
    }

    @Provides
    @HomeScreenScope
    IHomeScreenPresenter.View presenterView(HomeScreenPresenter presenter) {
        // Within one component the scoped presenter is reused, so this exposes that same instance
        // under its View interface.
        return presenter;
    }

    @Provides
    @HomeScreenScope
    IHomeScreenModel model(ChannelsApiManager channelsApiManager,
                           UserApiManager userApiManager,
                           AppPrefes sharedPreferences) {
        return new HomeScreenModel(view.getLifecycle(), channelsApiManager, userApiManager, sharedPreferences);
    }
}
