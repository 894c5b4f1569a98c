/*
 * Presents the account screen: loadAccountInfo shows a progress bar and then either reuses the
 * cached user or asks the model to load it. The model answers through onUserDetailsLoaded, which
 * caches the result, fills the view and hides the progress bar.
 */
package ua.evretec.briztv.mvp_implementation.presenter;

import ua.evretec.briztv.entities.UserItem;
import ua.evretec.briztv.mvp_interfaces.model.IAccountModel;
import ua.evretec.briztv.mvp_interfaces.presenter.IAccountPresenter;
import ua.evretec.briztv.mvp_interfaces.view.IAccountView;

public class AccountPresenter extends BasePresenter<IAccountView, IAccountModel>
        implements IAccountPresenter.View, IAccountPresenter.Model {

    /**
     * Holds the user after the first load, so later loadAccountInfo calls skip the model. It stays
     * null until onUserDetailsLoaded runs.
     */
    private UserItem userItem;

    public AccountPresenter(IAccountView view, IAccountModel model) {
        super(view, model);
    }

    @Override
    public void loadAccountInfo() {
        if (getView() != null) {
            getView().showProgressBar(true);
        }
        if (userItem != null) {
            onUserDetailsLoaded(userItem);
        } else {
            if (getModel() != null) {
                getModel().loadAccountInfo();
            }
        }
    }

    @Override
    public void onUserDetailsLoaded(UserItem userItemResponse) {
        userItem = userItemResponse;
        if (getView() != null) {
            getView().initUserInfo(userItem);
            getView().hideProgress();
        }
    }
}
