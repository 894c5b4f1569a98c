/*
 * Shows the channel catalogue as a ViewPager of channel-list pages with one labelled tab per
 * genre. Startup goes through DrawerBaseActivity, then asks the presenter for the user config and
 * for channels. The presenter's answer arrives through initAdapters, which builds the page
 * adapter, links tabs to the pager and labels them with initTabs. Picking a channel opens
 * LivePlayerActivity, while a long click goes to the presenter. After a favorites change, the
 * visible favorites page is refreshed. Progress uses the on-screen progress bar instead of the
 * base dialog.
 */
package ua.evretec.briztv.mvp_implementation.view;

import static ua.evretec.briztv.common.Constants.CHANNEL_ID_KEY;
import static ua.evretec.briztv.common.Constants.GENRE_ALL;
import static ua.evretec.briztv.common.Constants.GENRE_FAVORITES;
import static ua.evretec.briztv.common.Constants.GENRE_ID_CHILDRENS;
import static ua.evretec.briztv.common.Constants.GENRE_ID_EDUCATIONS;
import static ua.evretec.briztv.common.Constants.GENRE_ID_HDTV;
import static ua.evretec.briztv.common.Constants.GENRE_ID_MOVIES;
import static ua.evretec.briztv.common.Constants.GENRE_ID_MUSICS;
import static ua.evretec.briztv.common.Constants.GENRE_ID_NEWS;
import static ua.evretec.briztv.common.Constants.GENRE_ID_ODESSA;
import static ua.evretec.briztv.common.Constants.GENRE_ID_RADIO;
import static ua.evretec.briztv.common.Constants.GENRE_ID_RUSSIA;
import static ua.evretec.briztv.common.Constants.GENRE_ID_SHOWS;
import static ua.evretec.briztv.common.Constants.GENRE_ID_SPORTS;
import static ua.evretec.briztv.common.Constants.GENRE_ID_UKRAINE;
import static ua.evretec.briztv.common.Constants.IS_FAVORITE_GENRE;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import javax.inject.Inject;

import ua.evretec.briztv.R;
import ua.evretec.briztv.entities.Channel;
import ua.evretec.briztv.mvp_implementation.view.adapters.ChannelsFragmentPageAdapter;
import ua.evretec.briztv.mvp_implementation.view.dialogs.FavoritesBottomDialogFragment;
import ua.evretec.briztv.mvp_implementation.view.fragments.ChannelsPagerFragment;
import ua.evretec.briztv.mvp_interfaces.presenter.IHomeScreenPresenter;
import ua.evretec.briztv.mvp_interfaces.view.IHomeScreenView;

public class HomeScreenActivity extends DrawerBaseActivity<IHomeScreenPresenter.View> implements IHomeScreenView,
        ChannelsPagerFragment.ChannelsFragmentInterface,
        ViewPager.OnPageChangeListener {

    public static final String TAG = HomeScreenActivity.class.getSimpleName();

    @Inject
    IHomeScreenPresenter.View presenter;

    @BindView(R.id.tabs)
    TabLayout tabs;

    @BindView(R.id.viewPager)
    ViewPager pager;

    @BindView(R.id.progress_circular)
    ProgressBar progressBar;


    private ChannelsFragmentPageAdapter pageAdapter;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy, which has already called resolve on the presenter when
        // finishing.
        if (isFinishing() && getPresenter() != null) {
            getPresenter().clearChannelsManager();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


        // setNavigationBarColor exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(getResources().getColor(R.color.colorTransparentDialog));
        }


        // The tab bar takes the place of the title in the action bar.
        if (actionBar != null) actionBar.setDisplayShowTitleEnabled(false);


        // User config is requested before channels; both requests are skipped when there is no
        // presenter.
        if (getPresenter() != null) {
            getPresenter().loadUserConfig();
        }


        processLoadChannels();

    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home_screen;
    }

    @Override
    protected IHomeScreenPresenter.View getPresenter() {
        return presenter;
    }

    @Override
    protected void initComponent() {
        // Runs from the base onCreate before the presenter is read. It fetches the home screen
        // component stored under TAG and injects the presenter field through it.
        getComponentHolder().getHomeScreenComponentByName(getUniqueTag(), this).inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

    }

    @Override
    public String getUniqueTag() {
        return TAG;
    }


    private void processLoadChannels() {
        if (getPresenter() != null) getPresenter().loadChannels();
    }

    @Override
    public void goLivePlayer(Integer channelId, boolean isFavoriteGenre) {
        // The extras carry the channel id and whether it was picked from the favorites tab; finish
        // is false, so home stays on the back stack.
        Intent intent = new Intent(HomeScreenActivity.this, LivePlayerActivity.class);
        intent.putExtra(CHANNEL_ID_KEY, channelId);
        intent.putExtra(IS_FAVORITE_GENRE, isFavoriteGenre);
        launchIntent(intent, false);
    }

    @Override
    public void initTabs(List<String> genresList, boolean recreated) {
        for (int i = 0; i < genresList.size(); i++) {
            switch (genresList.get(i)) {
                case GENRE_ALL:
                    tabs.getTabAt(i).setIcon(R.drawable.ic_genre_all_icon_white)
                            .setText(R.string.genre_tab_all_text);
                    break;
                case GENRE_FAVORITES:
                    tabs.getTabAt(i).setIcon(R.drawable.ic_genre_favorite_icon_white)
                            .setText(R.string.genre_tab_favorites_text);
                    break;
                case GENRE_ID_CHILDRENS:
                    tabs.getTabAt(i).setIcon(R.drawable.ic_genre_childrens_icon_white)
                            .setText(R.string.genre_tab_childrens_text);
                    break;
                case GENRE_ID_EDUCATIONS:
                    tabs.getTabAt(i).setIcon(R.drawable.ic_genre_education_icon_white)
                            .setText(R.string.genre_tab_educations_text);
                    break;
                case GENRE_ID_HDTV:
                    tabs.getTabAt(i).setIcon(R.drawable.ic_genre_hdtv_icon_white)
                            .setText(R.string.genre_tab_hdtv_text);
                    break;
                case GENRE_ID_NEWS:
                    tabs.getTabAt(i).setIcon(R.drawable.ic_genre_news_icon_white)
                            .setText(R.string.genre_tab_news_text);
                    break;
                case GENRE_ID_MOVIES:
                    tabs.getTabAt(i).setIcon(R.drawable.ic_genre_movies_icon_white)
                            .setText(R.string.genre_tab_movies_text);
                    break;
                case GENRE_ID_ODESSA:
                    tabs.getTabAt(i).setIcon(R.drawable.ic_genre_odessa_icon_white)
                            .setText(R.string.genre_tab_odessa_text);
                    break;
                case GENRE_ID_UKRAINE:
                    tabs.getTabAt(i).setIcon(R.drawable.ic_genre_ukraine_icon_white)
                            .setText(R.string.genre_tab_ukraine_text);
                    break;
                case GENRE_ID_SHOWS:
                    tabs.getTabAt(i).setIcon(R.drawable.ic_genre_shows_icon_white)
                            .setText(R.string.genre_tab_shows_text);
                    break;
                case GENRE_ID_MUSICS:
                    tabs.getTabAt(i).setIcon(R.drawable.ic_genre_music_icon_white)
                            .setText(R.string.genre_tab_musics_text);
                    break;
                case GENRE_ID_SPORTS:
                    tabs.getTabAt(i).setIcon(R.drawable.ic_genre_sport_icon_white)
                            .setText(R.string.genre_tab_sports_text);
                    break;
                case GENRE_ID_RADIO:
                    tabs.getTabAt(i).setIcon(R.drawable.ic_genre_radio_icon_white)
                            .setText(R.string.genre_tab_radio_text);
                    break;
                case GENRE_ID_RUSSIA:
                    // The GENRE_ID_RUSSIA key is shown with the foreign icon and text.
                    tabs.getTabAt(i).setIcon(R.drawable.ic_genre_foreign_icon_white)
                            .setText(R.string.genre_tab_foreign_text);
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void showFavoriteBottomDialog(FavoritesBottomDialogFragment favoritesBottomDialogFragment) {

        // "dialog" is the tag under which the fragment manager holds this sheet.
        favoritesBottomDialogFragment.show(getSupportFragmentManager(), "dialog");
    }

    @Override
    public void showFavoritesOperationMessage(boolean isAdded) {
        // Takes the page currently on screen; if it shows favorites it is reloaded, so an added or
        // removed channel appears at once.
        ChannelsPagerFragment page = (ChannelsPagerFragment) pageAdapter.getRegisteredFragment(pager.getCurrentItem());

        if (page.getGenre().equalsIgnoreCase(GENRE_FAVORITES)) {
            page.updateList();
        }
        // The confirmation snackbar text depends only on isAdded, whichever tab is open.
        if (isAdded) {
            shortSnack("Добавлено в избранное");
        } else {
            shortSnack("Удалено из избранного");
        }
    }

    @Override
    public void initAdapters(List<String> genresTagListParam) {


        // The adapter gets the genre keys and this activity. setupWithViewPager below creates tabs
        // from the adapter's pages, so it must follow setAdapter.
        pageAdapter = new ChannelsFragmentPageAdapter(getSupportFragmentManager(), genresTagListParam, this);

        pager.setAdapter(pageAdapter);
        pager.addOnPageChangeListener(this);

        tabs.setupWithViewPager(pager);

        // Relabelling must come after setupWithViewPager, because that call rebuilds the tabs from
        // the adapter.
        initTabs(genresTagListParam, true);


        // The data has arrived, so the spinner shown during loading is hidden.
        hideProgress();

    }

    @Override
    public void showProgressBar(boolean isCancelable) {
        // Ignores isCancelable and never uses the base dialog; only the circular progress bar is
        // shown.
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // INVISIBLE keeps the bar's layout space, unlike the GONE used in the base hideProgress.
        progressBar.setVisibility(View.INVISIBLE);
    }


    @Override
    public void onChannelSelected(Channel channel, boolean isFavoriteGenre) {
        goLivePlayer(channel.getId(), isFavoriteGenre);
    }

    @Override
    public void onChannelLongClick(Channel channel) {
        // The presenter decides what a long click does, for example opening the favorites sheet
        // through showFavoriteBottomDialog.
        if (getPresenter() != null) getPresenter().onChannelLongClick(channel);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    //Для обновления списков какналов на табах с избранным, когда листаем табы
    @Override
    public void onPageSelected(int position) {
        // Reads pager.getCurrentItem() rather than position. The page can be null when the adapter
        // has not registered that fragment yet, hence the check.
        ChannelsPagerFragment page = (ChannelsPagerFragment) pageAdapter.getRegisteredFragment(pager.getCurrentItem());
        if (page != null && page.getGenre().equalsIgnoreCase(GENRE_FAVORITES)) {
            page.updateList();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
