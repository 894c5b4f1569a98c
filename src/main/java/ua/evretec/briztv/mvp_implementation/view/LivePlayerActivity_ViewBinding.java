/*
 * Looks up the live player screen's views under a root view and stores them in the activity's
 * fields, and later clears those fields. Both constructors let the parent binding run first and
 * then fill this class's fields. The one-argument constructor searches the activity's window decor
 * view. unbind nulls every field and then hands over to the parent's unbind, and a second call is
 * refused.
 */
package ua.evretec.briztv.mvp_implementation.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

import ua.evretec.briztv.R;
import ua.evretec.briztv.utils.ClickableFrameLayout;

public class LivePlayerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LivePlayerActivity target;

  /**
   * Searches the whole window, so the activity's content must already be set, or the required
   * lookups below throw.
   */
  public LivePlayerActivity_ViewBinding(LivePlayerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LivePlayerActivity_ViewBinding(LivePlayerActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws if the id is absent under source or the view there is not of the
    // stated type, so a layout mismatch fails at bind time.
    target.playerView = Utils.findRequiredViewAsType(source, R.id.playerVeiw, "field 'playerView'", PlayerView.class);
    target.aspectRatioBtn = Utils.findRequiredViewAsType(source, R.id.exo_aspect_ratio, "field 'aspectRatioBtn'", ClickableFrameLayout.class);
    target.audioTrackBtn = Utils.findRequiredViewAsType(source, R.id.exo_audio_track, "field 'audioTrackBtn'", ClickableFrameLayout.class);
    target.favoriteBtn = Utils.findRequiredViewAsType(source, R.id.exo_favorite, "field 'favoriteBtn'", ImageButton.class);
    // These two lookups are optional: if the layout lacks the id the field stays null, so code
    // using epgImBtn or channelsFlBtn has to check for null.
    target.epgImBtn = Utils.findOptionalViewAsType(source, R.id.exo_epg, "field 'epgImBtn'", ClickableFrameLayout.class);
    target.channelsFlBtn = Utils.findOptionalViewAsType(source, R.id.exo_channels, "field 'channelsFlBtn'", ClickableFrameLayout.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.exo_back_btn, "field 'backBtn'", ImageButton.class);
    target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.exo_tv_channel_name, "field 'tvChannelName'", TextView.class);
    target.tvChannelEpgName = Utils.findRequiredViewAsType(source, R.id.exo_channel_epg_name, "field 'tvChannelEpgName'", TextView.class);
    target.tvChannelEpgTime = Utils.findRequiredViewAsType(source, R.id.exo_channel_epg_time, "field 'tvChannelEpgTime'", TextView.class);
    target.favProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'favProgressBar'", ProgressBar.class);
    target.tvVolumePercents = Utils.findRequiredViewAsType(source, R.id.exo_volume_percents, "field 'tvVolumePercents'", TextView.class);
    target.tvBrightnessPercents = Utils.findRequiredViewAsType(source, R.id.exo_brightness_percents, "field 'tvBrightnessPercents'", TextView.class);
    target.llVolume = Utils.findRequiredViewAsType(source, R.id.llVolume, "field 'llVolume'", LinearLayout.class);
    target.llBrightness = Utils.findRequiredViewAsType(source, R.id.llBrightness, "field 'llBrightness'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LivePlayerActivity target = this.target;
    // target is cleared on the first call, so a repeated unbind throws here instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerView = null;
    target.aspectRatioBtn = null;
    target.audioTrackBtn = null;
    target.favoriteBtn = null;
    target.epgImBtn = null;
    target.channelsFlBtn = null;
    target.backBtn = null;
    target.tvChannelName = null;
    target.tvChannelEpgName = null;
    target.tvChannelEpgTime = null;
    target.favProgressBar = null;
    target.tvVolumePercents = null;
    target.tvBrightnessPercents = null;
    target.llVolume = null;
    target.llBrightness = null;

    // The parent's unbind runs last, after this class's own fields are released.
    super.unbind();
  }
}
