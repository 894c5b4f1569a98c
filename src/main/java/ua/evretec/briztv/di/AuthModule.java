/*
 * Builds the login screen's presenter and model around the IAuthView passed in. The model receives
 * the view's lifecycle, the auth API manager and the preferences. The presenter receives the view
 * and the model, and it is also returned as IAuthPresenter.View.
 */
package ua.evretec.briztv.di;

import dagger.Provides;

import ua.evretec.briztv.data.network.api.AuthApiManager;
import ua.evretec.briztv.mvp_implementation.model.AuthModel;
import ua.evretec.briztv.mvp_implementation.presenter.AuthPresenter;
import ua.evretec.briztv.mvp_interfaces.model.IAuthModel;
import ua.evretec.briztv.mvp_interfaces.presenter.IAuthPresenter;
import ua.evretec.briztv.mvp_interfaces.view.IAuthView;
import ua.evretec.briztv.utils.AppPrefes;

@dagger.Module
class AuthModule {

    IAuthView view;

    public AuthModule(IAuthView view) {
        this.view = view;
    }

    @AuthScope
    @Provides
    AuthPresenter presenter(IAuthModel model){
        return new AuthPresenter(view, model);
    }

    @AuthScope
    @Provides
    IAuthPresenter.View presenterView(AuthPresenter presenter){
        // presenter() is @AuthScope, so this hands back the same presenter object within one
        // component.
        return presenter;
    }

    @AuthScope
    @Provides
    IAuthModel model(AuthApiManager authApiManager, AppPrefes sharedPreferences){
        // getLifecycle() is called when the model is created, so the view must be able to return
        // its lifecycle by then.
        return new AuthModel(view.getLifecycle(), authApiManager, sharedPreferences);
    }

}
