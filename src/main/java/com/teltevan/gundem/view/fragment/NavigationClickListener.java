/*
 * Opens a screen that depends on the channel and expects a result from it. Channel 6000 starts
 * GuncelListActivity with request code 2. Channel 1000 starts NewSubscribeSourcesActivity with
 * subscribeIdArray and request code 3. Any other channel does nothing. The host activity starts
 * them, so results reach its onActivityResult.
 */
package com.teltevan.gundem.view.fragment;

import android.content.Intent;
import android.view.View;

import com.teltevan.gundem.view.activity.GuncelListActivity;
import com.teltevan.gundem.view.activity.NewSubscribeSourcesActivity;

class NavigationClickListener implements View.OnClickListener {
    final FeedFragment fragment;

    NavigationClickListener(FeedFragment feedFragment) {
        fragment = feedFragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        if (fragment.channel.getId() == 6000) {
            intent = GuncelListActivity.createIntent(fragment.getActivity());
            fragment.getActivity().startActivityForResult(intent, 2);
        } else if (fragment.channel.getId() == 1000) {
            intent = NewSubscribeSourcesActivity.newIntent(fragment.getActivity(), fragment.subscribeIdArray);
            fragment.getActivity().startActivityForResult(intent, 3);
        }
    }
}
