/*
 * Builds the genre pages for the channels dialog. loadGenres looks up the channel by id in the
 * ChannelsManager. initSet then turns the manager's genre keys into an ordered map from genre to a
 * selected flag, drops the all-genres key and marks either the favorites key or the channel's own
 * genre as selected. It passes that map, and the position of the channel's genre, to the view.
 */
package ua.evretec.briztv.mvp_implementation.presenter;

import static ua.evretec.briztv.common.Constants.GENRE_ALL;
import static ua.evretec.briztv.common.Constants.GENRE_FAVORITES;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import ua.evretec.briztv.entities.Channel;
import ua.evretec.briztv.entities.ChannelsManager;
import ua.evretec.briztv.mvp_interfaces.model.IChannelsDialogModel;
import ua.evretec.briztv.mvp_interfaces.presenter.IChannelsDialogPresenter;
import ua.evretec.briztv.mvp_interfaces.view.IChannelsDialogView;

public class ChannelsDialogPresenter extends BasePresenter<IChannelsDialogView, IChannelsDialogModel>
        implements IChannelsDialogPresenter.View, IChannelsDialogPresenter.Model {

    private final ChannelsManager channelsManager;
    private Channel currentChannel;
    private boolean isFavoriteGenre;

    public ChannelsDialogPresenter(IChannelsDialogView view, IChannelsDialogModel model, ChannelsManager channelsManager) {
        super(view, model);
        this.channelsManager = channelsManager;
    }

    @Override
    public void loadGenres(int channelId, boolean isFavoriteGenre) {
        this.isFavoriteGenre = isFavoriteGenre;

        // currentChannel is assigned only when the lookup succeeds. After an exception it keeps
        // any value set by an earlier call, which the finally block does not build pages for.
        try {
            currentChannel = channelsManager.getCurrentChannel(channelId);
        } catch (Exception e){
            Log.d("TAG", "loadGenres: " + e.getMessage());

        } finally {
            // This return inside finally ends the call when no channel matches the requested id,
            // so the view gets no pages.
            if (currentChannel == null || currentChannel.getId() != channelId) return;

            initSet(channelsManager.getGenresChannelMap().keySet());
        }
    }

    private void initSet(Set<String> keySet) {
        if (keySet == null || keySet.size() == 0) return;
        LinkedHashMap<String, Boolean> mapTmp = new LinkedHashMap<>();
        for (int i = 0; i < keySet.size(); i++) {
            mapTmp.put((String) Objects.requireNonNull(keySet.toArray())[i], false);
        }
        // Removed after the copy, so the all-genres key never becomes a page.
        mapTmp.remove(GENRE_ALL);

        if(isFavoriteGenre){
            // Putting a key that already exists keeps its insertion position and only flips its
            // flag; a new key is appended last.
            mapTmp.put(GENRE_FAVORITES, true);
        } else {
            mapTmp.put(currentChannel.getGenreId(), true);
        }

        List<String> indexes = new ArrayList<>(mapTmp.keySet());
        if (getView() != null && mapTmp.size() != 0) {
            // The start index is always the position of the channel's genre, even in favorites
            // mode; indexOf gives -1 when that genre is not among the keys.
            getView().initPageAdapter(mapTmp, indexes.indexOf(currentChannel.getGenreId()));
        }
    }
}
