package ua.evretec.briztv.mvp_interfaces.presenter;

public interface IChannelsDialogPresenter extends IBasePresenter {

    interface View extends IBasePresenter.View {

        /**
         * Pages are built around the channel with this id; the flag marks the favourites page.
         */
        void loadGenres(int channelId, boolean isFavoriteGenre);

    }

    interface Model extends IBasePresenter.Model {

    }

}
