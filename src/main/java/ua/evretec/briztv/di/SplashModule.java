/*
 * Dagger module for the splash screen. It keeps the view passed to its constructor and uses it
 * twice: to build the presenter, and to hand the model the view's lifecycle. The presenter is also
 * exposed as ISplashPresenter.View, so within one splash-scoped component both bindings resolve to
 * the same object.
 */
package ua.evretec.briztv.di;

import dagger.Provides;

import ua.evretec.briztv.data.network.api.AuthApiManager;
import ua.evretec.briztv.entities.UserSettingsItem;
import ua.evretec.briztv.mvp_implementation.model.SplashModel;
import ua.evretec.briztv.mvp_implementation.presenter.SplashPresenter;
import ua.evretec.briztv.mvp_interfaces.model.ISplashModel;
import ua.evretec.briztv.mvp_interfaces.presenter.ISplashPresenter;
import ua.evretec.briztv.mvp_interfaces.view.ISplashView;

@dagger.Module
class SplashModule {

    private ISplashView view;

    SplashModule(ISplashView viewParam) {
        view = viewParam;
    }

    @Provides
    @SplashScope
    SplashPresenter presenter(ISplashModel modelParam, UserSettingsItem userSettingsItemParam) {
        return new SplashPresenter(view, modelParam, userSettingsItemParam);
    }

    @Provides
    @SplashScope
    ISplashPresenter.View presenterView(SplashPresenter presenter) {
        return presenter;
    }

    @SplashScope
    @Provides
    ISplashModel model(AuthApiManager authApi) {
        // getLifecycle() is read when the model is first requested, so the view must already be
        // usable at that point.
        return new SplashModel(view.getLifecycle(), authApi );
    }
}
