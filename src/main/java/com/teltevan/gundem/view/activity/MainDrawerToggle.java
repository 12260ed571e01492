/*
 * ActionBarDrawerToggle for MainActivity. It keeps the base drawer and toolbar icon handling, then
 * tells activity.guideListener that the drawer opened or closed.
 */
package com.teltevan.gundem.view.activity;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

class MainDrawerToggle extends android.support.v7.app.ActionBarDrawerToggle {
    final MainActivity activity;
    /**
     * activity1 goes to the superclass as its host Activity, and open and close are the string
     * resource ids it uses for the drawer's open and close descriptions; the separate activity
     * reference is used only to reach guideListener.
     */
    MainDrawerToggle(MainActivity activity, Activity activity1, DrawerLayout mDrawerLayout, Toolbar mToolbar, int open, int close){
        super(activity1,mDrawerLayout,mToolbar,open,close);
        this.activity = activity;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // Superclass handling runs before the guide listener is told; onDrawerOpened pairs with onOpen,
        // onDrawerClosed with onClose.
        super.onDrawerOpened(drawerView);
        activity.guideListener.onOpen();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        activity.guideListener.onClose();
    }
}
