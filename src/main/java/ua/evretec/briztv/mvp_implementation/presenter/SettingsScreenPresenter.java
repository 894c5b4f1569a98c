/*
 * Gives the view the UserSettingsItem passed in at construction so it can be shown, then hands the
 * same object to the model when saving. No copy is made here: both methods pass the field's own
 * reference, so the model receives whatever state that object holds at save time.
 */
package ua.evretec.briztv.mvp_implementation.presenter;

import android.util.Log;

import ua.evretec.briztv.entities.UserSettingsItem;
import ua.evretec.briztv.mvp_interfaces.model.ISettingsScreenModel;
import ua.evretec.briztv.mvp_interfaces.presenter.ISettingsScreenPresenter;
import ua.evretec.briztv.mvp_interfaces.view.ISettingsScreenView;

public class SettingsScreenPresenter extends BasePresenter<ISettingsScreenView, ISettingsScreenModel> implements
        ISettingsScreenPresenter.View,
        ISettingsScreenPresenter.Model {

    private UserSettingsItem userSettingsItem;

    public SettingsScreenPresenter(ISettingsScreenView view,
                                   ISettingsScreenModel model,
                                   UserSettingsItem _userSettingsItem) {
        super(view, model);
        userSettingsItem = _userSettingsItem;
    }

    @Override
    public void loadUserSettings() {
        if (getView() != null) {
            getView().initUserSettings(userSettingsItem);
        }
    }

    @Override
    public void saveUserSettings() {
        // Logs the two values that LivePlayerPresenter reads from this object, the Apple HLS flag
        // and the aspect ratio.
        Log.d("TAG", "saveUserSettings:      !!!!    !!!!!" + userSettingsItem.isAppleHlsEnabled() + "       " + userSettingsItem.getAspectRatio());
        if (getModel() != null) {
            getModel().saveUserSettings(userSettingsItem);
        }
    }
}
