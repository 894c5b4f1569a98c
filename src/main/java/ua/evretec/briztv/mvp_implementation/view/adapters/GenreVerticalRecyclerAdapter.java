/*
 * Shows a vertical list of genres with one icon per key of a genre map, where each key's Boolean
 * value chooses the blue selected icon or the white one. selectGenre moves the single selection by
 * clearing the previous key and setting the new one in the shared map, then redraws. A tap reports
 * the genre key and its position to an optional listener. A tap alone does not change the
 * selection; only selectGenre does.
 */
package ua.evretec.briztv.mvp_implementation.view.adapters;

import static ua.evretec.briztv.common.Constants.GENRE_ALL;
import static ua.evretec.briztv.common.Constants.GENRE_FAVORITES;
import static ua.evretec.briztv.common.Constants.GENRE_ID_CHILDRENS;
import static ua.evretec.briztv.common.Constants.GENRE_ID_EDUCATIONS;
import static ua.evretec.briztv.common.Constants.GENRE_ID_HDTV;
import static ua.evretec.briztv.common.Constants.GENRE_ID_MOVIES;
import static ua.evretec.briztv.common.Constants.GENRE_ID_MUSICS;
import static ua.evretec.briztv.common.Constants.GENRE_ID_NEWS;
import static ua.evretec.briztv.common.Constants.GENRE_ID_ODESSA;
import static ua.evretec.briztv.common.Constants.GENRE_ID_RADIO;
import static ua.evretec.briztv.common.Constants.GENRE_ID_RUSSIA;
import static ua.evretec.briztv.common.Constants.GENRE_ID_SHOWS;
import static ua.evretec.briztv.common.Constants.GENRE_ID_SPORTS;
import static ua.evretec.briztv.common.Constants.GENRE_ID_UKRAINE;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.LinkedHashMap;

import ua.evretec.briztv.R;

public class GenreVerticalRecyclerAdapter extends RecyclerView.Adapter<GenreVerticalRecyclerAdapter.ViewHolder>{

    /**
     * Position last passed to selectGenre, or -1 before the first call, and used to unset that key
     * on the next selection.
     */
    private int lastGenrePosition = -1;

    /**
     * Key order sets row order, and the values are the selection flags that selectGenre writes.
     * The map is kept as given rather than copied, so the caller sees those writes.
     */
    private LinkedHashMap<String, Boolean> genreMap;

    private GenreVerticalRecyclerAdapterListener genreVerticalRecyclerAdapterListener;


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rlGenre) FrameLayout flGenre;
        @BindView(R.id.iv_genre) ImageView ivGenre;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public GenreVerticalRecyclerAdapter(LinkedHashMap<String, Boolean> genreMap) {
        this.genreMap = genreMap;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_genre_recycler_items, parent, false);
        final ViewHolder holder = new ViewHolder(view);

        // The position is read at tap time, so a reused holder reports its current row.
        holder.flGenre.setOnClickListener(v -> processGenreClick(holder.getAdapterPosition()));


        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // selected is unboxed in setGenreImageView, so a key mapped to null would throw there.
        setGenreImageView(holder.ivGenre, getGenreKeyByAdapterPosition(position), genreMap.get(getGenreKeyByAdapterPosition(position)));
    }

    /**
     * The old key is cleared only if an earlier call set one, and then the new key is set. For
     * example, with positions 2 then 5, the second call writes false for key 2 and true for key 5.
     * Flags that were true in the map before the first call are not cleared here. If both
     * positions are equal, the key ends up true because the second put wins.
     */
    public void selectGenre(int currentPosition) {

        if(lastGenrePosition >= 0) {
            genreMap.put(getGenreKeyByAdapterPosition(lastGenrePosition), false);
        }
        genreMap.put(getGenreKeyByAdapterPosition(currentPosition), true);

        // A full redraw repaints both the old icon and the new one.
        notifyDataSetChanged();
        // Updated after the map writes, so the next call clears this position.
        lastGenrePosition = currentPosition;
    }

    private void processGenreClick(int adapterPosition) {

        if(genreVerticalRecyclerAdapterListener != null && adapterPosition != RecyclerView.NO_POSITION){
            // Passes the key and the position, with the key taken from the map's current order.
            genreVerticalRecyclerAdapterListener.onGenreClick(getGenreKeyByAdapterPosition(adapterPosition), adapterPosition);
        }
    }

    public void setGenreVerticalRecyclerAdapterListener(GenreVerticalRecyclerAdapter.GenreVerticalRecyclerAdapterListener listener) {
        this.genreVerticalRecyclerAdapterListener = listener;

    }

    private String getGenreKeyByAdapterPosition(int position) {
        // Copies all keys into an array on each call and indexes it, so a position at or past the
        // map's size throws ArrayIndexOutOfBoundsException.
        return (String) genreMap.keySet().toArray()[position];
    }

    private void setGenreImageView(ImageView ivGenre, String genre, Boolean selected) {

        // Switching on a String throws NullPointerException for a null key. A key that matches
        // none of the cases leaves the view's background as it was.
        switch (genre){
            case GENRE_ALL: {
                // Each case picks the blue drawable when selected is true and the white one
                // otherwise.
                if (selected) {
                    ivGenre.setBackgroundResource(R.drawable.ic_genre_all_icon_blue);
                }else ivGenre.setBackgroundResource(R.drawable.ic_genre_all_icon_white);
            }break;

            case GENRE_FAVORITES: {
                if (selected) {
                    ivGenre.setBackgroundResource(R.drawable.ic_genre_favorite_icon_blue);
                }else ivGenre.setBackgroundResource(R.drawable.ic_genre_favorite_icon_white);
            }break;

            case GENRE_ID_CHILDRENS: {
                if (selected) {
                    ivGenre.setBackgroundResource(R.drawable.ic_genre_childrens_icon_blue);
                }else ivGenre.setBackgroundResource(R.drawable.ic_genre_childrens_icon_white);
            }break;

            case GENRE_ID_EDUCATIONS: {
                if (selected) {
                    ivGenre.setBackgroundResource(R.drawable.ic_genre_education_icon_blue);
                }else ivGenre.setBackgroundResource(R.drawable.ic_genre_education_icon_white);
            }break;

            case GENRE_ID_HDTV: {
                if (selected) {
                    ivGenre.setBackgroundResource(R.drawable.ic_genre_hdtv_icon_blue);
                }else ivGenre.setBackgroundResource(R.drawable.ic_genre_hdtv_icon_white);
            }break;

            case GENRE_ID_NEWS: {
                if (selected) {
                    ivGenre.setBackgroundResource(R.drawable.ic_genre_news_icon_blue);
                }else ivGenre.setBackgroundResource(R.drawable.ic_genre_news_icon_white);
            }break;

            case GENRE_ID_MOVIES: {
                if (selected) {
                    ivGenre.setBackgroundResource(R.drawable.ic_genre_movies_icon_blue);
                }else ivGenre.setBackgroundResource(R.drawable.ic_genre_movies_icon_white);
            }break;

            case GENRE_ID_ODESSA: {
                if (selected) {
                    ivGenre.setBackgroundResource(R.drawable.ic_genre_odessa_icon_blue);
                }else ivGenre.setBackgroundResource(R.drawable.ic_genre_odessa_icon_white);
            }break;

            case GENRE_ID_UKRAINE: {
                if (selected) {
                    ivGenre.setBackgroundResource(R.drawable.ic_genre_ukraine_icon_blue);
                }else ivGenre.setBackgroundResource(R.drawable.ic_genre_ukraine_icon_white);
            }break;

            case GENRE_ID_SHOWS: {
                if (selected) {
                    ivGenre.setBackgroundResource(R.drawable.ic_genre_shows_icon_blue);
                }else ivGenre.setBackgroundResource(R.drawable.ic_genre_shows_icon_white);
            }break;

            case GENRE_ID_MUSICS: {
                if (selected) {
                    ivGenre.setBackgroundResource(R.drawable.ic_genre_music_icon_blue);
                }else ivGenre.setBackgroundResource(R.drawable.ic_genre_music_icon_white);
            }break;

            case GENRE_ID_SPORTS: {
                if (selected) {
                    ivGenre.setBackgroundResource(R.drawable.ic_genre_sport_icon_blue);
                }else ivGenre.setBackgroundResource(R.drawable.ic_genre_sport_icon_white);
            }break;

            case GENRE_ID_RADIO: {
                if (selected) {
                    ivGenre.setBackgroundResource(R.drawable.ic_genre_radio_icon_blue);
                }else ivGenre.setBackgroundResource(R.drawable.ic_genre_radio_icon_white);
            }break;
            // GENRE_ID_RUSSIA maps to the foreign icon pair.
            case GENRE_ID_RUSSIA: {
                if (selected) {
                    ivGenre.setBackgroundResource(R.drawable.ic_genre_foreign_icon_blue);
                }else ivGenre.setBackgroundResource(R.drawable.ic_genre_foreign_icon_white);
            }break;
        }
    }

    @Override
    public int getItemCount() {
        return genreMap.size();
    }


    public interface GenreVerticalRecyclerAdapterListener{

        /**
         * Receives the tapped genre's key and its adapter position, which is never NO_POSITION.
         */
        void onGenreClick(String genre, int position);

    }
}
