/*
 * Pages come from genres in insertion order, since a LinkedHashMap keeps it, and the selected tab
 * index sets the start.
 */
package ua.evretec.briztv.mvp_interfaces.view;

import java.util.LinkedHashMap;

public interface IChannelsDialogView extends IBaseView {

    void initPageAdapter(LinkedHashMap<String, Boolean> genres, int selectedTabPosition);

}
