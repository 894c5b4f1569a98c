/*
 * Loads a channel's URL and its current EPG list, and adds or removes the channel as a favourite,
 * for its presenter. Each call reads the stored user id, runs on an IO thread and returns on the
 * main thread. Each is added to BaseModel's composite, so resolve() cancels pending requests, and
 * failures reach the presenter through processError.
 */
package ua.evretec.briztv.mvp_implementation.model;

import static ua.evretec.briztv.common.Constants.USER_ID;

import androidx.lifecycle.Lifecycle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import ua.evretec.briztv.data.network.api.ChannelsApiManager;
import ua.evretec.briztv.data.network.api.response.ChannelFavoriteResponse;
import ua.evretec.briztv.data.network.api.response.ChannelUrlResponse;
import ua.evretec.briztv.data.network.api.response.EpgListResponse;
import ua.evretec.briztv.mvp_interfaces.model.ILivePlayerModel;
import ua.evretec.briztv.mvp_interfaces.presenter.ILivePlayerPresenter;
import ua.evretec.briztv.utils.AppPrefes;

public class LivePlayerModel extends BaseModel<ILivePlayerPresenter.Model> implements ILivePlayerModel {

    private ChannelsApiManager channelsApiManager;
    /**
     * USER_ID is read from here on every call, so each request uses the id stored at call time
     * rather than one captured at construction.
     */
    private AppPrefes sharedPreferences;

    public LivePlayerModel(Lifecycle lifecycle, ChannelsApiManager channelsApiManager, AppPrefes sharedPreferences) {
        super(lifecycle);
        this.channelsApiManager = channelsApiManager;
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public void loadChannelUrl(String channelId) {
        String userId = sharedPreferences.getData(USER_ID);
        getCompositeDisposable()
                .add(channelsApiManager.loadChannelUrl(userId, channelId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::processChannelUrlLoaded, this::processError));
    }

    @Override
    public void addFavoritesChannel(int channelId) {
        String userId = sharedPreferences.getData(USER_ID);
        getCompositeDisposable()
                .add(channelsApiManager.addFavoriteChannel(userId, Integer.toString(channelId))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::processFavoriteChannelAdded, this::processError));
    }

    @Override
    public void deleteFavoritesChannel(int channelId) {

        String userId = sharedPreferences.getData(USER_ID);
        getCompositeDisposable()
                .add(channelsApiManager.deleteFavoriteChannel(userId, Integer.toString(channelId))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::processFavoriteChannelDeleted, this::processError));
    }

    @Override
    public void loadChannelCurrentEpg(int channelId) {
        String userId = sharedPreferences.getData(USER_ID);
        getCompositeDisposable()
                .add(channelsApiManager.loadChannelCurrentEpg(userId, Integer.toString(channelId))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::processCurrentChannelEpgLoaded, this::processError));
    }

    private void processCurrentChannelEpgLoaded(EpgListResponse epgListResponse) {
        // The list is handed over even if it is null, unlike EpgListModel, which drops a missing
        // list.
        if (getPresenter() != null) {
            getPresenter().onChannelCurrentEpgLoaded(epgListResponse.getEpgList());
        }
    }

    private void processFavoriteChannelAdded(ChannelFavoriteResponse channelFavoriteResponse) {
        // Only a true result is reported; a false result produces neither a favourite callback nor
        // an error.
        if (channelFavoriteResponse.getResults() && getPresenter() != null) {
            getPresenter().onFavoriteChannelAdded();
        }
    }

    private void processFavoriteChannelDeleted(ChannelFavoriteResponse channelFavoriteResponse) {
        // Mirrors the add case: the presenter learns of the removal only when the result is true.
        if (channelFavoriteResponse.getResults() && getPresenter() != null) {
            getPresenter().onFavoriteChannelDeleted();
        }
    }

    private void processChannelUrlLoaded(ChannelUrlResponse channelUrlResponse) {
        // The URL is forwarded as given, with no null check.
        if (getPresenter() != null) {
            getPresenter().onChannelUrlLoaded(channelUrlResponse.getChannelUrl());
        }
    }
}
