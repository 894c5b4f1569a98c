/*
 * Plays one live HLS channel chosen by id and lets the user change the channel, resize mode, audio
 * track, brightness and volume. The loads in onCreate use channelId and isFavoriteGenre, so
 * processIntent must already have run during super.onCreate. The presenter answers through
 * ILivePlayerView callbacks such as prepairPlayer, initUserAspectRatioSetting and
 * setFavoriteChannel. Touches on the player view go to OnSwipeTouchListener, which calls back into
 * the swipe and scroll methods here. The volume fraction is captured at each touch-down and then
 * stepped per scroll callback. One ExoPlayer is created lazily, reused when the channel changes
 * and released in onDestroy.
 */
package ua.evretec.briztv.mvp_implementation.view;

import static com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_FILL;
import static com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_FIT;
import static com.google.android.exoplayer2.ui.AspectRatioFrameLayout.RESIZE_MODE_ZOOM;
import static ua.evretec.briztv.common.Constants.CHANNEL_ID_KEY;
import static ua.evretec.briztv.common.Constants.IS_FAVORITE_GENRE;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;

import javax.inject.Inject;

import ua.evretec.briztv.R;
import ua.evretec.briztv.common.AspectRatioHelper;
import ua.evretec.briztv.entities.Channel;
import ua.evretec.briztv.mvp_implementation.view.dialogs.ChannelsDialog;
import ua.evretec.briztv.mvp_implementation.view.dialogs.EpgDialog;
import ua.evretec.briztv.mvp_interfaces.presenter.ILivePlayerPresenter;
import ua.evretec.briztv.mvp_interfaces.view.ILivePlayerView;
import ua.evretec.briztv.utils.ClickableFrameLayout;
import ua.evretec.briztv.utils.OnSwipeTouchListener;

/**
 * Full-screen live player. Swipes switch channels, vertical drags set brightness (left half) and
 * volume (right half), and the controller's buttons open the EPG and channel dialogs.
 */
public class LivePlayerActivity extends BaseActivity<ILivePlayerPresenter.View> implements ILivePlayerView,
        ChannelsDialog.ChannelsDialogInterface, OnSwipeTouchListener.OnSwipeTouchInterFace {

    /**
     * Returned by getUniqueTag, so it is the key under which the component holder keeps this
     * screen's component.
     */
    public static final String TAG = LivePlayerActivity.class.getSimpleName();

    /**
     * The three resize modes of AspectRatioHelper, in the order the button steps through them.
     */
    private static final int[] ASPECT_RATIOS = {RESIZE_MODE_FIT, RESIZE_MODE_FILL, RESIZE_MODE_ZOOM};
    /**
     * Change per scroll callback as a fraction of the full range: 0.01 is one percentage point, so
     * 50 callbacks take a level from 0.5 to 1.0.
     */
    private static final float GESTURE_STEP = 0.01f;

    @BindView(R.id.playerVeiw) PlayerView playerView;
    @BindView(R.id.exo_aspect_ratio) ClickableFrameLayout aspectRatioBtn;
    @BindView(R.id.exo_audio_track) ClickableFrameLayout audioTrackBtn;
    @BindView(R.id.exo_favorite) ImageButton favoriteBtn;
    @BindView(R.id.exo_epg) ClickableFrameLayout epgImBtn;
    @BindView(R.id.exo_channels) ClickableFrameLayout channelsFlBtn;
    @BindView(R.id.exo_back_btn) ImageButton backBtn;
    @BindView(R.id.exo_tv_channel_name) TextView tvChannelName;
    @BindView(R.id.exo_channel_epg_name) TextView tvChannelEpgName;
    @BindView(R.id.exo_channel_epg_time) TextView tvChannelEpgTime;
    @BindView(R.id.progressBar) ProgressBar favProgressBar;
    @BindView(R.id.exo_volume_percents) TextView tvVolumePercents;
    @BindView(R.id.exo_brightness_percents) TextView tvBrightnessPercents;
    @BindView(R.id.llVolume) LinearLayout llVolume;
    @BindView(R.id.llBrightness) LinearLayout llBrightness;

    /**
     * Injected during initComponent; onCreate still checks for null before it uses the presenter.
     */
    @Inject
    ILivePlayerPresenter.View presenter;

    /**
     * Package-visible and created lazily in prepairPlayer. It is null before the first URL arrives
     * and after onDestroy, which is why processAudioTrackBtnClick checks it.
     */
    ExoPlayer player;
    private AudioManager audioManager;
    private int channelId;
    /**
     * Whether the channel being watched comes from the favourites genre; it is passed with each
     * URL load and to the channels dialog, and it is replaced when a channel is picked there.
     */
    private boolean isFavoriteGenre;
    /**
     * Current resize mode as an AspectRatioFrameLayout constant, changed only through
     * initUserAspectRatioSetting.
     */
    private int aspectRatio;
    /**
     * Volume as a fraction from 0 to 1. onDown reloads it from the music stream and changeVolume
     * steps it, so 0.01 steps build up between the stream's whole units.
     */
    private float volume;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_live_player;
    }

    @Override
    protected ILivePlayerPresenter.View getPresenter() {
        return presenter;
    }

    @Override
    protected void initComponent() {
        // Gets or creates the live-player component stored under TAG and injects presenter into
        // this activity.
        getComponentHolder().getLivePlayerComponentByName(getUniqueTag(), this).inject(this);
    }

    @Override
    public String getUniqueTag() {
        return TAG;
    }

    @Override
    protected void processIntent() {
        // Missing extras default to channel 0 and a non-favourite genre.
        channelId = getIntent().getIntExtra(CHANNEL_ID_KEY, 0);
        isFavoriteGenre = getIntent().getBooleanExtra(IS_FAVORITE_GENRE, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status and navigation bars as soon as the screen is created; onDialogDismiss
        // applies the same flags again after the EPG dialog.
        hideSystemUI();
        if (getPresenter() != null) {
            // Settings are requested before the channel URL, and the presenter's replies come back
            // through the ILivePlayerView methods below.
            getPresenter().loadUserSettings();
            getPresenter().loadChannelUrl(channelId, isFavoriteGenre);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Passes half the screen width in pixels, 540 on a 1080-pixel-wide display, which matches
        // the left and right halves that the scroll callbacks tell apart.
        OnSwipeTouchListener swipeTouchListener = new OnSwipeTouchListener(this, getResources().getDisplayMetrics().widthPixels / 2f);
        swipeTouchListener.setOnSwipeTouchInterfaceListener(this);
        // The listener sits on the player view itself, so taps reach onSingleTapUp here, which
        // shows or hides the controller.
        playerView.setOnTouchListener(swipeTouchListener);

        favoriteBtn.setOnClickListener(v -> {
            // The small progress bar is shown before the request, and setFavoriteChannel hides it
            // when the answer arrives.
            showProgressView();
            getPresenter().onFavoriteBtnClick();
        });
        if (epgImBtn != null) epgImBtn.setOnClickListener(v -> getPresenter().onEpgBtnClick());
        if (channelsFlBtn != null) channelsFlBtn.setOnClickListener(v -> getPresenter().onChannelBtnClick());
        aspectRatioBtn.setOnClickListener(v -> processAspectRatioBtnClick());
        audioTrackBtn.setOnClickListener(v -> processAudioTrackBtnClick());
        backBtn.setOnClickListener(v -> onBackPressed());
    }

    /**
     * The small progress bar on the favourite button, shown while a favourite request runs.
     */
    @Override
    protected View getProgressView() {
        return favProgressBar;
    }

    @Override
    protected void onDestroy() {
        // super runs first, then the player is released and cleared so that onDestroy frees it.
        super.onDestroy();
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void prepairPlayer(Uri channelUrl, String channelName, int channelId) {
        // The first call builds the player and attaches it to the view; later calls, such as a
        // channel switch, reuse it and only replace the media source.
        if (player == null) {
            player = new ExoPlayer.Builder(this).build();
            playerView.setPlayer(player);
        }
        // Each URL is treated as an HLS stream fetched over a default HTTP data source, and
        // setMediaSource replaces whatever source was set before.
        player.setMediaSource(new HlsMediaSource.Factory(new DefaultHttpDataSource.Factory())
                .createMediaSource(MediaItem.fromUri(channelUrl)));
        player.prepare();
        // Playback starts as soon as the player is ready, with no tap needed.
        player.setPlayWhenReady(true);
        setChannelName(channelName);
    }

    @Override
    public void setChannelName(String channelName) {
        tvChannelName.setText(channelName);
    }

    @Override
    public void setFavoriteChannel(Boolean isFavoriteChannel) {
        favoriteBtn.setSelected(isFavoriteChannel);
        // Also ends the progress that the favourite button click started.
        hideProgress();
    }

    @Override
    public void initUserAspectRatioSetting(int userPlayerAscpectRatio) {
        aspectRatio = userPlayerAscpectRatio;
        // The value goes straight to the view, so it must be one of the constants in ASPECT_RATIOS
        // for the button's cycling to find it.
        playerView.setResizeMode(aspectRatio);
    }

    @Override
    public void initChannelEpgInfo(String epgName, String epgTime) {
        tvChannelEpgName.setText(epgName);
        tvChannelEpgTime.setText(epgTime);
    }

    @Override
    public void showFavoriteMessage(boolean isAdded) {
        shortToast(isAdded ? "Добавлено в избранное" : "Удалено из избранного");
    }

    @Override
    public void showEpgDialog(Channel channel) {
        EpgDialog.newInstance(channel.getId()).show(getSupportFragmentManager(), EpgDialog.TAG);
    }

    @Override
    public void showChannelsDialog(Channel channel) {
        ChannelsDialog channelsDialog = ChannelsDialog.newInstance(channel.getId(), isFavoriteGenre);
        // Registers this activity so that onChannelSelected receives the chosen channel.
        channelsDialog.setChannelsDialogListener(this);
        channelsDialog.show(getSupportFragmentManager(), ChannelsDialog.TAG);
    }

    @Override
    public void onChannelSelected(Channel channel, boolean isFavoriteGenre) {
        // Remembers which genre the new channel came from, so the next channels dialog and URL
        // load use it.
        this.isFavoriteGenre = isFavoriteGenre;
        getPresenter().loadChannelUrl(channel.getId(), isFavoriteGenre);
    }

    /**
     * Called by the EPG dialog when it closes: the player is full screen again.
     */
    public void onDialogDismiss() {
        hideSystemUI();
    }

    private void processAspectRatioBtnClick() {
        // Finds the index of the current mode, stopping at the last slot when the mode is not in
        // the list, then moves to the next slot cyclically: FIT at 0 goes to FILL, ZOOM at 2 wraps
        // to FIT, and an unknown mode counts as index 2 and also wraps to FIT.
        int index = 0;
        while (index < ASPECT_RATIOS.length - 1 && ASPECT_RATIOS[index] != aspectRatio) index++;
        initUserAspectRatioSetting(ASPECT_RATIOS[(index + 1) % ASPECT_RATIOS.length]);
        // Reads aspectRatio after initUserAspectRatioSetting has changed it, so the toast names
        // the newly chosen mode.
        shortToast(AspectRatioHelper.getAspectRatioNameByIndex(this, aspectRatio));
    }

    private void processAudioTrackBtnClick() {
        if (player != null) {
            // Does nothing until the player exists; the dialog lists the player's audio tracks and
            // applies the chosen one to that player.
            new TrackSelectionDialogBuilder(this, "Аудиодорожка", player, C.TRACK_TYPE_AUDIO).build().show();
        }
    }

    private void hideSystemUI() {
        // Sticky immersive mode keeps the bars hidden, and an edge swipe shows them only briefly;
        // the LAYOUT flags lay the content out as if the bars were absent, so it does not jump
        // when they appear.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    private void changeBrightness(float delta) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // A negative screenBrightness means the window follows the system setting; that case
        // starts from 0.5, so the first step up gives 0.51.
        float brightness = params.screenBrightness < 0 ? 0.5f : params.screenBrightness;
        // Clamped to the range 0 to 1, so 0.995 plus 0.01 stops at 1.0.
        params.screenBrightness = Math.max(0f, Math.min(1f, brightness + delta));
        getWindow().setAttributes(params);
        showPercents(llBrightness, tvBrightnessPercents, params.screenBrightness);
    }

    private void changeVolume(float delta) {
        // The fraction is clamped to the range 0 to 1 and then scaled: with a maximum of 15 and
        // volume 0.5 the stream index is round(7.5) = 8.
        volume = Math.max(0f, Math.min(1f, volume + delta));
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The flags argument 0 asks the system for no volume panel; showPercents displays the
        // level on screen instead.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(volume * maxVolume), 0);
        showPercents(llVolume, tvVolumePercents, volume);
    }

    private void showPercents(LinearLayout panel, TextView tvPercents, float value) {
        // Rounds to a whole percent, so 0.51 shows as 51%.
        tvPercents.setText(Math.round(value * 100) + "%");
        panel.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSwipeLeft() {
        // A left swipe asks for the next channel and a right swipe for the previous one; the
        // presenter decides which channel that is.
        getPresenter().onSwipeNextChannel();
    }

    @Override
    public void onSwipeRight() {
        getPresenter().onSwipePreviousChannel();
    }

    @Override
    public void onDown() {
        // Re-reads the real stream level at the start of each touch, so hardware-key changes
        // between gestures are picked up; the cast makes this a float division, and level 7 of 15
        // gives about 0.467 instead of 0.
        volume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    @Override
    public void onSingleTapUp() {
        if (playerView.isControllerVisible()) {
            playerView.hideController();
        } else {
            playerView.showController();
        }
    }

    @Override
    public void onScrollDownLeftSide() {
        changeBrightness(-GESTURE_STEP);
    }

    @Override
    public void onScrollDownRightSide() {
        changeVolume(-GESTURE_STEP);
    }

    @Override
    public void onScrollUpLeftSide() {
        changeBrightness(GESTURE_STEP);
    }

    @Override
    public void onScrollUpRightSide() {
        changeVolume(GESTURE_STEP);
    }

    @Override
    public void onRemoveFingerFromTouch() {
        // Hides both panels when the finger lifts, whichever one the gesture showed.
        llBrightness.setVisibility(View.GONE);
        llVolume.setVisibility(View.GONE);
    }
}
