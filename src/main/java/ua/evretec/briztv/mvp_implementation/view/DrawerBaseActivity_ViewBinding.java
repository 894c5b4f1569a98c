/*
 * Extends the base binding with views that each drawer screen must have: findRequiredViewAsType
 * throws when drawer_layout or nav_view is missing from the source or has another type. unbind
 * clears this level's fields first and then defers to the base unbind.
 */
package ua.evretec.briztv.mvp_implementation.view;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;

import ua.evretec.briztv.R;

/**
 * Binds the drawer and its navigation view on top of the base activity's bindings.
 */
public class DrawerBaseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DrawerBaseActivity target;

  public DrawerBaseActivity_ViewBinding(DrawerBaseActivity target, View source) {
    super(target, source);

    // Each level keeps its own typed target, so unbind reaches the drawer fields without a cast
    // while the base class keeps its own reference.
    this.target = target;

    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
  }

  @Override
  public void unbind() {
    DrawerBaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.navigationView = null;

    super.unbind();
  }
}
