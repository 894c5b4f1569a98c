/*
 * Binds the three views of a channel grid holder by their layout ids and sets them back to null on
 * unbind.
 */
package ua.evretec.briztv.mvp_implementation.view.adapters;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import ua.evretec.briztv.R;

public class ChannelsRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChannelsRecyclerAdapter.ViewHolder target;

  public ChannelsRecyclerAdapter$ViewHolder_ViewBinding(ChannelsRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the item layout or points at
    // a view of another type.
    target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rlContainer, "field 'rlContainer'", RelativeLayout.class);
    target.channelNameTv = Utils.findRequiredViewAsType(source, R.id.tv_channel_name, "field 'channelNameTv'", TextView.class);
    target.ivChannel = Utils.findRequiredViewAsType(source, R.id.iv_chennel, "field 'ivChannel'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
    ChannelsRecyclerAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlContainer = null;
    target.channelNameTv = null;
    target.ivChannel = null;
  }
}
