/*
 * Checks how ChannelsManager groups channels into tabs and how it wraps around when moving between
 * channels, using five channels parsed from JSON. The @Before method builds the groups and checks
 * the tag order. JUnit makes a new test instance for each test, so each test starts from a fresh
 * manager and a fresh grouping.
 */
package ua.evretec.briztv.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class ChannelsManagerTest {

    private final ChannelsManager manager = new ChannelsManager();
    /**
     * Channels 1, 3 and 5 share one genre. Only 2 and 4 have favorite 1, while 5 has favorite 2.
     */
    private final Channel[] channels = new Gson().fromJson("["
            + "{\"id\":1,\"genre_id\":\"news\",\"favorite\":0},"
            + "{\"id\":2,\"genre_id\":\"movies\",\"favorite\":1},"
            + "{\"id\":3,\"genre_id\":\"news\",\"favorite\":0},"
            + "{\"id\":4,\"genre_id\":\"sports\",\"favorite\":1},"
            + "{\"id\":5,\"genre_id\":\"news\",\"favorite\":2}]", Channel[].class);

    @Before
    public void group() {
        List<String> tags = manager.getGenresTags(Arrays.asList(channels)).blockingFirst();
        // Tags come as all, then favorites, then the genres in the order they first appear.
        assertEquals(Arrays.asList("all", "favorites", "news", "movies", "sports"), tags);
    }

    private static int[] ids(List<Channel> list) {
        return list.stream().mapToInt(Channel::getId).toArray();
    }

    @Test
    public void groupsByGenreAndFavouriteFlagOfOne() {
        assertEquals(Arrays.toString(new int[]{1, 2, 3, 4, 5}), Arrays.toString(ids(manager.getChannelListByGenreTag("all"))));
        assertEquals(Arrays.toString(new int[]{1, 3, 5}), Arrays.toString(ids(manager.getChannelListByGenreTag("news"))));
        // Channel 5's flag of 2 does not count as a favourite.
        assertEquals(Arrays.toString(new int[]{2, 4}), Arrays.toString(ids(manager.getChannelListByGenreTag("favorites"))));
        // An unknown tag gives an empty list.
        assertEquals(0, manager.getChannelListByGenreTag("radio").size());
        assertSame(channels[2], manager.getCurrentChannel(3));
    }

    @Test
    public void nextAndPreviousWrapWithinTheGenre() {
        // The news genre is [1, 3, 5]: the next of 1 is 3, the next of 5 wraps to 1, and the
        // previous of 1 wraps to 5.
        assertEquals(3, manager.getNextChannel(channels[0]).getId());
        assertEquals(1, manager.getNextChannel(channels[4]).getId());
        assertEquals(5, manager.getPreviousChannel(channels[0]).getId());
        assertEquals(1, manager.getPreviousChannel(channels[2]).getId());
    }

    @Test
    public void favouritesWrapAndFollowAddAndDelete() {
        // Favourites are [2, 4]: the next of 2 is 4, the next of 4 wraps to 2, and the previous of
        // 2 wraps to 4.
        assertEquals(4, manager.getNextChannelFromFavoriteGenre(channels[1]).getId());
        assertEquals(2, manager.getNextChannelFromFavoriteGenre(channels[3]).getId());
        assertEquals(4, manager.getPreviousChannelFromFavoriteGenre(channels[1]).getId());

        manager.addToFavorite(channels[0]);
        assertEquals(true, manager.isFavorite(channels[0]));
        // Channel 1 now joins the favourites cycle as the channel after 4.
        assertEquals(1, manager.getNextChannelFromFavoriteGenre(channels[3]).getId());
        manager.deleteFromFavorite(channels[1]);
        manager.deleteFromFavorite(channels[3]);
        manager.deleteFromFavorite(channels[0]);
        // With every favourite removed, the method returns the channel it was given.
        assertSame(channels[2], manager.getNextChannelFromFavoriteGenre(channels[2]));
    }
}
