/*
 * Serves a fixed list of fragments, supplied by the caller, as pager pages; page n is the fragment
 * at index n.
 */
package com.teltevan.gundem.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class MainPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments;

    public MainPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {

        super(fm);
        this.fragments = fragments;

    }

    // fragment at the given page
    @Override
    public Fragment getItem(int position) {

        return fragments.get(position);

    }

    // page count
    @Override
    public int getCount() {

        return fragments.size();

    }

    // item position
    @Override
    public int getItemPosition(Object object) {

        // The base result marks pages as unchanged, so a notifyDataSetChanged call does not make
        // the pager rebuild its existing pages.
        return super.getItemPosition(object);

    }

}
