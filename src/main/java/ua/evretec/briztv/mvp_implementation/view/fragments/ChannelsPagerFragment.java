/*
 * Shows one genre's channels as a vertical grid, or an empty-list message when the list is empty.
 * The genre comes from the arguments bundle filled by newInstance. It is read in onCreate and
 * appended to the tag used to obtain this page's injection component. onViewCreated asks the
 * injected presenter to load that genre, and the presenter returns the list through initRecycler.
 * Clicks from the adapter go to the listener set with setChannelsFragmentListener, with a
 * favorites flag added.
 */
package ua.evretec.briztv.mvp_implementation.view.fragments;

import static ua.evretec.briztv.common.Constants.FRAGMENT_KEY;
import static ua.evretec.briztv.common.Constants.FRAGMENT_PAGE_GENRE_KEY;
import static ua.evretec.briztv.common.Constants.GENRE_FAVORITES;

import android.content.res.Configuration;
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
import ua.evretec.briztv.mvp_interfaces.presenter.IChannelsPresenter;
import ua.evretec.briztv.mvp_interfaces.view.IChannelsView;

public class ChannelsPagerFragment extends BaseFragment < IChannelsPresenter.View > implements IChannelsView, ChannelsRecyclerAdapter.ChannelsRecyclerAdapterListener {

  @Inject IChannelsPresenter.View presenter;

  @BindView(R.id.recycler_view) RecyclerView recyclerView;
  @BindView(R.id.tv_channelsListEmpty) TextView tvChannelsListEmptyMessage;

  private ChannelsRecyclerAdapter channelsRecyclerAdapter;
  private ChannelsFragmentInterface channelsFragmentInterface;
  private String TAG = ChannelsPagerFragment.class.getSimpleName();
  private String genre;


  /**
   * Creating the fragment through this factory is a precondition: onCreate reads the genre from
   * these arguments and dereferences them without a null check.
   */
  public static ChannelsPagerFragment newInstance(String genre) {
    ChannelsPagerFragment channelsPagerFragment = new ChannelsPagerFragment();
    Bundle args = new Bundle();
    args.putString(FRAGMENT_PAGE_GENRE_KEY, genre);
    channelsPagerFragment.setArguments(args);
    return channelsPagerFragment;
  }

  public String getGenre() {
    return genre;
  }

  @Override public void onResume() {
    super.onResume();
    // Only the favorites page reloads on every resume. Other genres load once, in onViewCreated,
    // or when updateList is called.
    if (genre.equals(GENRE_FAVORITES)) {
      updateList();
    }
  }


  // ######### LIFECYCLE ##########

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    // Both fields are set before super.onCreate, so the genre-suffixed tag is already in place
    // while base-class creation runs. A null genre makes concat throw, so newInstance must receive
    // a non-null value.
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
      // Skipped when injection left the presenter null. In that case the list stays unloaded and
      // no error is shown.
      getPresenter().loadChennels(genre);
    }
  }

  @Override protected int getLayoutResId() {
    return R.layout.fragment_channels;
  }

  @Override protected IChannelsPresenter.View getPresenter() {
    return presenter;
  }

  @Override protected void initComponent() {
    // Uses the genre-suffixed tag, so pages for different genres request their components under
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

  @Override public void initRecycler(List < Channel > channels) {
    // An empty list builds no adapter, so any adapter from an earlier call stays attached behind
    // the hidden RecyclerView.
    if (channels.size() == 0) {
      showEptyListMessage();

    } else {

      // A new adapter and layout manager are built on every non-empty load, for example on each
      // favorites refresh. The previous ones are replaced, not updated.
      channelsRecyclerAdapter = new ChannelsRecyclerAdapter(channels, FRAGMENT_KEY);
      channelsRecyclerAdapter.setChannelsRecyclerAdapterListener(this);

      GridLayoutManager glm = new GridLayoutManager(getActivity(), getGridSpanCounts(), GridLayoutManager.VERTICAL, false);
      recyclerView.setLayoutManager(glm);
      recyclerView.setHasFixedSize(true);
      recyclerView.setNestedScrollingEnabled(true);
      recyclerView.setAdapter(channelsRecyclerAdapter);

      tvChannelsListEmptyMessage.setVisibility(View.GONE);
      recyclerView.setVisibility(View.VISIBLE);
    }
  }

  @Override public void onChannelClick(Channel channel) {
    if (channelsFragmentInterface != null) {
      // The boolean tells the listener whether the click came from the favorites page: true only
      // when genre equals GENRE_FAVORITES.
      if (genre.equals(GENRE_FAVORITES)) {
        channelsFragmentInterface.onChannelSelected(channel, true);
      } else {
        channelsFragmentInterface.onChannelSelected(channel, false);
      }
    }
  }

  @Override public void onChannelLongClick(Channel channel) {
    if (channelsFragmentInterface != null) {
      channelsFragmentInterface.onChannelLongClick(channel);
    }
  }

  private void showEptyListMessage() {
    recyclerView.setVisibility(View.GONE);
    tvChannelsListEmptyMessage.setVisibility(View.VISIBLE);
  }

  /**
   * Public reload entry point, also used by onResume. It has the same null-presenter guard as
   * onViewCreated.
   */
  public void updateList() {
    if (getPresenter() != null) {
      getPresenter().loadChennels(genre);
    }
  }

  public void setChannelsFragmentListener(ChannelsFragmentInterface channelsFragmentListener) {
    channelsFragmentInterface = channelsFragmentListener;
  }

  private Boolean isTablet() {
    return getResources().getBoolean(R.bool.isTablet);
  }

  /**
   * Returns the number of grid columns. Landscape gives 6 on both tablet and phone. Portrait gives
   * 4 on a tablet and 3 on a phone, so a portrait phone with 10 channels shows 4 rows of up to 3.
   */
  private int getGridSpanCounts() {
    int counts = 4;
    if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
      if (isTablet()) {
        counts = 6;
      } else {
        counts = 6;
      }

    } else {
      if (isTablet()) {
        counts = 4;
      } else {
        counts = 3;
      }
    }
    return counts;
  }


  public interface ChannelsFragmentInterface {
    void onChannelSelected(Channel channel, boolean isFavorite);

    void onChannelLongClick(Channel channel);
  }
}
