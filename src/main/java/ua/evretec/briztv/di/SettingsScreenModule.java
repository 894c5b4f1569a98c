/*
 * Binds the settings screen's model and presenter around the ISettingsScreenView given to the
 * constructor. The model gets the view's lifecycle and the preferences. The presenter gets the
 * view, that model and the user settings, and presenterView exposes the same presenter under its
 * View interface.
 */
package ua.evretec.briztv.di;

import dagger.Provides;

import ua.evretec.briztv.entities.UserSettingsItem;
import ua.evretec.briztv.mvp_implementation.model.SettingsScreenModel;
import ua.evretec.briztv.mvp_implementation.presenter.SettingsScreenPresenter;
import ua.evretec.briztv.mvp_interfaces.model.ISettingsScreenModel;
import ua.evretec.briztv.mvp_interfaces.presenter.ISettingsScreenPresenter;
import ua.evretec.briztv.mvp_interfaces.view.ISettingsScreenView;
import ua.evretec.briztv.utils.AppPrefes;

@dagger.Module
class SettingsScreenModule {

    private ISettingsScreenView view;

    SettingsScreenModule(ISettingsScreenView view){
        this.view = view;
    }

    @Provides
    @SettingsScreenScope
    SettingsScreenPresenter presenter(ISettingsScreenModel model, UserSettingsItem userSettingsItem) {
        return new SettingsScreenPresenter(view, model, userSettingsItem);
    }

    @Provides
    @SettingsScreenScope
    ISettingsScreenPresenter.View presenterView(SettingsScreenPresenter presenter) {
        return presenter;
    }

    @Provides
    @SettingsScreenScope
    ISettingsScreenModel model(AppPrefes prefes) {
        // A null view passed to the constructor fails here at getLifecycle.
        return new SettingsScreenModel(view.getLifecycle(), prefes);
    }
}
