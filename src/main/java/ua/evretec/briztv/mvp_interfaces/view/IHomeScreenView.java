/*
 * Home view contract: it builds adapters and tabs from genre names, opens the live player for a
 * channel with its favourite flag, and shows favourites feedback or a bottom dialog.
 */
package ua.evretec.briztv.mvp_interfaces.view;

import java.util.List;

import ua.evretec.briztv.mvp_implementation.view.dialogs.FavoritesBottomDialogFragment;

public interface IHomeScreenView extends IDrawerBaseView {

    void initAdapters(List<String> finalGenresList);

    void initTabs(List<String> tabItemsList, boolean loadedFirstConfig);

    void goLivePlayer(Integer channelId, boolean channelIsFavourite);

    void showFavoritesOperationMessage(boolean isAdded);

    void showFavoriteBottomDialog(FavoritesBottomDialogFragment bottomDialogFragment);

}
