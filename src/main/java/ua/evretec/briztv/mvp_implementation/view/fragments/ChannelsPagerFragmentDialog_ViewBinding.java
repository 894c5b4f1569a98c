/*
 * Binds ChannelsPagerFragmentDialog's @BindView fields to views found in the given root. The
 * constructor fills all five fields, and unbind clears them again. The required lookups fail with
 * an exception naming the field when an id is missing or has the wrong type. One binding may be
 * unbound only once.
 */
package ua.evretec.briztv.mvp_implementation.view.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.evretec.briztv.R;

public class ChannelsPagerFragmentDialog_ViewBinding implements Unbinder {
  private ChannelsPagerFragmentDialog target;

  public ChannelsPagerFragmentDialog_ViewBinding(ChannelsPagerFragmentDialog target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvGenreName = Utils.findRequiredViewAsType(source, R.id.tv_genreName, "field 'tvGenreName'", TextView.class);
    target.tvChannelsNum = Utils.findRequiredViewAsType(source, R.id.tv_channelsNum, "field 'tvChannelsNum'", TextView.class);
    target.tvEmptyChannelsListMessage = Utils.findRequiredViewAsType(source, R.id.tv_channelsListEmpty, "field 'tvEmptyChannelsListMessage'", TextView.class);
    // devider is declared as a plain View, so it uses the lookup that has no type cast.
    target.devider = Utils.findRequiredView(source, R.id.devider, "field 'devider'");
  }

  @Override public void unbind() {
    ChannelsPagerFragmentDialog target = this.target;
    // A second unbind call throws. Clearing target first is what allows that repeat to be
    // detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvGenreName = null;
    target.tvChannelsNum = null;
    target.tvEmptyChannelsListMessage = null;
    target.devider = null;
  }
}
