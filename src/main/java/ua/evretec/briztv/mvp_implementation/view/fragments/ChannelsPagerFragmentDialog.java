/*
 * Shows one genre's channels in a dialog as a horizontally scrolling grid, under a header with the
 * genre's display name and a pluralized channel count. As in the pager page, the genre comes from
 * newInstance arguments and is read in onCreate. It is appended to the component tag, and after
 * the view exists it is sent to the injected presenter's loadChennels. The presenter answers
 * through initRecycler, which fills the header and either shows the empty message or attaches a
 * new adapter. Short clicks go to the listener set by setChannelsFragmentListener, carrying a
 * favorites flag. Long clicks are ignored.
 */
package ua.evretec.briztv.mvp_implementation.view.fragments;

import static ua.evretec.briztv.common.Constants.DIALOG_KEY;
import static ua.evretec.briztv.common.Constants.FRAGMENT_PAGE_GENRE_KEY;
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

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import javax.inject.Inject;

import ua.evretec.briztv.R;
import ua.evretec.briztv.entities.Channel;
import ua.evretec.briztv.mvp_implementation.view.adapters.ChannelsRecyclerAdapter;
import ua.evretec.briztv.mvp_implementation.view.dialogs.BaseDialogFragment;
import ua.evretec.briztv.mvp_interfaces.presenter.IChannelsPresenter;
import ua.evretec.briztv.mvp_interfaces.view.IChannelsView;

public class ChannelsPagerFragmentDialog extends BaseDialogFragment < IChannelsPresenter.View > implements IChannelsView, ChannelsRecyclerAdapter.ChannelsRecyclerAdapterListener {

  @Inject IChannelsPresenter.View presenter;

  @BindView(R.id.recycler_view) RecyclerView recyclerView;
  @BindView(R.id.tv_genreName) TextView tvGenreName;
  @BindView(R.id.tv_channelsNum) TextView tvChannelsNum;
  @BindView(R.id.tv_channelsListEmpty) TextView tvEmptyChannelsListMessage;
  @BindView(R.id.devider) View devider;

  private ChannelsRecyclerAdapter channelsRecyclerAdapter;
  private ChannelsFragmentDialogInterface channelsFragmentDialogInterface;
  private String TAG = ChannelsPagerFragmentDialog.class.getSimpleName();
  private String genre;


  public static ChannelsPagerFragmentDialog newInstance(String genre) {
    ChannelsPagerFragmentDialog channelsPagerFragmentDialog = new ChannelsPagerFragmentDialog();
    Bundle args = new Bundle();
    args.putString(FRAGMENT_PAGE_GENRE_KEY, genre);
    channelsPagerFragmentDialog.setArguments(args);
    return channelsPagerFragmentDialog;
  }



  // ######### LIFECYCLE ##########

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    // Reading the arguments assumes creation through newInstance. A missing bundle or a null genre
    // throws here, before super.onCreate runs.
    genre = getArguments().getString(FRAGMENT_PAGE_GENRE_KEY);
    TAG = TAG.concat(genre);
    super.onCreate(savedInstanceState);
  }

  @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    if (getPresenter() != null) {
      // With a null presenter, nothing is loaded and the header stays unset.
      getPresenter().loadChennels(genre);
    }
  }

  @Override protected int getLayoutResId() {
    return R.layout.fragment_channels_dialog;
  }

  @Override protected IChannelsPresenter.View getPresenter() {
    return presenter;
  }

  @Override protected void initComponent() {
    // The tag includes the genre, so dialogs for different genres request their components under
    // different names.
    getComponentHolder().getChannelsComponentByName(getUniqueTag(), this).inject(this);
  }

  @Override public String getUniqueTag() {
    return TAG;
  }

  @Override protected String getProgressMessage() {
    return "";
  }




  // ######### METHODS ##########

  @SuppressLint("NewApi") @Override public void initRecycler(List < Channel > channels) {

    // Both branches fill the header first. initGenreName also handles the empty case by switching
    // to the empty-list message.
    if (channels.size() == 0) {
      initGenreName(channels.size());

    } else {
      initGenreName(channels.size());

      channelsRecyclerAdapter = new ChannelsRecyclerAdapter(channels, DIALOG_KEY);
      channelsRecyclerAdapter.setChannelsRecyclerAdapterListener(this);

      // With a horizontal orientation, the span count sets rows, not columns. On a phone, 7
      // channels fill 2 rows and scroll sideways across 4 columns.
      GridLayoutManager glm = new GridLayoutManager(getActivity(), getGridSpanCounts(), GridLayoutManager.HORIZONTAL, false);
      recyclerView.setLayoutManager(glm);
      recyclerView.setHasFixedSize(true);
      // Removing the item animator turns off RecyclerView's default add, remove and change
      // animations for this grid.
      recyclerView.setItemAnimator(null);
      // Nested scrolling is turned off here, while the pager page turns it on.
      recyclerView.setNestedScrollingEnabled(false);
      recyclerView.setAdapter(channelsRecyclerAdapter);
    }
  }

  @Override public void onChannelClick(Channel channel) {
    if (channelsFragmentDialogInterface != null) {
      if (genre.equals(GENRE_FAVORITES)) {
        channelsFragmentDialogInterface.onChannelSelected(channel, true);
      } else {
        channelsFragmentDialogInterface.onChannelSelected(channel, false);
      }
    }
  }

  /**
   * Left empty, so a long press in the dialog has no effect. ChannelsFragmentDialogInterface has
   * no long-click callback either.
   */
  @Override public void onChannelLongClick(Channel channel) {

  }

  private void showEptyListMessage() {
    recyclerView.setVisibility(View.GONE);
    tvEmptyChannelsListMessage.setVisibility(View.VISIBLE);
  }

  /**
   * The genre name is always set. The count text is updated only for a non-zero size, so an empty
   * list leaves tvChannelsNum as it was.
   */
  private void initGenreName(int size) {
    tvGenreName.setText(getGanreName(genre));
    if (size == 0) {
      showEptyListMessage();
    } else {
      // The size is passed twice: once to pick the plural form under the locale's plural rules,
      // and once as the format argument. For size 5, the resulting string contains 5.
      String channelPlural = getResources().getQuantityString(R.plurals.plurals_channel_hint, size, size);
      tvChannelsNum.setText(channelPlural);
    }
  }

  public void setChannelsFragmentListener(ChannelsFragmentDialogInterface channelsFragmentListener) {
    channelsFragmentDialogInterface = channelsFragmentListener;
  }

  private Boolean isTablet() {
    return getResources().getBoolean(R.bool.isTablet);
  }

  /**
   * Returns the number of grid rows: 3 on a tablet and 2 otherwise. Orientation is not considered,
   * unlike the pager page.
   */
  private int getGridSpanCounts() {
    int counts;
    if (isTablet()) {
      counts = 3;
    } else {
      counts = 2;
    }
    return counts;
  }

  /**
   * Maps a genre constant to its display string. A tag that matches no case returns the empty
   * string, and a null tag makes the string switch throw a NullPointerException. GENRE_ID_RUSSIA
   * maps to the genre_tab_foreign_text resource.
   */
  private String getGanreName(String genreTag) {
    String genreName = "";
    switch (genreTag) {
      case GENRE_ALL:
        genreName = getResources().getString(R.string.genre_tab_all_text);
        break;
      case GENRE_FAVORITES:
        genreName = getResources().getString(R.string.genre_tab_favorites_text);
        break;
      case GENRE_ID_CHILDRENS:
        genreName = getResources().getString(R.string.genre_tab_childrens_text);
        break;
      case GENRE_ID_EDUCATIONS:
        genreName = getResources().getString(R.string.genre_tab_educations_text);
        break;
      case GENRE_ID_HDTV:
        genreName = getResources().getString(R.string.genre_tab_hdtv_text);
        break;
      case GENRE_ID_NEWS:
        genreName = getResources().getString(R.string.genre_tab_news_text);
        break;
      case GENRE_ID_MOVIES:
        genreName = getResources().getString(R.string.genre_tab_movies_text);
        break;
      case GENRE_ID_ODESSA:
        genreName = getResources().getString(R.string.genre_tab_odessa_text);
        break;
      case GENRE_ID_UKRAINE:
        genreName = getResources().getString(R.string.genre_tab_ukraine_text);
        break;
      case GENRE_ID_SHOWS:
        genreName = getResources().getString(R.string.genre_tab_shows_text);
        break;
      case GENRE_ID_MUSICS:
        genreName = getResources().getString(R.string.genre_tab_musics_text);
        break;
      case GENRE_ID_SPORTS:
        genreName = getResources().getString(R.string.genre_tab_sports_text);
        break;
      case GENRE_ID_RADIO:
        genreName = getResources().getString(R.string.genre_tab_radio_text);
        break;
      case GENRE_ID_RUSSIA:
        genreName = getResources().getString(R.string.genre_tab_foreign_text);
        break;
    }

    return genreName;
  }


  public interface ChannelsFragmentDialogInterface {
    void onChannelSelected(Channel channel, boolean isFavorite);
  }
}
