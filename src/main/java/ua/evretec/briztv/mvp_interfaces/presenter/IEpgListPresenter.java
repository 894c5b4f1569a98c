package ua.evretec.briztv.mvp_interfaces.presenter;

import java.util.List;

import ua.evretec.briztv.entities.EpgItem;

public interface IEpgListPresenter extends IBasePresenter {

    interface View extends IBasePresenter.View {

        /**
         * The view passes only the channel id; the model call also takes the day's start and
         * end stamps.
         */
        void loadEpgList(int channelId);

    }

    interface Model extends IBasePresenter.Model {

        void onEpgListLoaded(List<EpgItem> epgItemsList);

    }

}
