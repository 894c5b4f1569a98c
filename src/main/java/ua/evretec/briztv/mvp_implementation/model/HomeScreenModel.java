/*
 * Supplies its presenter with the user's channels, the stored user settings and favourite changes,
 * and inherits the drawer load from DrawerBaseModel. Each network call reads the stored user id,
 * runs on an IO thread and reports back on the main thread. Each call is also bound to BaseModel's
 * composite, so resolve() cancels it. loadUserConfig instead reads, synchronously, the JSON that
 * SettingsScreenModel writes under USER_CONFIG.
 */
package ua.evretec.briztv.mvp_implementation.model;

import static ua.evretec.briztv.common.Constants.USER_CONFIG;
import static ua.evretec.briztv.common.Constants.USER_ID;

import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import ua.evretec.briztv.data.network.api.ChannelsApiManager;
import ua.evretec.briztv.data.network.api.UserApiManager;
import ua.evretec.briztv.data.network.api.response.ChannelFavoriteResponse;
import ua.evretec.briztv.data.network.api.response.ChannelListResponse;
import ua.evretec.briztv.entities.UserSettingsItem;
import ua.evretec.briztv.mvp_interfaces.model.IHomeScreenModel;
import ua.evretec.briztv.mvp_interfaces.presenter.IHomeScreenPresenter;
import ua.evretec.briztv.utils.AppPrefes;

public class HomeScreenModel extends DrawerBaseModel<IHomeScreenPresenter.Model> implements IHomeScreenModel {
    /**
     * These fields also back DrawerBaseModel through the two overrides at the end, so the drawer
     * load uses the same preferences and user API.
     */
    private ChannelsApiManager channelsApiManager;
    private UserApiManager userApiManager;
    private AppPrefes preferences;

    public HomeScreenModel(Lifecycle lifecycle, ChannelsApiManager channelsApiManager_,
                           UserApiManager userApiManager_,
                           AppPrefes sharedPreferences) {
        super(lifecycle);
        channelsApiManager = channelsApiManager_;
        userApiManager = userApiManager_;
        preferences = sharedPreferences;
    }

    @Override
    public void loadChannels() {
        String userId = preferences.getData(USER_ID);
        getCompositeDisposable()
                .add(channelsApiManager.loadUserChannels(userId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::processChannelsLoaded, this::processError));

    }

    @Override
    public void loadUserConfig() {
        Gson gson = new Gson();
        // Gson returns null when the stored string is null or empty, and in that case the
        // presenter receives null settings.
        UserSettingsItem userSettingsItem = gson.fromJson(preferences.getData(USER_CONFIG), UserSettingsItem.class);
        if (getPresenter() != null) {
            getPresenter().onUserConfigLoaded(userSettingsItem);
        }
    }

    @Override
    public void addFavoritesChannel(int channelId) {
        String userId = preferences.getData(USER_ID);
        getCompositeDisposable()
                .add(channelsApiManager.addFavoriteChannel(userId, Integer.toString(channelId))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::processFavoriteChannelAdded, this::processError));
    }

    @Override
    public void deleteFavoritesChannel(int channelId) {

        String userId = preferences.getData(USER_ID);
        getCompositeDisposable()
                .add(channelsApiManager.deleteFavoriteChannel(userId, Integer.toString(channelId))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::processFavoriteChannelDeleted, this::processError));
    }


    private void processChannelsLoaded(ChannelListResponse response) {
        // The channel list is passed straight through with no null check.
        if (getPresenter() != null) {
            getPresenter().onChannelsLoaded(response.getChannels());
        }
    }

    private void processFavoriteChannelAdded(ChannelFavoriteResponse channelFavoriteResponse) {
        // Only a true result is reported; a false result leaves the presenter with neither a
        // callback nor an error. The delete handler below follows the same rule.
        if (channelFavoriteResponse.getResults() && getPresenter() != null) {
            getPresenter().onFavoriteChannelAdded();
        }
    }

    private void processFavoriteChannelDeleted(ChannelFavoriteResponse channelFavoriteResponse) {
        if (channelFavoriteResponse.getResults() && getPresenter() != null) {
            getPresenter().onFavoriteChannelDeleted();
        }
    }

    /**
     * Gives DrawerBaseModel.loadDrawer and deleteUserData this model's preference store.
     */
    @Override
    AppPrefes getPreferences() {
        return preferences;
    }

    /**
     * Gives DrawerBaseModel.loadDrawer this model's user API manager.
     */
    @Override
    UserApiManager getUserApiManager() {
        return userApiManager;
    }
}
