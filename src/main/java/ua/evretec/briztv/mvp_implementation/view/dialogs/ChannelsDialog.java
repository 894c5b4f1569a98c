/*
 * Full-screen channel picker that pairs a vertical list of genres with a vertical pager holding
 * one page per genre. The launch arguments carry a channel id and a favorite-genre flag. Once the
 * view exists, the injected presenter is asked to load genres for them, and it answers through
 * initPageAdapter with the genre map and a starting position. Genre clicks move the pager, and
 * pager page changes scroll and highlight the genre list, so both stay on the same index. A
 * channel chosen on a page goes to the listener set through setChannelsDialogListener, and then
 * the dialog closes.
 */
package ua.evretec.briztv.mvp_implementation.view.dialogs;

import static ua.evretec.briztv.common.Constants.CHANNEL_ID_KEY;
import static ua.evretec.briztv.common.Constants.IS_FAVORITE_GENRE;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import java.util.LinkedHashMap;

import javax.inject.Inject;

import ua.evretec.briztv.R;
import ua.evretec.briztv.entities.Channel;
import ua.evretec.briztv.mvp_implementation.view.adapters.ChannelsFragmentDialogPageAdapter;
import ua.evretec.briztv.mvp_implementation.view.adapters.GenreVerticalRecyclerAdapter;
import ua.evretec.briztv.mvp_implementation.view.fragments.ChannelsPagerFragmentDialog;
import ua.evretec.briztv.mvp_interfaces.presenter.IChannelsDialogPresenter;
import ua.evretec.briztv.mvp_interfaces.view.IChannelsDialogView;
import ua.evretec.briztv.utils.DirectionalViewPager;

/**
 * One instance acts as the presenter's view, the genre list's click listener and the pages'
 * channel-selection callback, so all three paths come back here.
 */
public class ChannelsDialog extends BaseDialogFragment<IChannelsDialogPresenter.View> implements IChannelsDialogView,
        GenreVerticalRecyclerAdapter.GenreVerticalRecyclerAdapterListener, ChannelsPagerFragmentDialog.ChannelsFragmentDialogInterface {

    /**
     * Also returned by getUniqueTag, which keys the component lookup in initComponent.
     */
    public static final String TAG = ChannelsDialog.class.getSimpleName();

    @BindView(R.id.dialog_exit)
    ImageButton ibExit;
    @BindView(R.id.recycler_view)
    RecyclerView genreRecyclerView;
    @BindView(R.id.directional_viewPager)
    DirectionalViewPager verticalViewPager;

    /**
     * Assigned by ChannelsDialog_MembersInjector when initComponent runs; getPresenter returns
     * null before that.
     */
    @Inject
    IChannelsDialogPresenter.View presenter;

    /**
     * Null until setChannelsDialogListener is called; a selection with no listener still dismisses
     * the dialog.
     */
    private ChannelsDialogInterface channelsDialogListener;
    private ChannelsFragmentDialogPageAdapter pageAdapter;
    private GenreVerticalRecyclerAdapter genreVerticalRecyclerAdapter;

    /**
     * Read from the arguments in onCreate; stays 0 and false when there are no arguments.
     */
    private int channelId;
    private boolean isFavoriteGenre;

    /**
     * Values go into the arguments Bundle rather than fields, so the fragment framework restores
     * them if the dialog is recreated.
     */
    public static ChannelsDialog newInstance(int channelID, boolean isFavoriteGenre) {
        ChannelsDialog fragment = new ChannelsDialog();
        Bundle args = new Bundle();
        args.putInt(CHANNEL_ID_KEY, channelID);
        args.putBoolean(IS_FAVORITE_GENRE, isFavoriteGenre);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_channels;
    }

    @Override
    protected IChannelsDialogPresenter.View getPresenter() {
        return this.presenter;
    }

    @Override
    protected void initComponent() {
        // Looks up the channels-dialog component under this dialog's tag and injects the presenter
        // field.
        getComponentHolder().getChannelsDialogComponentByName(getUniqueTag(), this).inject(this);
    }

    @Override
    public String getUniqueTag() {
        return TAG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            channelId = getArguments().getInt(CHANNEL_ID_KEY);
            isFavoriteGenre = getArguments().getBoolean(IS_FAVORITE_GENRE);
        }

        // Makes the host activity's window fullscreen too, in addition to the dialog theme set
        // below.
        getActivity().getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // setStyle must run before the dialog is created, which is why it sits in onCreate and not
        // later.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dialog already exists at this point, so getDialog() returns it; the translucent
        // status bar and transparent background let the content behind show through.
        this.getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        this.getDialog().getWindow().setBackgroundDrawableResource(R.color.colorTransparentDialog);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // If injection left the presenter null, loading is skipped, initPageAdapter is never
        // called, and the pager and genre list stay empty.
        if (getPresenter() != null) {
            getPresenter().loadGenres(channelId, isFavoriteGenre);
        }

        ibExit.setOnClickListener(v -> processBtnExitClick());
        // Only onPageSelected matters: it keeps the genre list on the same index when the user
        // swipes the pager.
        verticalViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                processPageSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Runs after the view exists because it needs the dialog's decor view.
        hideSystemUI();
    }

    @Override
    public void onGenreClick(String genre, int adapterPosition) {
        // The row's adapter position is used directly as the page index, which relies on both
        // adapters being built from the same genreMap.
        verticalViewPager.setCurrentItem(adapterPosition);
    }

    @Override
    public void onChannelSelected(Channel channel, boolean isFavoriteGenre) {
        if (channelsDialogListener != null) {
            channelsDialogListener.onChannelSelected(channel, isFavoriteGenre);
        }
        dismiss();
    }

    @Override
    public void initPageAdapter(LinkedHashMap<String, Boolean> genreMap, int currentGenrePosition) {
        // Both adapters get the same LinkedHashMap, whose insertion order fixes each genre's index
        // in the pager and in the list alike.
        pageAdapter = new ChannelsFragmentDialogPageAdapter(getChildFragmentManager(), genreMap, this);
        genreVerticalRecyclerAdapter = new GenreVerticalRecyclerAdapter(genreMap);
        genreVerticalRecyclerAdapter.setGenreVerticalRecyclerAdapterListener(this);

        verticalViewPager.setAdapter(pageAdapter);

        genreRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        genreRecyclerView.setHasFixedSize(true);
        genreRecyclerView.setAdapter(genreVerticalRecyclerAdapter);

        // With the favorite flag set, the dialog opens at index 0 and ignores
        // currentGenrePosition; for example, currentGenrePosition 3 with the flag true still shows
        // page 0 and highlights row 0.
        if (isFavoriteGenre){
            verticalViewPager.setCurrentItem(0);
            genreRecyclerView.scrollToPosition(0);
            genreVerticalRecyclerAdapter.selectGenre(0);
        } else {
            verticalViewPager.setCurrentItem(currentGenrePosition);
            genreRecyclerView.scrollToPosition(currentGenrePosition);
            genreVerticalRecyclerAdapter.selectGenre(currentGenrePosition);
        }
    }

    private void processBtnExitClick() {
        // Skips dismissing when the fragment is no longer attached to an activity.
        if (getActivity() != null) {
            dismiss();
        }
    }

    private void processPageSelect(int position) {
        // For example, swiping to page 2 scrolls genre row 2 into view and highlights it; the
        // genre adapter is assigned in initPageAdapter before the pager gets its adapter.
        genreRecyclerView.getLayoutManager().scrollToPosition(position);
        genreVerticalRecyclerAdapter.selectGenre(position);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    public void setChannelsDialogListener(ChannelsDialogInterface channelsDialogListener) {
        this.channelsDialogListener = channelsDialogListener;
    }

    private void hideSystemUI() {
        // Sticky immersive mode hides the status and navigation bars; an edge swipe shows them
        // briefly. The LAYOUT_* flags lay content out as if the bars were already hidden, so it
        // does not shift.
        getDialog().getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /**
     * Receives the chosen channel together with the flag passed up from the page, not the dialog's
     * own launch flag.
     */
    public interface ChannelsDialogInterface {
        void onChannelSelected(Channel channel, boolean isFavoriteGenre);
    }
}
