/*
 * Shows a list of channels as grid cells with a name and a logo that Glide loads from the server
 * by channel id. Taps and long presses on a cell go to an optional listener as the Channel at that
 * position. Click handlers are attached once per holder in onCreateViewHolder and read the
 * holder's current adapter position when they fire, so they stay correct after the holder is
 * rebound to another item. The adapter keeps the list it is given rather than a copy of it.
 */
package ua.evretec.briztv.mvp_implementation.view.adapters;

import static ua.evretec.briztv.common.Constants.FRAGMENT_KEY;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import ua.evretec.briztv.R;
import ua.evretec.briztv.data.NetworkConstants;
import ua.evretec.briztv.entities.Channel;

/**
 * Channel grid. FRAGMENT_KEY selects the fragment layout and primary text color; any other type
 * selects the dialog layout and icon color.
 */
public class ChannelsRecyclerAdapter extends RecyclerView.Adapter<ChannelsRecyclerAdapter.ViewHolder> {

    /**
     * Used for the count, for binding and for click lookup, so changes to this list reach the grid
     * only after a notify call.
     */
    private List<Channel> channelList;
    /**
     * Compared with FRAGMENT_KEY in both onCreateViewHolder and onBindViewHolder, and set only in
     * the constructor.
     */
    private int type;
    private ChannelsRecyclerAdapterListener channelsRecyclerAdapterListener;

    public ChannelsRecyclerAdapter(List<Channel> channelList, int type) {
        this.channelList = channelList;
        this.type = type;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rlContainer)
        RelativeLayout rlContainer;
        @BindView(R.id.tv_channel_name)
        TextView channelNameTv;
        @BindView(R.id.iv_chennel)
        RoundedImageView ivChannel;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public ChannelsRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;

        if(type == FRAGMENT_KEY){
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channels_grid_fragment, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channels_grid_dialog, parent, false);
        }
        final ViewHolder holder = new ViewHolder(view);
        // The position is read when the click happens rather than captured here, because the same
        // holder is reused for other rows.
        holder.rlContainer.setOnClickListener(v -> processChannelItemClick(holder.getAdapterPosition()));

        holder.rlContainer.setOnLongClickListener(v -> {
            processChannelItemLongClick(holder.getAdapterPosition());

            // Returning true consumes the long press, so a plain click does not follow it.
            return true;
        });

        return holder;
    }

    private void processChannelItemLongClick(int adapterPosition) {

        // Clicks are ignored until a listener has been set, and while the holder has no position.
        if(channelsRecyclerAdapterListener != null && adapterPosition != RecyclerView.NO_POSITION){
            channelsRecyclerAdapterListener.onChannelLongClick(channelList.get(adapterPosition));
        }
    }

    private void processChannelItemClick(int adapterPosition) {

        if(channelsRecyclerAdapterListener != null && adapterPosition != RecyclerView.NO_POSITION){
            channelsRecyclerAdapterListener.onChannelClick(channelList.get(adapterPosition));
        }
    }

    /**
     * May be set at any time. Until it is set, clicks do nothing, and passing null turns them off
     * again.
     */
    public void setChannelsRecyclerAdapterListener(ChannelsRecyclerAdapterListener listener) {
        this.channelsRecyclerAdapterListener = listener;

    }

    @Override
    public void onBindViewHolder(ChannelsRecyclerAdapter.ViewHolder holder, int position) {

        if(channelList.size() != 0){
            holder.channelNameTv.setText(channelList.get(position).getName());

            // The logo URL is SERVER_LOGO_IMAGE followed by the channel id and ".png". The
            // downloaded data is cached on disk, and the default channel image shows while the
            // logo loads and if loading fails.
            GlideApp.with(holder.ivChannel.getContext())
                    .load(NetworkConstants.SERVER_LOGO_IMAGE + channelList.get(position).getId() + ".png")
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.DATA))
                    .apply(RequestOptions.placeholderOf(R.drawable.ic_image_defaul_channel_image))
                    .error(R.drawable.ic_image_defaul_channel_image)
                    .into(holder.ivChannel);

            // The color is set on every bind because the TextView may be reused from another row.
            if(type == FRAGMENT_KEY){
                holder.channelNameTv.setTextColor(holder.channelNameTv.getContext().getResources().getColor(R.color.textPrimaryColor));
            } else {
                holder.channelNameTv.setTextColor(holder.channelNameTv.getContext().getResources().getColor(R.color.colorIcons));
            }
        }
    }

    @Override
    public int getItemCount() {
        return channelList.size();
    }

    public interface ChannelsRecyclerAdapterListener{

        void onChannelClick(Channel channel);
        void onChannelLongClick(Channel channel);
    }
}
