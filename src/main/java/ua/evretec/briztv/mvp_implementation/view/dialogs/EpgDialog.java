/*
 * Full-screen dialog that lists program guide entries for one channel. The channel id comes from
 * the arguments. Once the view exists, the presenter is asked to load the list and answers through
 * initEpgRecycler, showEptyEpg and showProgress, which switch between the list, the empty-state
 * text and the spinner. The exit button tells the host activity that the dialog is closing, then
 * dismisses it.
 */
package ua.evretec.briztv.mvp_implementation.view.dialogs;

import static ua.evretec.briztv.common.Constants.CHANNEL_ID_KEY;
import static ua.evretec.briztv.common.Constants.DIALOG_KEY;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import javax.inject.Inject;

import ua.evretec.briztv.R;
import ua.evretec.briztv.mvp_implementation.view.LivePlayerActivity;
import ua.evretec.briztv.mvp_implementation.view.adapters.EpgRecyclerAdapter;
import ua.evretec.briztv.mvp_interfaces.presenter.IEpgListPresenter;
import ua.evretec.briztv.mvp_interfaces.view.IEpgListView;

public class EpgDialog extends BaseDialogFragment<IEpgListPresenter.View> implements IEpgListView {
    public static final String TAG = EpgDialog.class.getSimpleName();

    @BindView(R.id.dialog_exit)
    ImageButton ibExit;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.tv_empty_epg)
    TextView tvEmptyEpg;

    /**
     * Assigned by EpgDialog_MembersInjector when initComponent runs.
     */
    @Inject
    IEpgListPresenter.View presenter;

    /**
     * Stays 0 when the dialog was created without arguments.
     */
    private int channelId;

    public static EpgDialog newInstance(int channelId) {
        EpgDialog fragment = new EpgDialog();
        Bundle args = new Bundle();
        args.putInt(CHANNEL_ID_KEY, channelId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_epg;
    }

    @Override
    protected IEpgListPresenter.View getPresenter() {
        return this.presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            channelId = getArguments().getInt(CHANNEL_ID_KEY);
        }

        // Called in onCreate because the style must be set before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Same translucent status bar and transparent background as the channels dialog; the
        // dialog already exists here.
        this.getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        this.getDialog().getWindow().setBackgroundDrawableResource(R.color.colorTransparentDialog);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ibExit.setOnClickListener(v -> processBtnExitClick());

        // Without a presenter, nothing is loaded and the list, empty text and spinner keep their
        // layout defaults.
        if (getPresenter() != null) {
            getPresenter().loadEpgList(channelId);
        }

        hideSystemUI();
    }

    @Override
    protected void initComponent() {
        getComponentHolder().getEpgListComponentByName(getUniqueTag(), this).inject(this);
    }

    @Override
    public void initEpgRecycler(EpgRecyclerAdapter epgRecyclerAdapter, int position) {
        // The adapter is given the dialog type before it is attached to the list.
        epgRecyclerAdapter.setType(DIALOG_KEY);
        recyclerView.setVisibility(View.VISIBLE);
        tvEmptyEpg.setVisibility(View.GONE);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(epgRecyclerAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setVisibility(View.VISIBLE);
        tvEmptyEpg.setVisibility(View.GONE);
        // Aims at the row two before position; for example, position 10 asks the list to scroll to
        // row 8.
        recyclerView.scrollToPosition(position - 2);
    }

    @Override
    public void showEptyEpg() {
        recyclerView.setVisibility(View.GONE);
        tvEmptyEpg.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgress(boolean state) {
        // INVISIBLE rather than GONE, so the spinner keeps its space and the layout does not
        // shift.
        if (!state) {
            progressBar.setVisibility(View.INVISIBLE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getUniqueTag() {
        return TAG;
    }

    private void processBtnExitClick() {
        // Expects the host to be LivePlayerActivity and notifies it before dismissing.
        if (getActivity() != null) {
            ((LivePlayerActivity)getActivity()).onDialogDismiss();
            dismiss();
        }
    }

    /**
     * Same immersive flags as the channels dialog, hiding the status and navigation bars.
     */
    private void hideSystemUI() {
        getDialog().getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
}
