/*
 * Hosts SettingsPreferenceFragment in fragment_container beneath a toolbar used as the action bar.
 * onCreate sets the layout, configures the toolbar's up navigation through
 * SettingPrefBackClickListener and then places the fragment. createIntent builds the explicit
 * intent that opens this screen.
 */
package com.teltevan.gundem.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.teltevan.gundem.R;
import com.teltevan.gundem.view.fragment.SettingsPreferenceFragment;

public class SettingPrefActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_pref);
        this.loadDimensions();
        SettingsPreferenceFragment settingsFragment = new SettingsPreferenceFragment();
        // The replace is not added to the back stack, so Back closes the activity directly.
        this.getFragmentManager().beginTransaction().replace(R.id.fragment_container, settingsFragment).commit();
    }

    /**
     * The toolbar is found by id rather than bound, and becomes the support action bar before the
     * title and up button are set on it.
     */
    private void loadDimensions(){
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        this.setSupportActionBar(mToolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setHomeButtonEnabled(true);
        this.getSupportActionBar().setTitle(R.string.action_settings);
        mToolbar.setNavigationOnClickListener(new SettingPrefBackClickListener(this));
    }

    @Override
    public void onThemeApplied() {

    }

    public static Intent createIntent(Context context) {
        return new Intent(context, SettingPrefActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
