/*
 * Supplies one ChannelsPagerFragment page per genre in a list and keeps a table from position to
 * fragment for the pages that currently exist, so callers can reach a live page through
 * getRegisteredFragment. instantiateItem adds to that table and destroyItem removes from it, so it
 * holds only pages the pager still keeps. When getItemPosition is asked about the favorites page,
 * that page refreshes its list first.
 */
package ua.evretec.briztv.mvp_implementation.view.adapters;

import static ua.evretec.briztv.common.Constants.GENRE_FAVORITES;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import ua.evretec.briztv.mvp_implementation.view.fragments.ChannelsPagerFragment;

public class ChannelsFragmentPageAdapter extends FragmentStatePagerAdapter {

    private List<String> genreList;
    private ChannelsPagerFragment.ChannelsFragmentInterface listener;
    /**
     * Filled and emptied in step with the pager's instantiate and destroy calls, and keyed by page
     * position.
     */
    private SparseArray<Fragment> registeredFragments = new SparseArray<>();

    public ChannelsFragmentPageAdapter(FragmentManager fm, List<String> genreListParam
            , ChannelsPagerFragment.ChannelsFragmentInterface listener) {
        super(fm);
        genreList = genreListParam;
        this.listener = listener;
    }

    @Override
    public Fragment getItem(int position) {

        ChannelsPagerFragment channelsPagerFragment = ChannelsPagerFragment.newInstance(genreList.get(position));
        channelsPagerFragment.setChannelsFragmentListener(listener);

        return channelsPagerFragment;
    }



    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // The fragment is recorded from super's result rather than from getItem, so it also covers
        // a fragment that super returns without calling getItem.
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removed before super runs, so the table never holds a page that the pager is tearing
        // down.
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getItemPosition(Object object) {

        ChannelsPagerFragment channelsPagerFragment =  (ChannelsPagerFragment) object;

        // the favorites page refreshes its list whenever the pager is notified
        if(channelsPagerFragment.getGenre().equalsIgnoreCase(GENRE_FAVORITES))
            channelsPagerFragment.updateList();

        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        return genreList.size();
    }

    public Fragment getRegisteredFragment(int position) {
        // Returns null for a position that has no live page.
        return registeredFragments.get(position);
    }
}
