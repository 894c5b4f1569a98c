/*
 * Persists user settings. saveUserSettings serializes the item to JSON with Gson and stores it
 * under USER_CONFIG, where HomeScreenModel.loadUserConfig reads it back. No presenter callback
 * follows.
 */
package ua.evretec.briztv.mvp_implementation.model;

import static ua.evretec.briztv.common.Constants.USER_CONFIG;

import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;

import ua.evretec.briztv.entities.UserSettingsItem;
import ua.evretec.briztv.mvp_interfaces.model.ISettingsScreenModel;
import ua.evretec.briztv.mvp_interfaces.presenter.ISettingsScreenPresenter;
import ua.evretec.briztv.utils.AppPrefes;

public class SettingsScreenModel extends BaseModel<ISettingsScreenPresenter.Model> implements ISettingsScreenModel {
    private AppPrefes prefes;

    public SettingsScreenModel(Lifecycle lifecycle, AppPrefes prefes_) {
        super(lifecycle);
        prefes = prefes_;
    }

    @Override
    public void saveUserSettings(UserSettingsItem userSettingsItem) {
        // Each save overwrites the whole stored JSON, so the item passed in must carry every
        // setting to be kept.
        prefes.saveData(USER_CONFIG, new Gson().toJson(userSettingsItem));
    }
}
