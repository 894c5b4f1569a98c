/*
 * Shared base for drawer-backed models. loadDrawer fetches the current user's details and passes
 * them to the presenter, and deleteUserData calls deleteAll on the preference store. The class has
 * no fields. Subclasses supply the preference store and user API through getPreferences and
 * getUserApiManager, and both must return non-null objects before these methods run.
 */
package ua.evretec.briztv.mvp_implementation.model;

import static ua.evretec.briztv.common.Constants.USER_ID;

import androidx.lifecycle.Lifecycle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import ua.evretec.briztv.data.network.api.UserApiManager;
import ua.evretec.briztv.data.network.api.response.UserItemResponse;
import ua.evretec.briztv.mvp_interfaces.model.IDrawerBaseModel;
import ua.evretec.briztv.mvp_interfaces.presenter.IDrawerBasePresenter;
import ua.evretec.briztv.utils.AppPrefes;

public abstract class DrawerBaseModel<T extends IDrawerBasePresenter.Model> extends BaseModel<T> implements IDrawerBaseModel {

    DrawerBaseModel(Lifecycle lifecycle) {
        super(lifecycle);
    }

    @Override
    public void loadDrawer() {
        String userId = getPreferences().getData(USER_ID);
        getCompositeDisposable()
                .add(getUserApiManager().loadUserDetails(userId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::processUserRecived, this::processError));
    }

    @Override
    public void deleteUserData() {
        getPreferences().deleteAll();
    }

    private void processUserRecived(UserItemResponse userItemResponse) {
        if (getPresenter() != null) {
            // Unlike AccountModel, this forwards the user item even when the response holds none,
            // so the presenter may receive null.
            getPresenter().onUserDetailsLoaded(userItemResponse.getUserItem());
        }
    }

    abstract AppPrefes getPreferences();

    abstract UserApiManager getUserApiManager();
}
