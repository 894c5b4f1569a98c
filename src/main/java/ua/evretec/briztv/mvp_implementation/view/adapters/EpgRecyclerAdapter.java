/*
 * Lists program guide entries with a formatted start time and a name, and colors each row by
 * whether it starts before, at or after a reference start time. updateList replaces the entries
 * and the reference time together, then redraws the whole list.
 */
package ua.evretec.briztv.mvp_implementation.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import ua.evretec.briztv.R;
import ua.evretec.briztv.entities.EpgItem;
import ua.evretec.briztv.utils.DateTimeUtils;

/**
 * Program guide list. Each entry is colored by comparing its start time with closestEpgStart.
 */
public class EpgRecyclerAdapter extends RecyclerView.Adapter<EpgRecyclerAdapter.ViewHolder>{

    /**
     * updateList clears and refills this same list object, so the list given to the constructor is
     * changed in place and must be mutable.
     */
    private List<EpgItem> epgItemList;

    /**
     * Start time of the entry treated as current, compared with each entry's start by exact
     * equality.
     */
    private long closestEpgStart;
    private int type;
    private DateTimeUtils dateTimeUtils = new DateTimeUtils();

    public EpgRecyclerAdapter(List<EpgItem> epgItemListParam, long closestEpg) {
        this.epgItemList = epgItemListParam;
        this.closestEpgStart = closestEpg;
    }

    public void updateList(List<EpgItem> epgList, long closestEpg) {
        this.closestEpgStart = closestEpg;

        // epgList must be a different object from the held list, because clearing first would
        // empty it too before addAll reads it.
        epgItemList.clear();
        epgItemList.addAll(epgList);
        // A full redraw is needed because the new closest start can change the color of rows whose
        // data did not change.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_epg_list, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The holder is marked not recyclable, so RecyclerView does not return it to the pool for
        // reuse with other rows.
        holder.setIsRecyclable(false);
        EpgItem epgItem = epgItemList.get(position);
        Context context = holder.tv_epg_name.getContext();

        holder.tv_epg_time.setText(dateTimeUtils.getSimpleTimefromStamp(epgItem.getStart()));
        holder.tv_epg_name.setText(epgItemList.get(position).getName());

        // Before closestEpgStart gets the secondary color, an exact match gets the accent, and
        // later entries get the icon color. With closest 1000, starts 500, 1000 and 1500 come out
        // secondary, accent and icon.
        if(epgItem.getStart() < closestEpgStart){
            holder.tv_epg_time.setTextColor(context.getResources().getColor(R.color.textSecondaryColor));
            holder.tv_epg_name.setTextColor(context.getResources().getColor(R.color.textSecondaryColor));

        } else if (epgItem.getStart() == closestEpgStart){
            holder.tv_epg_time.setTextColor(context.getResources().getColor(R.color.colorAccent));
            holder.tv_epg_name.setTextColor(context.getResources().getColor(R.color.colorAccent));


        } else {
            holder.tv_epg_time.setTextColor(context.getResources().getColor(R.color.colorIcons));
            holder.tv_epg_name.setTextColor(context.getResources().getColor(R.color.colorIcons));

        }
    }

    @Override
    public int getItemCount() {
        return epgItemList.size();
    }

    public void setType(int dialogTypeParam) {
        this.type = dialogTypeParam;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_epg_time)
        TextView tv_epg_time;
        @BindView(R.id.tv_epg_name)
        TextView tv_epg_name;
        @BindView(R.id.ivEpgCurrent)
        ImageView ivCurrentEpg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
