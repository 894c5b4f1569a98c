/*
 * Builds the account screen's presenter and model around the view given to the constructor. The
 * model gets the view's lifecycle, the user API manager and the preferences. The presenter gets
 * the view and the model, and it is also exposed as IAccountPresenter.View.
 */
package ua.evretec.briztv.di;

import dagger.Provides;

import ua.evretec.briztv.data.network.api.UserApiManager;
import ua.evretec.briztv.mvp_implementation.model.AccountModel;
import ua.evretec.briztv.mvp_implementation.presenter.AccountPresenter;
import ua.evretec.briztv.mvp_interfaces.model.IAccountModel;
import ua.evretec.briztv.mvp_interfaces.presenter.IAccountPresenter;
import ua.evretec.briztv.mvp_interfaces.view.IAccountView;
import ua.evretec.briztv.utils.AppPrefes;

@dagger.Module
class AccountModule {

    IAccountView view;

    AccountModule(IAccountView view) {
        this.view = view;
    }

    @AccountScope
    @Provides
    AccountPresenter presenter(IAccountModel model){
        return new AccountPresenter(view, model);
    }

    @AccountScope
    @Provides
    IAccountPresenter.View presenterView(AccountPresenter presenter){
        return presenter;
    }

    @AccountScope
    @Provides
    IAccountModel model(UserApiManager userApiManager, AppPrefes prefes){
        // view.getLifecycle() is read when the model is first built, so the view must already
        // return its lifecycle at that point.
        return new AccountModel(view.getLifecycle(), userApiManager, prefes);
    }

}
