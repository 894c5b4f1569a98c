package ua.evretec.briztv.mvp_implementation.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ua.evretec.briztv.StandIn.await;
import static ua.evretec.briztv.StandIn.prefs;

import android.content.Intent;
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
import ua.evretec.briztv.mvp_implementation.view.dialogs.FavoritesBottomDialogFragment;
import ua.evretec.briztv.mvp_implementation.view.fragments.ChannelsPagerFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenActivityTest {

    private HomeScreenActivity activity;

    @BeforeClass
    public static void server() {
        StandIn.start();
    }

    @Before
    public void openHome() throws Exception {
        StandIn.restart();
        StandIn.signIn("demo", "demo123");
        activity = Robolectric.buildActivity(HomeScreenActivity.class).setup().get();
        await(() -> activity.tabs.getTabCount() > 0 && page(0) != null && page(0).getView() != null && grid(0).getAdapter() != null);
    }

    private ChannelsPagerFragment page(int position) {
        return (ChannelsPagerFragment) ((ua.evretec.briztv.mvp_implementation.view.adapters.ChannelsFragmentPageAdapter)
                activity.pager.getAdapter()).getRegisteredFragment(position);
    }

    private RecyclerView grid(int position) {
        return page(position).getView().findViewById(R.id.recycler_view);
    }

    private RecyclerView.ViewHolder item(int page, int position) {
        RecyclerView recycler = grid(page);
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 1920);
        return recycler.findViewHolderForAdapterPosition(position);
    }

    private FavoritesBottomDialogFragment sheet() {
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
        assertEquals(Arrays.asList("Все", "Избранное", "Новости", "Одесса", "Кино", "Спорт", "Детские"), tabs);
        assertEquals(8, grid(0).getAdapter().getItemCount());

        activity.pager.setCurrentItem(2);
        await(() -> page(2) != null && page(2).getView() != null && grid(2).getAdapter() != null);
        assertEquals(3, grid(2).getAdapter().getItemCount());

        item(2, 1).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LivePlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("channel_id", 0));
        assertEquals(false, intent.getBooleanExtra("isFavorite", true));
    }

    @Test
    public void longTapAddsAndRemovesAFavouriteOnTheServerAndTheTab() throws Exception {
        activity.pager.setCurrentItem(1);
        await(() -> page(1) != null && page(1).getView() != null && grid(1).getAdapter() != null);
        assertEquals(1, grid(1).getAdapter().getItemCount());

        item(0, 0).itemView.performLongClick();
        assertEquals("Добавить в избранное?", answerYes());
        await(() -> grid(1).getAdapter().getItemCount() == 2);
        assertTrue(StandIn.get("users/1001/tv-channels").contains("{\"id\":1,\"name\":\"Новости 24\",\"genre_id\":\"news\",\"favorite\":1}"));

        item(0, 0).itemView.performLongClick();
        assertEquals("Удалить из избранного?", answerYes());
        await(() -> grid(1).getAdapter().getItemCount() == 1);
        assertTrue(StandIn.get("users/1001/tv-channels").contains("\"genre_id\":\"news\",\"favorite\":0}"));
    }

    @Test
    public void drawerShowsTheUserAndOpensAccountSettingsAndExit() {
        await(() -> "Иван".contentEquals(activity.tvFname.getText()));

        activity.onNavigationItemSelected(activity.navigationView.getMenu().findItem(R.id.nav_account));
        assertEquals(AccountActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.onNavigationItemSelected(activity.navigationView.getMenu().findItem(R.id.nav_settings));
        assertEquals(SettingsScreenActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.onNavigationItemSelected(activity.navigationView.getMenu().findItem(R.id.nav_exit));
        assertEquals(AuthActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertTrue(prefs().getAll().isEmpty());
    }
}
