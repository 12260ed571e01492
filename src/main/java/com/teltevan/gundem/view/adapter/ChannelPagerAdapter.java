/*
 * Feeds a ViewPager with a caller-supplied list of fragments, one page per entry. A parallel
 * channel list gives each page its title and two logo strings. The page count comes from the
 * fragment list alone, so when a channel list is given it must hold an entry at every fragment
 * index.
 */
package com.teltevan.gundem.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import com.teltevan.gundem.view.fragment.BaseFragment;
import com.teltevan.gundem.view.model.ChannelModel;

import java.util.ArrayList;

public class ChannelPagerAdapter extends android.support.v4.app.FragmentPagerAdapter {
    private FragmentManager fragmentManager;
    private ArrayList<BaseFragment> fragments;
    /**
     * Stays null with the two-argument constructor; getPageTitle, getLogoA and getLogoB all read
     * it, so they need the three-argument constructor.
     */
    ArrayList<ChannelModel> channels = null;

    public ChannelPagerAdapter(FragmentManager fm, ArrayList<BaseFragment> fragments) {
        super(fm);
        this.fragmentManager = fm;
        this.fragments = fragments;
    }

    public ChannelPagerAdapter(FragmentManager fm, ArrayList<BaseFragment> fragments, ArrayList<ChannelModel> channels) {
        super(fm);
        this.fragmentManager = fm;
        this.fragments = fragments;
        this.channels = channels;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return this.fragments.get(i);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return channels.get(position).getName();
    }

    public String getLogoA(int position) {
        return channels.get(position).getAndroid_logo_a();
    }

    public String getLogoB(int position) {
        return channels.get(position).getAndroid_logo_b();
    }
}
