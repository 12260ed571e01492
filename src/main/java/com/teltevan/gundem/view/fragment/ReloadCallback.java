/*
 * Share-menu listener: selecting the "more" option calls the drawer fragment's shareToFacebook
 * method.
 */
package com.teltevan.gundem.view.fragment;

import com.teltevan.gundem.tools.share.MoreShareListener;

class ReloadCallback implements MoreShareListener {
    final NavigationDrawerFragment fragment;

    ReloadCallback(NavigationDrawerFragment navigationDrawerFragment) {
        this.fragment = navigationDrawerFragment;
    }

    @Override
    public void onMoreSelected() {
        this.fragment.shareToFacebook();
    }
}
