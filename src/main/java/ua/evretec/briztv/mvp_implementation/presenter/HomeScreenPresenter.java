/*
 * Presents the home screen on top of the drawer base. loadChannels fetches channels through the
 * model only while the ChannelsManager has no genre map, and otherwise reuses the stored genre
 * tags. Loaded channels are turned into genre tags off the main thread and handed to the view's
 * adapters. A long click stores the channel and opens a yes/no bottom dialog; yes asks the model
 * to add or remove the favorite, and the model's confirmation then updates the manager and shows a
 * message. Logout resets the user settings, and resolve clears the channel manager.
 */
package ua.evretec.briztv.mvp_implementation.presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import ua.evretec.briztv.entities.Channel;
import ua.evretec.briztv.entities.ChannelsManager;
import ua.evretec.briztv.entities.UserSettingsItem;
import ua.evretec.briztv.mvp_implementation.view.dialogs.FavoritesBottomDialogFragment;
import ua.evretec.briztv.mvp_interfaces.model.IHomeScreenModel;
import ua.evretec.briztv.mvp_interfaces.presenter.IHomeScreenPresenter;
import ua.evretec.briztv.mvp_interfaces.view.IHomeScreenView;

public class HomeScreenPresenter
        extends DrawerBasePresenter<IHomeScreenView, IHomeScreenModel>
        implements IHomeScreenPresenter.View, IHomeScreenPresenter.Model,
        FavoritesBottomDialogFragment.FavoritesBottomDialogInterface {

    private ChannelsManager channelsManager;
    /**
     * The channel from the last long click. The dialog callbacks and the model's favorite
     * confirmations all act on it, so a long click must come before them.
     */
    private Channel selectedChannel;
    private FavoritesBottomDialogFragment favoritesBottomDialogFragment;
    private UserSettingsItem userSettingsItem;
    private List<String> genresTagsList;

    public HomeScreenPresenter(IHomeScreenView view, IHomeScreenModel model, ChannelsManager channelsManager, UserSettingsItem userSettingsItem) {
        super(view, model);
        this.channelsManager = channelsManager;
        this.userSettingsItem = userSettingsItem;
    }


    @Override
    public void onChannelLongClick(Channel channel) {
        selectedChannel = channel;
        favoritesBottomDialogFragment = FavoritesBottomDialogFragment.newInstance();
        // The two titles ask whether to remove the channel from favorites or add it, matching its
        // current state.
        if (channelsManager.isFavorite(channel)) {
            favoritesBottomDialogFragment.setTitle("Удалить из избранного?");
        } else {
            favoritesBottomDialogFragment.setTitle("Добавить в избранное?");
        }

        if (getView() != null) {
            // The listener is set only when a view exists, so only then do the yes/no callbacks
            // reach this presenter.
            favoritesBottomDialogFragment.setFavoritesBottomDialogFragmentListener(this);
            getView().showFavoriteBottomDialog(favoritesBottomDialogFragment);
        }
    }

    @Override
    public void loadChannels() {

        if (getModel() != null && getView() != null) {
            getView().showProgressBar(false);

            // A non-null genre map means channels were already loaded, so the stored tag list is
            // shown again without a model call. That list is still null if this presenter has not
            // yet built tags itself.
            if (channelsManager.getGenresChannelMap() == null) {
                getModel().loadChannels();
            } else {
                onGenresTagListCreated(genresTagsList);
            }
        }
    }

    @Override
    public void loadUserConfig() {
        if (getModel() != null) {
            getModel().loadUserConfig();
        }
    }

    @Override
    public void clearChannelsManager() {
        if (channelsManager != null) {
            channelsManager.clear();
        }
    }

    @Override
    public void onChannelsLoaded(List<Channel> channels) {
        loadGenresTagList(channels);
    }

    @Override
    public void onUserConfigLoaded(UserSettingsItem userSettingsItem) {

    }

    @Override
    public void onFavoriteChannelAdded() {
        // The manager changes only after the model confirms, so its favorite state follows the
        // model's answer.
        channelsManager.addToFavorite(selectedChannel);
        if (getView() != null) {
            getView().showFavoritesOperationMessage(true);
        }
    }

    @Override
    public void onFavoriteChannelDeleted() {
        channelsManager.deleteFromFavorite(selectedChannel);
        if (getView() != null) {
            getView().showFavoritesOperationMessage(false);
        }
    }

    @Override
    public void onFavoritesDialogButtonYesClicked() {
        // The favorite state is read before the model call, so yes removes a favorite and adds a
        // non-favorite, matching the dialog title.
        if (channelsManager.isFavorite(selectedChannel)) {
            if (getModel() != null) {
                getModel().deleteFavoritesChannel(selectedChannel.getId());
            }
        } else {
            if (getModel() != null) {
                getModel().addFavoritesChannel(selectedChannel.getId());
            }
        }

        // Dismissed right after the request is sent, without waiting for the model's answer.
        if (favoritesBottomDialogFragment != null) {
            favoritesBottomDialogFragment.dismiss();
            favoritesBottomDialogFragment = null;
        }
    }

    @Override
    public void onFavoritesDialogButtonNoClicked() {
        if (favoritesBottomDialogFragment != null) {
            favoritesBottomDialogFragment.dismiss();
            favoritesBottomDialogFragment = null;
        }
    }

    private void loadGenresTagList(List<Channel> channels){
        // Tags are built on the io scheduler and delivered on the main thread, where the view is
        // touched. The subscription joins the composite disposable so it can be disposed together
        // with the others.
        getCompositeDisposable().add(channelsManager.getGenresTags(channels)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(this::onGenresTagListCreated));
    }

    /**
     * Keeps the tags so a later loadChannels can show them again once the genre map exists.
     */
    private void onGenresTagListCreated(List<String> genresTagListParam) {
        genresTagsList = genresTagListParam;
        if (getView() != null) {
            getView().initAdapters(genresTagListParam);
        }
    }

    @Override
    public void resolve() {
        // Runs the base teardown first, then empties the channel manager.
        super.resolve();

        if(channelsManager != null)
            channelsManager.clear();
    }

    @Override
    protected void processMenuExitClick() {
        // Logout step for this screen; it runs after the base class has deleted user data and
        // navigated to the auth screen.
        userSettingsItem.resetDefaultSettings();
    }
}
