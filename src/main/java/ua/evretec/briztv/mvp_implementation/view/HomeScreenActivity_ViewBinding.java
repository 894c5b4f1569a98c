/*
 * Third layer of the binding chain, for the home screen. The constructors go through the drawer
 * and base bindings before they bind the tabs, the pager and the progress spinner, all of them
 * required. unbind works in reverse order, clearing this level first and then calling super.
 */
package ua.evretec.briztv.mvp_implementation.view;

import android.view.View;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import ua.evretec.briztv.R;

/**
 * Binds the genre tabs, the pager and the spinner on top of the drawer bindings.
 */
public class HomeScreenActivity_ViewBinding extends DrawerBaseActivity_ViewBinding {
  private HomeScreenActivity target;

  public HomeScreenActivity_ViewBinding(HomeScreenActivity target) {
    // Uses the activity window's decor view as the search root, so the layout must already be set
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public HomeScreenActivity_ViewBinding(HomeScreenActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'pager'", ViewPager.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_circular, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    HomeScreenActivity target = this.target;
    // The per-level target field lets each layer detect a repeated unbind on its own.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.pager = null;
    target.progressBar = null;

    super.unbind();
  }
}
