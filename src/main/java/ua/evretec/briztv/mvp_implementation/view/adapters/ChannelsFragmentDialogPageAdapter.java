/*
 * Supplies one ChannelsPagerFragmentDialog page for each key of a genre map, in the map's
 * insertion order, and hands every page the same listener given to the constructor.
 */
package ua.evretec.briztv.mvp_implementation.view.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.LinkedHashMap;

import ua.evretec.briztv.mvp_implementation.view.fragments.ChannelsPagerFragmentDialog;

public class ChannelsFragmentDialogPageAdapter extends FragmentStatePagerAdapter {

    /**
     * Only the keys are read here, and their order fixes the page order, so position 0 is the
     * first key inserted.
     */
    private LinkedHashMap<String, Boolean> map;
    private ChannelsPagerFragmentDialog.ChannelsFragmentDialogInterface listener;


    public ChannelsFragmentDialogPageAdapter(FragmentManager fm, LinkedHashMap<String, Boolean> genreMapParam
            , ChannelsPagerFragmentDialog.ChannelsFragmentDialogInterface listener) {
        super(fm);
        map = genreMapParam;
        this.listener = listener;
    }

    @Override
    public Fragment getItem(int position) {

        // The keys are copied into an array on every call and indexed by position, so position
        // must be below the map's size at the moment of the call.
        ChannelsPagerFragmentDialog channelsPagerFragmentDialog = ChannelsPagerFragmentDialog.newInstance((String) map.keySet().toArray()[position]);
        channelsPagerFragmentDialog.setChannelsFragmentListener(listener);

        return channelsPagerFragmentDialog;
    }



    @Override
    public int getItemPosition(Object object) {

        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        return map.keySet().size();
    }
}
