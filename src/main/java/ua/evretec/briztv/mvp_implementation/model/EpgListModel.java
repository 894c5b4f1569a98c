/*
 * Fetches the EPG list for one channel over a caller-given range. loadEpgList reads the stored
 * user id and sends it, with the channel id and both stamps, to loadTodayEpgList on an IO thread.
 * processEpgListLoaded then delivers the list to the presenter on the main thread, and errors go
 * to BaseModel.processError.
 */
package ua.evretec.briztv.mvp_implementation.model;

import static ua.evretec.briztv.common.Constants.USER_ID;

import androidx.lifecycle.Lifecycle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import ua.evretec.briztv.data.network.api.ChannelsApiManager;
import ua.evretec.briztv.data.network.api.response.EpgListResponse;
import ua.evretec.briztv.mvp_interfaces.model.IEpgListModel;
import ua.evretec.briztv.mvp_interfaces.presenter.IEpgListPresenter;
import ua.evretec.briztv.utils.AppPrefes;

public class EpgListModel extends BaseModel<IEpgListPresenter.Model> implements IEpgListModel {
    private ChannelsApiManager channelsApiManager;
    private AppPrefes sharedPreferences;

    public EpgListModel(Lifecycle lifecycle, ChannelsApiManager channelsApiManager, AppPrefes sharedPreferences) {
        super(lifecycle);
        this.channelsApiManager = channelsApiManager;
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public void loadEpgList(int channelId, String startStamp, String endStamp) {
        String userId = sharedPreferences.getData(USER_ID);
        getCompositeDisposable()
                .add(channelsApiManager.loadTodayEpgList(userId, Integer.toString(channelId), startStamp, endStamp)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::processEpgListLoaded, this::processError));
    }

    private void processEpgListLoaded(EpgListResponse epgListResponse) {
        // A missing list produces no callback, but an empty list is still delivered.
        if (epgListResponse.getEpgList() != null && getPresenter() != null) {
            getPresenter().onEpgListLoaded(epgListResponse.getEpgList());
        }
    }
}
