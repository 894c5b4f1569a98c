/*
 * The constructor and unbind form a pair. The constructor assigns two views, found by id in
 * source, to the fragment. unbind clears them and drops target.
 */
package ua.evretec.briztv.mvp_implementation.view.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ua.evretec.briztv.R;

/**
 * Binds the page's grid and its empty-list message and releases them again in unbind.
 */
public class ChannelsPagerFragment_ViewBinding implements Unbinder {
  private ChannelsPagerFragment target;

  public ChannelsPagerFragment_ViewBinding(ChannelsPagerFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws here, and the message names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvChannelsListEmptyMessage = Utils.findRequiredViewAsType(source, R.id.tv_channelsListEmpty, "field 'tvChannelsListEmptyMessage'", TextView.class);
  }

  @Override public void unbind() {
    ChannelsPagerFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvChannelsListEmptyMessage = null;
  }
}
