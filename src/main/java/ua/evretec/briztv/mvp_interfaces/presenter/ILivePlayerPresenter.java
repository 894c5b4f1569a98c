package ua.evretec.briztv.mvp_interfaces.presenter;

import java.util.List;

import ua.evretec.briztv.entities.EpgItem;

public interface ILivePlayerPresenter extends IBasePresenter {

    interface View extends IBasePresenter.View {

        /**
         * channelId is an Integer and may be null; isFavorite tells whether it was picked among
         * the favourites.
         */
        void loadChannelUrl(Integer channelId, boolean isFavorite);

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
        void onChannelUrlLoaded(String channelUrl);

        /**
         * Current EPG arrives as a list; the view's initChannelEpgInfo takes the current
         * programme's name and time.
         */
        void onChannelCurrentEpgLoaded(List<EpgItem> epgList);

    }

}
