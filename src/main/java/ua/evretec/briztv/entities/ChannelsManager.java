/*
 * Groups a flat channel list into an insertion-ordered map from genre tag to channels. An
 * all-channels bucket and a favorites bucket come first. The map then serves lookups and
 * wrap-around next/previous navigation within a genre or within the favorites list. The map is
 * built only by subscribing to getGenresTags, and clear() sets it back to null; every lookup and
 * favorite method dereferences it, so they require a prior subscription. Favorites are edited in
 * place in the shared favorites list, so later navigation and isFavorite calls see each change.
 */
package ua.evretec.briztv.entities;

import static ua.evretec.briztv.common.Constants.GENRE_ALL;
import static ua.evretec.briztv.common.Constants.GENRE_FAVORITES;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

public class ChannelsManager {

    /**
     * Keys are held in insertion order: GENRE_ALL, GENRE_FAVORITES, then each genre id in the
     * order it first appears in the input. The map is null until getGenresTags is subscribed.
     */
    private LinkedHashMap<String, List<Channel>> genresChannelMap;

    public LinkedHashMap<String, List<Channel>> getGenresChannelMap() {
        return genresChannelMap;
    }

    public Observable<List<String>> getGenresTags(final List<Channel> genresChannelListParam) {
        // The map is rebuilt inside the emitter, so nothing changes until subscription, and each
        // new subscription replaces the whole map.
        return Observable.create(e -> {
            genresChannelMap = new LinkedHashMap<>();
            // GENRE_ALL gets a copy of the input, so later changes to the caller's list do not
            // reach it.
            genresChannelMap.put(GENRE_ALL, new ArrayList<>(genresChannelListParam));
            getGenresChannelMap().put(GENRE_FAVORITES, new ArrayList<Channel>());
            for (Channel channelTmp : genresChannelListParam) {
                // Example: input channels with genres A, B, A give keys [ALL, FAVORITES, A, B],
                // and A holds both of its channels in input order.
                if (genresChannelMap.containsKey(channelTmp.getGenreId())) {
                    genresChannelMap.get(channelTmp.getGenreId()).add(channelTmp);
                } else {
                    List<Channel> listTmp = new ArrayList<>();
                    listTmp.add(channelTmp);
                    genresChannelMap.put(channelTmp.getGenreId(), listTmp);
                }
                // A favorite flag of 1 puts the channel in the favorites bucket as well, so the
                // same object sits in three lists: all, its genre and favorites.
                if (channelTmp.getFavorite() == 1) {
                    getGenresChannelMap().get(GENRE_FAVORITES).add(channelTmp);
                }
            }
            try {
                // The emitted tags are a copy of the key set, so later map changes do not alter
                // the list the subscriber holds.
                e.onNext(new ArrayList<>(genresChannelMap.keySet()));
                e.onComplete();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
    }

    public List<Channel> getChannelListByGenreTag(String genreCodeParam) {
        // An unknown tag gives an immutable empty list. A known tag returns the live bucket, so
        // edits by the caller change the map.
        if (genresChannelMap.containsKey(genreCodeParam)) {
            return genresChannelMap.get(genreCodeParam);
        } else {
            return Collections.emptyList();
        }
    }

    public void addToFavorite(final Channel channelParam) {
        // Adds without checking for duplicates; deleteFromFavorite's List.remove drops only the
        // first equal entry.
        Objects.requireNonNull(getGenresChannelMap().get(GENRE_FAVORITES)).add(channelParam);
    }

    public void deleteFromFavorite(final Channel channelParam) {
        Objects.requireNonNull(getGenresChannelMap().get(GENRE_FAVORITES)).remove(channelParam);
    }

    public Boolean isFavorite(final Channel channelParam) {
        return Objects.requireNonNull(getGenresChannelMap().get(GENRE_FAVORITES)).contains(channelParam);
    }

    public Channel getCurrentChannel(int channelIdParam) {
        // The probe channel carries only the id, and indexOf compares with equals, so the match
        // depends on Channel's equality. No match gives -1, and get(-1) throws
        // IndexOutOfBoundsException.
        Channel channelTmp = new Channel(channelIdParam);
        int index = Objects.requireNonNull(genresChannelMap.get(GENRE_ALL)).indexOf(channelTmp);
        return Objects.requireNonNull(genresChannelMap.get(GENRE_ALL)).get(index);
    }

    public void clear() {
        // After this, every method except getGenresTags and getGenresChannelMap throws a
        // NullPointerException until the map is rebuilt.
        genresChannelMap = null;
    }


    public Channel getNextChannel(Channel channelParam) {
        // Navigation stays within the channel's own genre list. Example: in a list of 3 at index
        // 2, 2+1=3 is not less than 3, so it wraps to index 0. A channel that is not found gives
        // -1, so the first entry is returned.
        final int indexOfCurrentChannel = Objects.requireNonNull(getGenresChannelMap().get(channelParam.getGenreId())).indexOf(channelParam);
        if (indexOfCurrentChannel + 1 < Objects.requireNonNull(getGenresChannelMap().get(channelParam.getGenreId())).size()) {
            return getGenresChannelMap().get(channelParam.getGenreId()).get(indexOfCurrentChannel + 1);
        } else {
            return getGenresChannelMap().get(channelParam.getGenreId()).get(0);
        }
    }

    public Channel getPreviousChannel(Channel channelParam) {
        final int indexOfCurrentChannel = Objects.requireNonNull(getGenresChannelMap().get(channelParam.getGenreId())).indexOf(channelParam);
        // Index 0 wraps to the last entry, size - 1; for a list of 4 that is index 3. A channel
        // that is not found (-1) also takes this branch.
        if (indexOfCurrentChannel > 0) {
            return getGenresChannelMap().get(channelParam.getGenreId()).get(indexOfCurrentChannel - 1);
        } else {
            return getGenresChannelMap().get(channelParam.getGenreId()).get(Objects.requireNonNull(getGenresChannelMap().get(channelParam.getGenreId())).size() - 1);
        }
    }

    public Channel getNextChannelFromFavoriteGenre(Channel channelParam) {
        // With no favorites, the current channel is returned unchanged instead of indexing an
        // empty list.
        if (Objects.requireNonNull(getGenresChannelMap().get(GENRE_FAVORITES)).size() == 0) {
            return channelParam;
        }
        // A channel that is not a favorite has index -1, so the next step lands on the first
        // favorite.
        final int indexOfCurrentFavoriteChannel = getGenresChannelMap().get(GENRE_FAVORITES).indexOf(channelParam);
        if (indexOfCurrentFavoriteChannel + 1 < Objects.requireNonNull(getGenresChannelMap().get(GENRE_FAVORITES)).size()) {
            return getGenresChannelMap().get(GENRE_FAVORITES).get(indexOfCurrentFavoriteChannel + 1);
        } else {
            return getGenresChannelMap().get(GENRE_FAVORITES).get(0);
        }
    }

    public Channel getPreviousChannelFromFavoriteGenre(Channel channelParam) {
        if (Objects.requireNonNull(getGenresChannelMap().get(GENRE_FAVORITES)).size() == 0) {
            return channelParam;
        }

        final int indexOfCurrentFavoriteChannel = getGenresChannelMap().get(GENRE_FAVORITES).indexOf(channelParam);
        // Index 0, or a non-favorite at -1, wraps to the last favorite.
        if (indexOfCurrentFavoriteChannel > 0) {
            return getGenresChannelMap().get(GENRE_FAVORITES).get(indexOfCurrentFavoriteChannel - 1);
        } else {

            return getGenresChannelMap().get(GENRE_FAVORITES).get(Objects.requireNonNull(getGenresChannelMap().get(GENRE_FAVORITES)).size() - 1);
        }
    }
}
