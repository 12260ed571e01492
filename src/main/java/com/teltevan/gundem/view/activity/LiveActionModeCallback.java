/*
 * Returning false from onCreateActionMode makes Android cancel the action mode, so no selection
 * menu is ever created; the other three callbacks only fill out the interface.
 */
package com.teltevan.gundem.view.activity;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Refuses the text selection action mode, so the field acts only as a button.
 */
class LiveActionModeCallback implements ActionMode.Callback {
    final LiveActivity activity;

    LiveActionModeCallback(LiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // This false is what stops the mode from starting at all.
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}
