/*
 * Shows a settings screen whose three checkboxes mirror boolean preferences (push, traffic saving,
 * gif) and write them back whenever they change. Tapping a row toggles its checkbox, which leads
 * to the same write. Clearing the cache goes through CacheCleaner behind a non-cancelable progress
 * dialog, and the cleaner's result is reported back through the SaveView callbacks. Other rows
 * start a version check, open a font-size chooser or open the store page. onCreate sets up the
 * toolbar, then injects dependencies and caches the application, then reads preferences. The
 * reading step depends on that cached application, so the order matters.
 */
package com.teltevan.gundem.view.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.di.component.DaggerSettingComponent;
import com.teltevan.gundem.di.factory.SettingModule;
import com.teltevan.gundem.presenter.CacheCleaner;
import com.teltevan.gundem.presenter.VersionUpdater;
import com.teltevan.gundem.contract.SaveView;
import com.teltevan.gundem.tools.EventTracker;
import com.teltevan.gundem.tools.util.ApkFileNames;
import com.teltevan.gundem.tools.util.PrefsUtil;

import javax.inject.Inject;

public class SettingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, SaveView {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;

    @Bind(R.id.button_traffic)
    RelativeLayout btnTraffic;

    @Bind(R.id.button_version)
    RelativeLayout btnVersion;

    @Bind(R.id.button_font_chooser)
    RelativeLayout btnFontChooser;

    @Bind(R.id.button_rate)
    RelativeLayout btnRate;

    @Bind(R.id.button_clean_cache)
    RelativeLayout btnCleanCache;

    @Bind(R.id.button_push_gate)
    RelativeLayout btnPushGate;

    @Bind(R.id.button_autoGif)
    RelativeLayout btnAutoGif;

    @Bind(R.id.tv_clean_cache)
    TextView tvCleanCache;

    @Bind(R.id.cb_push_check)
    CheckBox cbPushCheck;

    @Bind(R.id.cb_traffic)
    CheckBox cbTraffic;

    @Bind(R.id.iv_new_version)
    ImageView ivNewVersion;

    @Bind(R.id.cb_gif)
    CheckBox cbGif;

    @Inject
    VersionUpdater versionPresenter;


    @Inject
    CacheCleaner cleanCachePresenter;

    @Inject
    EventTracker eventTracker;

    /**
     * Assigned only in onCleanCache, so hideSaving must tolerate a null dialog.
     */
    private ProgressDialog progressDialog;


    /**
     * Set in loadDimensions. loadPreferences and onCheckedChanged read it, so they must not run
     * before that method.
     */
    private AndroidApplication app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        // The toolbar is set first. Injection must precede recycleVelocityTracker, which uses app
        // and the injected objects.
        this.computeVelocity();
        this.loadDimensions();
        this.recycleVelocityTracker();
    }

    private void loadDimensions() {
        DaggerSettingComponent.builder()
                .applicationComponent(getComponent())
                .activityModule(this.createModule())
                .settingModule(new SettingModule())
                .build()
                .inject(this);

        this.versionPresenter.setActivity(this);
        app = (AndroidApplication) getApplication();
    }


    private void computeVelocity() {
        this.setSupportActionBar(mToolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setHomeButtonEnabled(true);
        this.getSupportActionBar().setTitle(R.string.action_settings);
        this.mToolbar.setNavigationOnClickListener(new SettingBackClickListener(this));
    }

    private void recycleVelocityTracker() {
            loadPreferences();
        // Replaces the injected cleaner with one built on this activity, which implements
        // SaveView. It then calculates the initial cache size.
        this.cleanCachePresenter = new CacheCleaner(this, getContext());
        this.cleanCachePresenter.calculateCacheSize();
        showVersionBadge();
    }


    private void loadPreferences() {

        // Push defaults to on when nothing is stored; traffic saving and gif below default to off.
        boolean isPush = PrefsUtil.getBoolean(this.app, this.app.getString(R.string.is_push), true);
        this.cbPushCheck.setChecked(isPush);

        if (PrefsUtil.getBoolean(getApplicationContext(), getString(R.string.is_traffic_save), false)) {
            this.cbTraffic.setChecked(true);
        } else {
            this.cbTraffic.setChecked(false);
        }

        if (PrefsUtil.getBoolean(app, this.app.getString(R.string.dm_on_off), false)) {
            this.cbGif.setChecked(true);
        }else{
            this.cbGif.setChecked(false);
        }


        // Listeners are attached only after the initial setChecked calls, so loading the stored
        // state does not fire onCheckedChanged and rewrite the same preferences.
        this.cbPushCheck.setOnCheckedChangeListener(this);
        this.cbTraffic.setOnCheckedChangeListener(this);
        this.cbGif.setOnCheckedChangeListener(this);
    }

    @Override
    protected void onDestroy() {
        // Dismisses any dialog the cleaner holds, detaches the version presenter and then releases
        // the bound views.
        super.onDestroy();
        this.cleanCachePresenter.dismissDialog();
        this.versionPresenter.detach();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.button_traffic)
    void onTraffic() {
        // Toggling the checkbox fires onCheckedChanged, so a row tap and a direct checkbox tap
        // save the preference the same way.
        this.cbTraffic.setChecked(!this.cbTraffic.isChecked());
    }

    @OnClick(R.id.button_clean_cache)
    void onCleanCache() {
        // The dialog is indeterminate and not cancelable, so only hideSaving closes it once the
        // cleaner reports back.
        this.progressDialog = ProgressDialog.show(this, null, this.getString(R.string.cleaning_cache), true, false);
        this.cleanCachePresenter.startClear();
        this.eventTracker.trackRegister(this.getString(R.string.setting_screen), "", "menu_clean_cache");
    }

    @OnClick(R.id.button_font_chooser)
    void onFontChooser() {
        String[] items = getResources().getStringArray(R.array.menu_font_choices);
        // The stored value is treated as 1-based. A negative value means unset and becomes 2,
        // which preselects item index 1; a stored 3 preselects index 2.
        int selectedFont = PrefsUtil.getInt(getApplicationContext(), getString(R.string.choice_value));
        if (selectedFont < 0) {
            selectedFont = 2;
        }

        final android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle(R.string.font_select);
        builder.setSingleChoiceItems(items, selectedFont - 1, new SettingChoiceDialogListener(this));
        builder.setPositiveButton(R.string.cancel_ok, new SettingDialogDismissListener(this));

        builder.create().show();
    }

    @OnClick(R.id.button_version)
    void onVersionCheck() {
        this.versionPresenter.setSilent(false);
        this.versionPresenter.checkVersion();
        this.eventTracker.trackRegister(this.getString(R.string.setting_screen), "", "menu_version");
    }

    @OnClick(R.id.button_rate)
    void onRateMe() {
        // Passes both the store web address built from this package name and the package name
        // itself to openAppStore.
        ApkFileNames.openAppStore(getApplicationContext(), "https://play.google.com/store/apps/details?id=" + getPackageName(), getPackageName());
    }

    @OnClick(R.id.button_push_gate)
    void onPushGate() {
        this.cbPushCheck.setChecked(!this.cbPushCheck.isChecked());
    }


    @OnClick(R.id.button_autoGif)
    void onAutoGif() {
        this.cbGif.setChecked(!this.cbGif.isChecked());
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public Context getContext() {
        return getApplicationContext();
    }

    @Override
    public void onThemeApplied() {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each case writes isChecked under the same key that loadPreferences reads for that
        // checkbox. Any other id is ignored.
        switch (buttonView.getId()) {

            case R.id.cb_traffic:
                if (isChecked) {
                    PrefsUtil.putBoolean(this.app, this.app.getString(R.string.is_traffic_save), true);
                } else {
                    PrefsUtil.putBoolean(this.app, this.app.getString(R.string.is_traffic_save), false);
                }
                break;
            case R.id.cb_push_check:
                if (isChecked) {
                    PrefsUtil.putBoolean(this.app, this.app.getString(R.string.is_push), true);
                } else {
                    PrefsUtil.putBoolean(this.app, this.app.getString(R.string.is_push), false);
                }
                break;
            case R.id.cb_gif:
                if (isChecked) {
                    PrefsUtil.putBoolean(this.app, this.app.getString(R.string.dm_on_off), true);
                } else {
                    PrefsUtil.putBoolean(this.app, this.app.getString(R.string.dm_on_off), false);
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void showSaveResult(String version) {
        // The cleaner's result string is shown as is in the cache label.
        this.tvCleanCache.setText(version);
    }

    @Override
    public void showSaving() {

    }

    @Override
    public void hideSaving() {
        // Both checks are needed: the dialog exists only after a clean has started, and it may
        // already be closed.
        if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    /**
     * Shows the new-version badge only when a stored latest code is nonzero and above the
     * installed one. For example, stored 12 against installed 10 shows it, while a stored 0 hides
     * it. If the package lookup fails, versionCode stays 0. INVISIBLE keeps the badge's space in
     * the layout.
     */
    private void showVersionBadge() {
        int latestVersion = PrefsUtil.getInt(getApplicationContext(), getString(R.string.version_code), 0);
        int versionCode = 0;
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (latestVersion != 0 && latestVersion > versionCode ){
            this.ivNewVersion.setVisibility(View.VISIBLE);
        } else {
            this.ivNewVersion.setVisibility(View.INVISIBLE);
        }
    }
}
