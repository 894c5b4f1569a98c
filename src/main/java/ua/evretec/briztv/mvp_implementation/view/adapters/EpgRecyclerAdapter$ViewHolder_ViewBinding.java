/*
 * Binds the time, name and current-entry marker views of a program guide holder by layout id, and
 * sets them to null on unbind so the holder keeps no view references.
 */
package ua.evretec.briztv.mvp_implementation.view.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.evretec.briztv.R;

public class EpgRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EpgRecyclerAdapter.ViewHolder target;

  public EpgRecyclerAdapter$ViewHolder_ViewBinding(EpgRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, if an id is missing from the item layout or points at a view of
    // another type.
    target.tv_epg_time = Utils.findRequiredViewAsType(source, R.id.tv_epg_time, "field 'tv_epg_time'", TextView.class);
    target.tv_epg_name = Utils.findRequiredViewAsType(source, R.id.tv_epg_name, "field 'tv_epg_name'", TextView.class);
    target.ivCurrentEpg = Utils.findRequiredViewAsType(source, R.id.ivEpgCurrent, "field 'ivCurrentEpg'", ImageView.class);
  }

  @Override
  public void unbind() {
    EpgRecyclerAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_epg_time = null;
    target.tv_epg_name = null;
    target.ivCurrentEpg = null;
  }
}
