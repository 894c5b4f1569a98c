/*
 * Drives LivePlayerActivity through Robolectric. Each test signs in, opens the home screen and
 * clicks a channel there, then builds the player from the intent that click started. It then
 * checks what the player plays, the labels it shows, and how it reacts to button clicks,
 * horizontal swipes and vertical drags. Gestures are built from raw MotionEvents by touch and
 * lift, so a test can look at views in the middle of a drag before the finger goes up.
 * Asynchronous results are waited for with await on a condition, and only one test waits for a
 * fixed time.
 */
package ua.evretec.briztv.mvp_implementation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ua.evretec.briztv.StandIn.await;
import static ua.evretec.briztv.StandIn.shown;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ua.evretec.briztv.R;
import ua.evretec.briztv.StandIn;
import ua.evretec.briztv.mvp_implementation.view.dialogs.ChannelsDialog;
import ua.evretec.briztv.mvp_implementation.view.dialogs.EpgDialog;

@RunWith(RobolectricTestRunner.class)
public class LivePlayerActivityTest {

    /**
     * Runs once for the class, before the first test's signIn.
     */
    @BeforeClass
    public static void server() {
        StandIn.start();
    }

    @Before
    public void signIn() throws Exception {
        // Runs before every test, so each test begins after StandIn.restart() and a fresh sign-in
        // as the demo user.
        StandIn.restart();
        StandIn.signIn("demo", "demo123");
    }

    /** Opens the player as the home screen does, for the channel at this place of a tab. */
    private LivePlayerActivity play(int tab, int position) {
        // Robolectric does not launch a started activity by itself. The intent is taken from the
        // home screen's shadow and used to build the player, so the player gets the same extras it
        // would get in the app.
        HomeScreenActivity home = HomeScreenActivityTest.open();
        HomeScreenActivityTest.item(home, tab, position).performClick();
        LivePlayerActivity player = Robolectric.buildActivity(LivePlayerActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // setup() can return before player.player is set, so callers may only use player.player
        // once this wait ends.
        await(() -> player.player != null);
        return player;
    }

    private static String playing(LivePlayerActivity player) {
        // Only the path of the current item's URI is compared, so the host and port in the link do
        // not matter.
        return player.player.getCurrentMediaItem().localConfiguration.uri.getPath();
    }

    /**
     * Sends a down at (x0, y0), then four moves in equal steps to (x1, y1), 20 ms apart in event
     * time. No up is sent, so the caller can check what is shown mid-drag and then call lift. For
     * example, going from 250 to 50 gives moves at x = 200, 150, 100 and 50.
     */
    private static void touch(View view, float x0, float y0, float x1, float y1) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int step = 1; step <= 4; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 20, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * step / 4, y0 + (y1 - y0) * step / 4, 0));
        }
    }

    /**
     * The up carries a new down time and the point (0, 0), not the point of the last move.
     */
    private static void lift(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /**
     * A horizontal drag at y = 200. The name label is checked straight after the up, but the new
     * stream can start later, so only the path is awaited.
     */
    private static void swipe(LivePlayerActivity player, float fromX, float toX, String expectedName, String expectedPath) {
        touch(player.playerView, fromX, 200, toX, 200);
        lift(player.playerView);
        assertEquals(expectedName, player.tvChannelName.getText().toString());
        await(() -> playing(player).equals(expectedPath));
    }

    @Test
    public void playsTheServersLinkWithNameAndCurrentProgramme() {
        LivePlayerActivity player = play(0, 0);

        assertEquals("/hls/1/index.m3u8", playing(player));
        assertEquals("Новости 24", player.tvChannelName.getText().toString());
        await(() -> player.tvChannelEpgName.getText().length() > 0);
        // The programme time is checked only by its form, two HH:MM times joined by " - ", because
        // the actual values depend on the clock when the test runs.
        assertTrue(player.tvChannelEpgTime.getText().toString().matches("\\d\\d:\\d\\d - \\d\\d:\\d\\d"));
        assertFalse(player.favoriteBtn.isSelected());
    }

    @Test
    public void withoutAppleHlsPlaysVideoPlaylistAndNoScheduleShowsNoProgramme() {
        // The setting is written to the preferences before the player opens, so the player reads
        // it when it starts.
        StandIn.prefs().edit().putString("userConfig", "{\"appleHlsEnabled\":false}").commit();
        LivePlayerActivity player = play(0, 1);

        assertEquals("/hls/2/video.m3u8", playing(player));
        StandIn.await(() -> true);
        assertEquals("", player.tvChannelEpgName.getText().toString());
    }

    @Test
    public void aspectRatioAudioAndBackButtons() {
        // The stored aspect ratio 4 must come out as resize mode 4 of the player view right after
        // opening.
        StandIn.prefs().edit().putString("userConfig", "{\"ascectRatio\":4}").commit();
        LivePlayerActivity player = play(0, 0);
        assertEquals(4, player.playerView.getResizeMode());

        // Each click moves to the next ratio. From 4, the first click gives resize mode 0 with the
        // toast "4 : 3", and the second gives mode 3.
        player.aspectRatioBtn.performClick();
        assertEquals(0, player.playerView.getResizeMode());
        assertEquals("4 : 3", ShadowToast.getTextOfLatestToast());
        player.aspectRatioBtn.performClick();
        assertEquals(3, player.playerView.getResizeMode());

        player.audioTrackBtn.performClick();
        // Only checks that some dialog is showing, not what it contains.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        player.backBtn.performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void favouriteButtonAddsAndRemovesOnTheServer() throws Exception {
        LivePlayerActivity player = play(0, 0);

        // Both the selected state and the hidden progress bar are awaited. After that, the
        // server's channel list is read back to see whether the change reached it.
        player.favoriteBtn.performClick();
        await(() -> player.favoriteBtn.isSelected() && !shown(player.favProgressBar));
        // The match needs genre_id news directly before favorite 1, so it only finds an entry of
        // the news genre that is marked as a favourite.
        assertTrue(StandIn.get("users/1001/tv-channels").contains("\"genre_id\":\"news\",\"favorite\":1}"));

        player.favoriteBtn.performClick();
        await(() -> !player.favoriteBtn.isSelected() && !shown(player.favProgressBar));
        assertFalse(StandIn.get("users/1001/tv-channels").contains("\"genre_id\":\"news\",\"favorite\":1}"));
    }

    @Test
    public void swipesMoveThroughTheGenreWrappingAround() {
        LivePlayerActivity player = play(2, 0);

        // From the starting channel, a leftward swipe goes forward to Мир новостей and a rightward
        // one comes back. One more rightward swipe wraps round to Эфир.
        swipe(player, 250, 50, "Мир новостей", "/hls/3/index.m3u8");
        swipe(player, 50, 250, "Новости 24", "/hls/1/index.m3u8");
        swipe(player, 50, 250, "Эфир", "/hls/8/index.m3u8");
    }

    @Test
    public void aChannelWithoutStreamLeavesLaterSwipesWorking() throws Exception {
        // The server is restarted with --no-stream 3, so the sign-in from signIn is done again
        // afterwards.
        StandIn.restart("--no-stream", "3");
        StandIn.signIn("demo", "demo123");
        LivePlayerActivity player = play(2, 0);

        touch(player.playerView, 250, 200, 50, 200);
        lift(player.playerView);
        // The name switches to the next channel at once, even though that channel has no stream.
        assertEquals("Мир новостей", player.tvChannelName.getText().toString());
        // A fixed two seconds of wall time is waited, because the check is that nothing changes:
        // after the swipe, the stream in play must still be stream 1.
        long answered = System.currentTimeMillis() + 2000;
        await(() -> System.currentTimeMillis() > answered);
        assertEquals("/hls/1/index.m3u8", playing(player));
        // The next forward swipe must still move on, from the channel without a stream to Эфир.
        swipe(player, 250, 50, "Эфир", "/hls/8/index.m3u8");
    }

    @Test
    public void swipesFromTheFavouritesTabStayAmongFavourites() {
        // Tab 1 is the favourites tab. Its first channel plays stream 4, and a swipe stays among
        // favourites, reaching stream 5.
        LivePlayerActivity player = play(1, 0);

        assertEquals("/hls/4/index.m3u8", playing(player));
        swipe(player, 250, 50, "Спорт Арена", "/hls/5/index.m3u8");
    }

    @Test
    public void verticalDragsSetBrightnessOnTheLeftAndVolumeOnTheRight() {
        LivePlayerActivity player = play(0, 0);

        // An upward drag near the left edge. The brightness panel must show while the gesture is
        // open and hide after lift.
        touch(player.playerView, 40, 300, 40, 20);
        assertTrue(shown(player.llBrightness));
        assertTrue(player.tvBrightnessPercents.getText().toString().matches("\\d+%"));
        // A negative window brightness means no override, so a value of 0 or more shows that the
        // drag set one.
        assertTrue(player.getWindow().getAttributes().screenBrightness >= 0);
        lift(player.playerView);
        assertFalse(shown(player.llBrightness));

        // The same drag at x = 280 must show the volume panel and not the brightness panel.
        touch(player.playerView, 280, 300, 280, 20);
        assertTrue(shown(player.llVolume));
        assertFalse(shown(player.llBrightness));
        assertTrue(player.tvVolumePercents.getText().toString().matches("\\d+%"));
        lift(player.playerView);
        assertFalse(shown(player.llVolume));
    }

    @Test
    public void epgDialogMarksTheCurrentProgramme() {
        LivePlayerActivity player = play(0, 0);
        await(() -> player.tvChannelEpgName.getText().length() > 0);

        player.epgImBtn.performClick();
        RecyclerView list = dialogView(player, EpgDialog.TAG).findViewById(R.id.recycler_view);
        await(() -> list.getAdapter() != null);
        // A RecyclerView creates no view holders until it is measured and laid out. The 5000-pixel
        // height lets the loop find a holder for each position.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        // The current programme is told apart from the others only by its text colour,
        // colorAccent.
        int accent = player.getResources().getColor(R.color.colorAccent);
        int marked = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            TextView name = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_epg_name);
            if (name.getCurrentTextColor() == accent) {
                marked++;
                assertEquals(player.tvChannelEpgName.getText().toString(), name.getText().toString());
            }
        }
        // Exactly one row may carry the accent colour, and its name must equal the programme name
        // the player shows.
        assertEquals(1, marked);
    }

    @Test
    public void emptyEpgShowsItsMessage() {
        // Uses the channel at tab 0, position 1, the same one whose schedule the earlier test
        // found empty.
        LivePlayerActivity player = play(0, 1);

        player.epgImBtn.performClick();
        View dialog = dialogView(player, EpgDialog.TAG);
        await(() -> shown(dialog.findViewById(R.id.tv_empty_epg)));
        assertFalse(shown(dialog.findViewById(R.id.recycler_view)));
    }

    @Test
    public void channelPickedInTheChannelsDialogPlays() {
        LivePlayerActivity player = play(0, 0);

        player.channelsFlBtn.performClick();
        ChannelsDialog dialog = (ChannelsDialog) dialogFragment(player, ChannelsDialog.TAG);
        // The pager's pages are child fragments of the dialog. The test waits for each page's view
        // and picks the page whose genre label reads Новости.
        await(() -> dialog.getChildFragmentManager().getFragments().size() > 0);
        Fragment news = null;
        for (Fragment page : dialog.getChildFragmentManager().getFragments()) {
            await(() -> page.getView() != null);
            if ("Новости".contentEquals(((TextView) page.getView().findViewById(R.id.tv_genreName)).getText())) news = page;
        }
        RecyclerView grid = news.getView().findViewById(R.id.recycler_view);
        // The grid gets a size by hand so that its holders exist and position 2 can be clicked.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();

        await(() -> playing(player).equals("/hls/8/index.m3u8"));
        assertEquals("Эфир", player.tvChannelName.getText().toString());
        // Picking a channel must also close the dialog, so no fragment with its tag is left.
        assertTrue(dialogFragment(player, ChannelsDialog.TAG) == null);
    }

    @Test
    public void genreTapWhileTheListChangesIsIgnored() {
        LivePlayerActivity player = play(0, 0);

        player.channelsFlBtn.performClick();
        View dialog = dialogView(player, ChannelsDialog.TAG);
        RecyclerView genres = dialog.findViewById(R.id.recycler_view);
        ViewPager pages = dialog.findViewById(R.id.directional_viewPager);
        await(() -> genres.getAdapter() != null);
        genres.measure(0, 0);
        genres.layout(0, 0, 200, 1920);
        // Page 1 is current when the dialog opens, not the favourites page 0.
        assertEquals(1, pages.getCurrentItem());
        // The holder is taken before notifyDataSetChanged, which leaves every holder without a
        // valid adapter position until the next layout. A click on this stale holder must leave
        // the page at 1.
        View favourites = genres.findViewHolderForAdapterPosition(0).itemView;
        genres.getAdapter().notifyDataSetChanged();

        favourites.performClick();
        assertEquals(1, pages.getCurrentItem());
        genres.measure(0, 0);
        genres.layout(0, 0, 200, 1920);
        // After a new layout, the fresh holder at position 0 does switch the pager to page 0.
        genres.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(0, pages.getCurrentItem());
    }

    private static Fragment dialogFragment(LivePlayerActivity player, String tag) {
        // A fragment added by a commit is not found by tag until its transaction has run, so the
        // lookup comes after this await.
        StandIn.await(() -> true);
        return player.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static View dialogView(LivePlayerActivity player, String tag) {
        Fragment dialog = dialogFragment(player, tag);
        // The view is created after the fragment is added, so it is awaited as well. If no
        // fragment has the tag, the lambda throws a NullPointerException.
        await(() -> dialog.getView() != null);
        return dialog.getView();
    }
}
