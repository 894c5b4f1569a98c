/*
 * Builds the single app-wide UserSettingsItem by parsing the JSON that AppPrefes stores under
 * USER_CONFIG with Gson. When nothing parses to an object, it falls back to a default instance.
 */
package ua.evretec.briztv.di;

import static ua.evretec.briztv.common.Constants.USER_CONFIG;

import com.google.gson.Gson;

import dagger.Provides;

import javax.inject.Singleton;

import ua.evretec.briztv.entities.UserSettingsItem;
import ua.evretec.briztv.utils.AppPrefes;

@dagger.Module
class UserSettingsModule {

    @Singleton
    @Provides
    UserSettingsItem provideUserSettings(AppPrefes appPrefesParam) {
        final Gson gson = new Gson();
        UserSettingsItem userSettingsItemData = gson.fromJson(appPrefesParam.getData(
                USER_CONFIG), UserSettingsItem.class);

        // Gson returns null for null or empty input, so a missing stored config yields defaults
        // instead of a null that the factory's checkNotNull would reject.
        if (userSettingsItemData == null) {
            userSettingsItemData = new UserSettingsItem();
        }

        return userSettingsItemData;
    }
}
