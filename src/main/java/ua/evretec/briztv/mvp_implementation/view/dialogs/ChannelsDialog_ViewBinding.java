/*
 * Finds the dialog's exit button, genre list and pager in the inflated layout and stores them in
 * the dialog's package-visible fields, then nulls them again on unbind.
 */
package ua.evretec.briztv.mvp_implementation.view.dialogs;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.evretec.briztv.R;
import ua.evretec.briztv.utils.DirectionalViewPager;

public class ChannelsDialog_ViewBinding implements Unbinder {
  private ChannelsDialog target;

  @UiThread
  public ChannelsDialog_ViewBinding(ChannelsDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the error names
    // the field.
    target.ibExit = Utils.findRequiredViewAsType(source, R.id.dialog_exit, "field 'ibExit'", ImageButton.class);
    target.genreRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'genreRecyclerView'", RecyclerView.class);
    target.verticalViewPager = Utils.findRequiredViewAsType(source, R.id.directional_viewPager, "field 'verticalViewPager'", DirectionalViewPager.class);
  }

  @Override
  public void unbind() {
    ChannelsDialog target = this.target;
    // Unbinding is allowed once; a second call finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibExit = null;
    target.genreRecyclerView = null;
    target.verticalViewPager = null;
  }
}
