/*
 * ButterKnife binding for BaseActivity. The constructor looks up the coordinator and toolbar in
 * the given source view and writes them into the activity's fields, leaving null where a view is
 * absent; unbind sets them back to null. Subclass bindings call this constructor first and chain
 * their own unbind into this one.
 */
package ua.evretec.briztv.mvp_implementation.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.evretec.briztv.R;

/**
 * Binds the coordinator and toolbar that every screen may have; both are optional.
 */
public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    target.coordinator = Utils.findOptionalViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    // A second unbind throws instead of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinator = null;
    target.toolbar = null;
  }
}
