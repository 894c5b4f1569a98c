/*
 * Loads the current user's details for this model's presenter. loadAccountInfo reads the stored
 * user id and fetches the details on an IO thread. The result is delivered on the main thread to
 * userDetailsLoaded, which hands the user item to the presenter, and failures go to
 * BaseModel.processError.
 */
package ua.evretec.briztv.mvp_implementation.model;

import static ua.evretec.briztv.common.Constants.USER_ID;

import androidx.lifecycle.Lifecycle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import ua.evretec.briztv.data.network.api.UserApiManager;
import ua.evretec.briztv.data.network.api.response.UserItemResponse;
import ua.evretec.briztv.mvp_interfaces.model.IAccountModel;
import ua.evretec.briztv.mvp_interfaces.presenter.IAccountPresenter;
import ua.evretec.briztv.utils.AppPrefes;

public class AccountModel extends BaseModel<IAccountPresenter.Model> implements IAccountModel {

    private UserApiManager userApiManager;
    private AppPrefes prefes;

    public AccountModel(Lifecycle lifecycle, UserApiManager userApiManager, AppPrefes prefes) {
        super(lifecycle);
        this.userApiManager = userApiManager;
        this.prefes = prefes;
    }

    @Override
    public void loadAccountInfo() {
        String userId = prefes.getData(USER_ID);
        // The subscription is added to BaseModel's composite so that resolve() disposes it, and a
        // late response then never reaches a detached presenter.
        getCompositeDisposable()
                .add(userApiManager.loadUserDetails(userId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::userDetailsLoaded, this::processError));
    }

    private void userDetailsLoaded(UserItemResponse userItemResponse) {
        // Either check can skip the callback without any signal: no presenter after resolve, or a
        // response that carries no user item.
        if (getPresenter() != null && userItemResponse.getUserItem() != null) {
            getPresenter().onUserDetailsLoaded(userItemResponse.getUserItem());
        }
    }
}
