/*
 * EPG list view: it takes a ready adapter plus a position, shows an empty state, or toggles
 * progress.
 */
package ua.evretec.briztv.mvp_interfaces.view;

import ua.evretec.briztv.mvp_implementation.view.adapters.EpgRecyclerAdapter;

public interface IEpgListView extends IBaseView {

    void initEpgRecycler(EpgRecyclerAdapter epgRecyclerAdapter, int channelPosition);

    void showEptyEpg();

    void showProgress(boolean isShow);

}
