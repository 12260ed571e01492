/*
 * Hosts CollectionFragment under a toolbar with an edit/done button and applies day or night
 * colours. onCreate binds views, places the fragment in R.id.collection_fragment, then builds a
 * FragmentComponent from the app component and an activity module. provideComponent and
 * getFragmentComponent both hand out that component. The edit button flips the editing flag and
 * tells the fragment to start or finish editing.
 */
package com.teltevan.gundem.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.di.component.ComponentProvider;
import com.teltevan.gundem.di.component.FragmentComponent;
import com.teltevan.gundem.di.component.DaggerFragmentComponent;
import com.teltevan.gundem.view.fragment.CollectionFragment;

public class CollectionActivity extends BaseActivity implements ComponentProvider {
    @Bind(R.id.collect_view)
    RelativeLayout collect_view;
    @Bind(R.id.city_select_toolbar)
    Toolbar mToolbar;
    @Bind(R.id.edit_btn)
    TextView edit_btn;
    @Bind(R.id.no_collection)
    ImageView ivNoCollection;
    @Bind(R.id.nightmode_text)
    TextView nightmode_text;

    private boolean editing = false;
    private CollectionFragment collectionFragment;
    /**
     * Holds the FragmentComponent despite its name; it stays null until setupComponent runs in
     * onCreate.
     */
    private FragmentComponent presenter;

    /**
     * Returns null if called before onCreate reaches setupComponent.
     */
    @Override public Object provideComponent() {
        return getFragmentComponent();
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, CollectionActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        ButterKnife.bind(this);
        initViews();
        setupComponent();
    }
    private void setupComponent() {
        presenter = DaggerFragmentComponent.builder()
                .applicationComponent(getComponent())
                .activityModule(createModule())
                .build();
    }
    private void initViews() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(new CollectionBackClickListener(this));
        collectionFragment = CollectionFragment.newInstance();
        setContainerId(R.id.collection_fragment);
        replaceFragment(collectionFragment);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs first, then trackAndFinish receives the screen-name string
        // and the "systemBackButton" label.
        super.onBackPressed();
        trackAndFinish(getString(R.string.ga_screen_font), "systemBackButton");
    }


    @OnClick(R.id.edit_btn)
    void onEditClick() {
        // editing starts false, so the first tap shows the done label and calls startEdit; button
        // text and fragment mode always change together.
        if (editing) {
            editing = false;
            edit_btn.setText(R.string.nav_edit_text);
            collectionFragment.finishEdit();
        } else {
            editing = true;
            edit_btn.setText(R.string.text_done);
            collectionFragment.startEdit();
        }
    }

    /**
     * Shows the empty-collection image and hides the edit button, leaving the editing flag
     * unchanged.
     */
    public void loadDimensions() {
        ivNoCollection.setVisibility(View.VISIBLE);
        edit_btn.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onThemeApplied() {
        // appVersionCode 0 selects the day colours. Any other value selects the
        // window_background_night, colorPrimaryDark and edit_text_night resources, plus a
        // half-transparent black (alpha 0x7f) behind nightmode_text.
        if (AndroidApplication.appVersionCode == 0) {
            nightmode_text.setBackgroundColor(Color.TRANSPARENT);
            collect_view.setBackgroundResource(R.color.window_background);
            mToolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            edit_btn.setTextColor(getResources().getColor(R.color.edit_text_day));
        } else {
            nightmode_text.setBackgroundColor(0x7f000000);
            collect_view.setBackgroundResource(R.color.window_background_night);
            mToolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
            edit_btn.setTextColor(getResources().getColor(R.color.edit_text_night));
        }
    }

    public FragmentComponent getFragmentComponent() {
        return presenter;
    }
}
