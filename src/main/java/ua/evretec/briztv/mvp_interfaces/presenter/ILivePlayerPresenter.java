package ua.evretec.briztv.mvp_interfaces.presenter;

import java.util.List;

import ua.evretec.briztv.entities.EpgItem;

public interface ILivePlayerPresenter extends IBasePresenter {

    interface View extends IBasePresenter.View {

        /**
         * channelId is an Integer and may be null; isDelete is passed along with it.
         */
        void loadChannelUrl(Integer channelId, boolean isDelete);

        void onEpgBtnClick();

        void onFavoriteBtnClick();

        void onChannelBtnClick();

        void loadUserSettings();

        void onSwipeNextChannel();

        void onSwipePreviousChannel();

    }

    interface Model extends IBasePresenter.Model {

        void onFavoriteChannelDeleted();

        void onFavoriteChannelAdded();

        /**
         * The stream arrives as a String; the view's prepairPlayer takes a Uri.
         */
        void onChannelUrlLoaded(String channel);

        /**
         * Current EPG arrives as a list; the view's initChannelEpgInfo takes a current and a next
         * title.
         */
        void onChannelCurrentEpgLoaded(List<EpgItem> epgList);

    }

}
