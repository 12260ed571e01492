package com.teltevan.gundem.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.ah;
import android.support.v4.app.as;

import java.util.ArrayList;

/**
 * One page per fragment, in list order.
 */
public class MainPagerAdapter extends as {

    private ArrayList<Fragment> fragments;

    public MainPagerAdapter(ah fm, ArrayList<Fragment> fragments) {

        super(fm);
        // The list is kept by reference, so the page count follows later changes to the caller's
        // list.
        this.fragments = fragments;

    }

    // fragment at the given page
    @Override
    public Fragment a(int position) {

        return fragments.get(position);

    }

    // page count
    @Override
    public int b() {

        return fragments.size();

    }

    // item position
    @Override
    public int a(Object object) {

        return super.a(object);

    }

}
