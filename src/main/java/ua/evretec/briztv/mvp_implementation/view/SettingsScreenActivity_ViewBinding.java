/*
 * Looks up the settings screen's HLS switch, aspect ratio label and version label under a root
 * view and stores them in the activity, after the parent binding has run. unbind nulls these three
 * fields before the parent's unbind and may run only once.
 */
package ua.evretec.briztv.mvp_implementation.view;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ua.evretec.briztv.R;

public class SettingsScreenActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingsScreenActivity target;

  public SettingsScreenActivity_ViewBinding(SettingsScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingsScreenActivity_ViewBinding(SettingsScreenActivity target, View source) {
    super(target, source);

    this.target = target;

    // All three lookups are required, so a missing id or a view of the wrong type throws here
    // instead of leaving a null field.
    target.switchAppleHls = Utils.findRequiredViewAsType(source, R.id.settings_apple_hls_switch, "field 'switchAppleHls'", SwitchMaterial.class);
    target.tvAspectRatio = Utils.findRequiredViewAsType(source, R.id.settings_tv_aspect_ratio, "field 'tvAspectRatio'", TextView.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.settings_tv_version_name, "field 'tvVersionName'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingsScreenActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchAppleHls = null;
    target.tvAspectRatio = null;
    target.tvVersionName = null;

    super.unbind();
  }
}
