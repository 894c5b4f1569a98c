/*
 * Only the nested View and Model extend the base presenter contracts, while the outer interface
 * itself extends nothing.
 */
package ua.evretec.briztv.mvp_interfaces.presenter;

public interface IChannelsPresenter {

    interface View extends IBasePresenter.View {

        void loadChennels(String genre);

        void initRecyclerPosition(Integer channelPosition);
    }

    interface Model extends IBasePresenter.Model {

    }

}
