package ua.evretec.briztv.mvp_interfaces.presenter;

public interface IChannelsDialogPresenter extends IBasePresenter {

    interface View extends IBasePresenter.View {

        /**
         * Page choice comes from the tab index plus a favourites flag.
         */
        void loadGenres(int tabPosition, boolean isFavoritesPage);

    }

    interface Model extends IBasePresenter.Model {

    }

}
