/*
 * Supplies the EPG list screen's model and presenter, using the view captured when the module is
 * constructed. The model is built from that view's lifecycle, the channels API manager and the
 * preferences; the presenter combines view and model. The presenter itself is returned as its View
 * interface, so one scoped object fills both bindings.
 */
package ua.evretec.briztv.di;

import dagger.Provides;

import ua.evretec.briztv.data.network.api.ChannelsApiManager;
import ua.evretec.briztv.mvp_implementation.model.EpgListModel;
import ua.evretec.briztv.mvp_implementation.presenter.EpgListPresenter;
import ua.evretec.briztv.mvp_interfaces.model.IEpgListModel;
import ua.evretec.briztv.mvp_interfaces.presenter.IEpgListPresenter;
import ua.evretec.briztv.mvp_interfaces.view.IEpgListView;
import ua.evretec.briztv.utils.AppPrefes;

@dagger.Module
class EpgListModule {

    IEpgListView view;

    EpgListModule(IEpgListView epgListView) {
        this.view = epgListView;
    }

    @Provides
    @EpgListScope
    EpgListPresenter presenter(IEpgListModel presentersModel) {
        return new EpgListPresenter(view, presentersModel);
    }

    @Provides
    @EpgListScope
    IEpgListPresenter.View presenterView(EpgListPresenter presenter) { return presenter; }

    @Provides
    @EpgListScope
    IEpgListModel model(ChannelsApiManager channelsApiManager, AppPrefes sharedPreferences) {
        return new EpgListModel(view.getLifecycle(), channelsApiManager, sharedPreferences);
    }

}
