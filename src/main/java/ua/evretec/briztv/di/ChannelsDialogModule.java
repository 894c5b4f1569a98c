/*
 * Supplies the channels dialog screen's presenter and model to a Dagger subcomponent, built around
 * the view given when the module is constructed. The presenter is bound both as its concrete type
 * and as IChannelsDialogPresenter.View, and all three bindings carry ChannelsDialogScope, so one
 * component shares one instance of each.
 */
package ua.evretec.briztv.di;

import dagger.Provides;

import ua.evretec.briztv.entities.ChannelsManager;
import ua.evretec.briztv.mvp_implementation.model.ChannelsDialogModel;
import ua.evretec.briztv.mvp_implementation.presenter.ChannelsDialogPresenter;
import ua.evretec.briztv.mvp_interfaces.model.IChannelsDialogModel;
import ua.evretec.briztv.mvp_interfaces.presenter.IChannelsDialogPresenter;
import ua.evretec.briztv.mvp_interfaces.view.IChannelsDialogView;

@dagger.Module
class ChannelsDialogModule {

    /**
     * Captured once at construction; both the presenter and the model are built from it, so each
     * module instance serves a single view.
     */
    IChannelsDialogView view;

    ChannelsDialogModule(IChannelsDialogView view) {
        this.view = view;
    }

    @Provides @ChannelsDialogScope
    ChannelsDialogPresenter presenter(IChannelsDialogModel model, ChannelsManager channelsManager) {
        return new ChannelsDialogPresenter(view, model, channelsManager);
    }

    @Provides @ChannelsDialogScope
    IChannelsDialogPresenter.View presenterView(ChannelsDialogPresenter presenter) {
        return presenter;
    }

    @Provides @ChannelsDialogScope
    IChannelsDialogModel model() {
        // The model gets only the view's lifecycle, not the view itself.
        return new ChannelsDialogModel(view.getLifecycle());
    }

}
