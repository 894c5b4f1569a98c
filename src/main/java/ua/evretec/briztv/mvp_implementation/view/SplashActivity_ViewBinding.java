/*
 * Splash-screen layer of the ButterKnife chain: it binds the base views first, then requires
 * splash_loading_iv and splash_tv_message, and unbind clears its two fields before it hands on to
 * the base unbind.
 */
package ua.evretec.briztv.mvp_implementation.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import ua.evretec.briztv.R;

/**
 * Binds the splash screen's retry icon and message on top of the base activity's bindings.
 */
public class SplashActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target) {
    // Uses the window's decor view as the root, so the content view has to be set first or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    super(target, source);

    this.target = target;

    target.ivProgress = Utils.findRequiredViewAsType(source, R.id.splash_loading_iv, "field 'ivProgress'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.splash_tv_message, "field 'tvMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProgress = null;
    target.tvMessage = null;

    super.unbind();
  }
}
