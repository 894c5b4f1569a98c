/*
 * Supplies the channels screen's presenter and model to a Dagger subcomponent, built around the
 * view given at construction. The presenter is bound as its concrete type and again as
 * IChannelsPresenter.View, and the model is built from the view's lifecycle plus an injected
 * ChannelsApiManager. Every binding carries ChannelsScope, so one component shares one instance of
 * each.
 */
package ua.evretec.briztv.di;

import dagger.Provides;

import ua.evretec.briztv.data.network.api.ChannelsApiManager;
import ua.evretec.briztv.entities.ChannelsManager;
import ua.evretec.briztv.mvp_implementation.model.ChannelsModel;
import ua.evretec.briztv.mvp_implementation.presenter.ChannelsPresenter;
import ua.evretec.briztv.mvp_interfaces.model.IChannelsModel;
import ua.evretec.briztv.mvp_interfaces.presenter.IChannelsPresenter;
import ua.evretec.briztv.mvp_interfaces.view.IChannelsView;

@dagger.Module
class ChannelsModule {

    /**
     * Set once in the constructor and read by both presenter() and model(), tying the module to
     * one view.
     */
    IChannelsView view;

    ChannelsModule(IChannelsView view) {
        this.view = view;
    }

    @Provides @ChannelsScope
    ChannelsPresenter presenter(IChannelsModel model, ChannelsManager channelsManager) {
        return new ChannelsPresenter(view, model, channelsManager);
    }

    @Provides @ChannelsScope
    IChannelsPresenter.View presenterView(ChannelsPresenter presenter) {
        return presenter;
    }

    @Provides @ChannelsScope
    IChannelsModel model(ChannelsApiManager apiManager) {
        // Unlike the dialog model, this one also needs the API manager, which Dagger must resolve
        // from an enclosing component.
        return new ChannelsModel(view.getLifecycle(), apiManager);
    }

}
