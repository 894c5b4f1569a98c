/*
 * Shows today's programme guide for one channel. loadEpgList asks the model for items between
 * today's start and end stamps. onEpgListLoaded receives them and counts the items that have
 * already started, noting the start of the last such item. It passes both values to the recycler
 * adapter and the view, or shows an empty state when the list is null or empty.
 */
package ua.evretec.briztv.mvp_implementation.presenter;

import android.util.SparseLongArray;

import java.util.List;

import ua.evretec.briztv.entities.EpgItem;
import ua.evretec.briztv.mvp_implementation.view.adapters.EpgRecyclerAdapter;
import ua.evretec.briztv.mvp_interfaces.model.IEpgListModel;
import ua.evretec.briztv.mvp_interfaces.presenter.IEpgListPresenter;
import ua.evretec.briztv.mvp_interfaces.view.IEpgListView;
import ua.evretec.briztv.utils.DateTimeUtils;

public class EpgListPresenter extends BasePresenter<IEpgListView, IEpgListModel>
        implements IEpgListPresenter.View, IEpgListPresenter.Model {

    private int channelId;
    private EpgRecyclerAdapter epgRecyclerAdapter;
    private List<EpgItem> epgList;
    private DateTimeUtils dateTimeUtils = new DateTimeUtils();


    public EpgListPresenter(IEpgListView view, IEpgListModel model) {
        super(view, model);
    }

    @Override
    public void loadEpgList(int channelId) {
        getView().showProgress(true);
        this.channelId = channelId;

        if(getModel()!=null){
            String startStamp = dateTimeUtils.getTodayStartStamp();
            String endStamp = dateTimeUtils.getTodayEndStamp();

            getModel().loadEpgList(channelId, startStamp, endStamp);
        }
    }

    @Override
    public void onEpgListLoaded(List<EpgItem> epgListParam) {
        // The progress indicator is turned off after either branch, so an empty result still ends
        // the loading state.
        if (epgListParam != null && epgListParam.size() > 0) {
            SparseLongArray closestEpg = getClosestEpg(epgListParam);
            initEpgAdapter(epgListParam, closestEpg);
        } else {
            if(getView()!=null){
                getView().showEptyEpg();
            }
        }

        if(getView()!=null){
            getView().showProgress(false);
        }
    }

    /**
     * Packs two values into a one-entry array: the key is the number of items that started before
     * now, and the value is the start of the last such item in list order. Example: starts 100,
     * 200, 300 with now at 250 give key 2 and value 200. If nothing has started yet, the result is
     * key 0 and value 0.
     */
    private SparseLongArray getClosestEpg(List<EpgItem> epgList) {
        SparseLongArray closestEpg = new SparseLongArray(1);
        // In seconds, as getStart() is.
        long secondsNow = System.currentTimeMillis() / 1000;
        long closestEpgStartTmp = 0;
        int count = 0;

        for (EpgItem epgItem : epgList) {
            if (epgItem.getStart() < secondsNow) {
                closestEpgStartTmp = epgItem.getStart();
                count++;
            }
        }
        closestEpg.append(count, closestEpgStartTmp);
        return closestEpg;
    }

    /**
     * Keeps one adapter across loads and only updates its list on later loads, so the view always
     * receives the same instance. The started-item count from the key goes to the view alongside
     * it.
     */
    private void initEpgAdapter(List<EpgItem> epgListParam, SparseLongArray array) {
        epgList = epgListParam;
        if (epgRecyclerAdapter != null) {
            epgRecyclerAdapter.updateList(epgList, array.valueAt(0));
        } else {
            epgRecyclerAdapter = new EpgRecyclerAdapter(epgList, array.valueAt(0));
        }

        if (getView()!=null) {
            getView().initEpgRecycler(epgRecyclerAdapter, array.keyAt(0));
        }
    }
}
