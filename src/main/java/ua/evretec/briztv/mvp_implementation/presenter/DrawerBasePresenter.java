/*
 * Base for screens with a navigation drawer. It caches the user details for the drawer header,
 * asks the model for them only while none are cached, and turns menu clicks into navigation. Exit
 * deletes user data, opens the auth screen and then calls processMenuExitClick, which each
 * subclass supplies for its own logout cleanup.
 */
package ua.evretec.briztv.mvp_implementation.presenter;

import ua.evretec.briztv.entities.UserItem;
import ua.evretec.briztv.mvp_interfaces.model.IDrawerBaseModel;
import ua.evretec.briztv.mvp_interfaces.presenter.IDrawerBasePresenter;
import ua.evretec.briztv.mvp_interfaces.view.IDrawerBaseView;

public abstract class DrawerBasePresenter<T extends IDrawerBaseView, M extends IDrawerBaseModel>
        extends BasePresenter<T, M>
        implements IDrawerBasePresenter.View, IDrawerBasePresenter.Model {

    /**
     * Filled by onUserDetailsLoaded. While it is null, each loadDrawerInfo call asks the model
     * again instead of using the cache.
     */
    private UserItem userItem;

    DrawerBasePresenter(T view, M model) {
        super(view, model);
    }

    @Override
    public void loadDrawerInfo() {
        if(userItem != null){
            if(getView()!=null) {
                getView().setDrawerInfo(userItem);
            }
        } else {
            if(getModel() != null) {
                getModel().loadDrawer();
            }
        }
    }

    @Override
    public void onMenuAccountClick() {
        if(getView()!=null) {
            getView().goAccountActivity();
        }
    }

    @Override
    public void onMenuSettingsClick() {
        if(getView()!=null) {
            getView().goSettingsActivity();
        }
    }

    @Override
    public void onMenuExitClick() {
        if(getModel() != null) {
            getModel().deleteUserData();
        }
        if(getView()!=null) {
            getView().goAuthActivity();
        }

        // Runs after user data is deleted and the auth screen is requested, so the subclass
        // cleanup comes last.
        processMenuExitClick();
    }

    @Override
    public void onUserDetailsLoaded(UserItem result) {
        userItem = result;
        if(getView()!=null) {
            getView().setDrawerInfo(result);
        }
    }

    protected abstract void processMenuExitClick();

}
