package ua.evretec.briztv.mvp_implementation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ua.evretec.briztv.StandIn.await;
import static ua.evretec.briztv.StandIn.prefs;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ua.evretec.briztv.R;
import ua.evretec.briztv.StandIn;
import ua.evretec.briztv.mvp_implementation.view.adapters.ChannelsFragmentPageAdapter;
import ua.evretec.briztv.mvp_implementation.view.dialogs.FavoritesBottomDialogFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenActivityTest {

    private HomeScreenActivity activity;

    @BeforeClass
    public static void server() {
        StandIn.start();
    }

    @Before
    public void openHome() throws Exception {
        // A new server for each test undoes favourites an earlier test changed and issues new
        // tokens.
        StandIn.restart();
        StandIn.signIn("demo", "demo123");
        activity = open();
    }

    /** Opens the home screen of the signed-in user and waits for its channels. */
    static HomeScreenActivity open() {
        HomeScreenActivity home = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        await(() -> home.tabs.getTabCount() > 0);
        grid(home, 0);
        return home;
    }

    /** The channel grid of a tab, shown and laid out. */
    static RecyclerView grid(HomeScreenActivity home, int tab) {
        home.pager.setCurrentItem(tab);
        ChannelsFragmentPageAdapter adapter = (ChannelsFragmentPageAdapter) home.pager.getAdapter();
        // The grid is usable only after three steps: the adapter registers the fragment, the
        // fragment's view is created, and an adapter is set on its grid.
        await(() -> adapter.getRegisteredFragment(tab) != null && adapter.getRegisteredFragment(tab).getView() != null
                && ((RecyclerView) adapter.getRegisteredFragment(tab).getView().findViewById(R.id.recycler_view)).getAdapter() != null);
        RecyclerView recycler = adapter.getRegisteredFragment(tab).getView().findViewById(R.id.recycler_view);
        // An explicit measure and a 1080 by 1920 layout create the children, since
        // findViewHolderForAdapterPosition finds only laid-out items.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);
        return recycler;
    }

    static View item(HomeScreenActivity home, int tab, int position) {
        // The item must lie within that laid-out area, or the lookup returns null.
        return grid(home, tab).findViewHolderForAdapterPosition(position).itemView;
    }

    private FavoritesBottomDialogFragment sheet() {
        // The home screen shows the favourites sheet under the tag dialog.
        return (FavoritesBottomDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
    }

    /** Answers Yes on the favourites sheet and gives the question it asked. */
    private String answerYes() {
        await(() -> sheet() != null && sheet().getView() != null);
        FavoritesBottomDialogFragment sheet = sheet();
        String title = ((TextView) sheet.getView().findViewById(R.id.dialog_bottom_favorites_title)).getText().toString();
        sheet.getView().findViewById(R.id.dialog_bottom_favorites_btnYes).performClick();
        return title;
    }

    @Test
    public void oneTabPerGenreAndTapOpensThePlayer() {
        List<String> tabs = new ArrayList<>();
        for (int i = 0; i < activity.tabs.getTabCount(); i++) tabs.add(activity.tabs.getTabAt(i).getText().toString());
        // Seven tabs: the two fixed ones, then one for each genre of the server's channels.
        assertEquals(Arrays.asList("Все", "Избранное", "Новости", "Одесса", "Кино", "Спорт", "Детские"), tabs);
        assertEquals(8, grid(activity, 0).getAdapter().getItemCount());

        // Tab 2 is the first genre tab.
        assertEquals(3, grid(activity, 2).getAdapter().getItemCount());

        item(activity, 2, 1).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LivePlayerActivity.class.getName(), intent.getComponent().getClassName());
        // The second item of that tab is channel 3. Because the default for isFavorite is true,
        // reading false shows the extra was really set.
        assertEquals(3, intent.getIntExtra("channel_id", 0));
        assertEquals(false, intent.getBooleanExtra("isFavorite", true));
    }

    @Test
    public void tapsWhileTheGridChangesAreIgnored() {
        RecyclerView grid = grid(activity, 0);
        View item = grid.findViewHolderForAdapterPosition(0).itemView;
        // After notifyDataSetChanged and before the next layout, the holders have no valid adapter
        // position; that is the state the taps below hit.
        grid.getAdapter().notifyDataSetChanged();

        item.performClick();
        item.performLongClick();
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertEquals(null, sheet());
    }

    @Test
    public void longTapAddsAndRemovesAFavouriteOnTheServerAndTheTab() throws Exception {
        // The favourites tab starts with the server's two favourites.
        assertEquals(2, grid(activity, 1).getAdapter().getItemCount());

        item(activity, 0, 0).performLongClick();
        // The first long tap gets the adding question, because channel 1 is not a favourite yet.
        assertEquals("Добавить в избранное?", answerYes());
        await(() -> grid(activity, 1).getAdapter().getItemCount() == 3);
        // The server itself now lists channel 1 with favorite 1.
        assertTrue(StandIn.get("users/1001/tv-channels").contains("{\"id\":1,\"name\":\"Новости 24\",\"genre_id\":\"news\",\"favorite\":1}"));

        item(activity, 0, 0).performLongClick();
        // The same item now gets the removal question.
        assertEquals("Удалить из избранного?", answerYes());
        await(() -> grid(activity, 1).getAdapter().getItemCount() == 2);
        assertTrue(StandIn.get("users/1001/tv-channels").contains("\"genre_id\":\"news\",\"favorite\":0}"));
    }

    @Test
    public void drawerShowsTheUserAndOpensAccountSettingsAndExit() {
        // The drawer header shows the user's name once the server answers.
        await(() -> "Иван".contentEquals(activity.tvFname.getText()));

        // Menu handling is called directly, without opening the drawer.
        activity.onNavigationItemSelected(activity.navigationView.getMenu().findItem(R.id.nav_account));
        assertEquals(AccountActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.onNavigationItemSelected(activity.navigationView.getMenu().findItem(R.id.nav_settings));
        assertEquals(SettingsScreenActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Exit finishes the home screen, opens login and clears all preferences.
        activity.onNavigationItemSelected(activity.navigationView.getMenu().findItem(R.id.nav_exit));
        assertEquals(AuthActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(prefs().getAll().isEmpty());
    }
}
