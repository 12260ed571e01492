/*
 * Lets the user pick one of four content languages on an initial settings screen and confirm it.
 * Tapping a row calls a select method that stores a language code in selectedLanguage and checks
 * that row's radio button while unchecking the other three. Each newly checked radio button then
 * reaches onCheckedChanged, which repeats the selection and shows only that row's tick image. The
 * OK handler saves the code through the injected LanguageManager, logs analytics events and asks
 * the optional Reloadable to reload. onCreateView must bind views and inject dependencies before
 * any click handler can run.
 */
package com.teltevan.gundem.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.analytics.sdk.AnalyticsAgent;
import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.di.component.AppComponent;
import com.teltevan.gundem.tools.LanguageManager;

public class InitSettingsFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {

    /**
     * Starts as "tr", so pressing OK without touching any row stores Turkish.
     */
    private String selectedLanguage = "tr";
    @Inject
    LanguageManager languageManager;
    /**
     * Optional; onOkClick checks it for null before calling reload.
     */
    private Reloadable listener;

    @Bind(R.id.btn_turkish)
    LinearLayout btnTurkish;

    @Bind(R.id.btn_portugal)
    LinearLayout btnPortugal;

    @Bind(R.id.btn_indonesia)
    LinearLayout btnIndonesia;

    @Bind(R.id.btn_deutschland)
    LinearLayout btnDeutschland;

    /**
     * Must be set before the user presses OK, or the confirmation saves the language without
     * triggering a reload.
     */
    public void setListener(Reloadable listener) {
        this.listener = listener;
    }

    @Override
    public String getPageName() {
        return "InitSettingsFragment";
    }

    /**
     * Left empty: feed updates do not change anything on this screen.
     */
    @Override
    public void onFeedUpdated() {

    }

    /**
     * Row taps and radio checks share one path: both end in the same select method, so the stored
     * code and the radio state cannot disagree.
     */
    @OnClick(R.id.btn_turkish)
    void onSelectTr() {
        selectTurkish();
    }

    @OnClick(R.id.btn_portugal)
    void onSelectPt() {
        selectPortuguese();
    }

    @OnClick(R.id.btn_indonesia)
    void onSelectId() {
        selectIndonesian();
    }

    @OnClick(R.id.btn_deutschland)
    void onSelectDe() {
        selectGerman();
    }

    /**
     * Unchecks the other three explicitly, so exactly one radio is checked even if the layout does
     * not group them. Example: Turkish already checked, then selectTurkish again: every setChecked
     * leaves its state unchanged, so no change callback fires and there is no loop.
     */
    private void selectTurkish() {
        selectedLanguage = "tr";
        mTrRb.setChecked(true);
        mPtRb.setChecked(false);
        mIdRb.setChecked(false);
        mDeRb.setChecked(false);
    }

    private void selectPortuguese() {
        selectedLanguage = "pt";
        mTrRb.setChecked(false);
        mPtRb.setChecked(true);
        mIdRb.setChecked(false);
        mDeRb.setChecked(false);
    }

    private void selectIndonesian() {
        selectedLanguage = "id";
        mTrRb.setChecked(false);
        mPtRb.setChecked(false);
        mIdRb.setChecked(true);
        mDeRb.setChecked(false);
    }

    private void selectGerman() {
        selectedLanguage = "de";
        mTrRb.setChecked(false);
        mPtRb.setChecked(false);
        mIdRb.setChecked(false);
        mDeRb.setChecked(true);
    }

    /**
     * Unchecking also triggers this callback; the isChecked guards skip those events, so only the
     * button that became checked updates the ticks.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()){
            case R.id.tr_rb:
                // Calling selectTurkish from inside the callback is safe: mTrRb is already
                // checked, so setChecked(true) does not fire again, and the other buttons fire
                // only if they were checked, where the guard ignores them.
                if(mTrRb.isChecked()){
                    selectTurkish();
                    mTrOk.setVisibility(View.VISIBLE);
                    mptOk.setVisibility(View.INVISIBLE);
                    midOk.setVisibility(View.INVISIBLE);
                    mdeOk.setVisibility(View.INVISIBLE);
                }break;

            case R.id.pt_rb:
                if(mPtRb.isChecked()){
                    selectPortuguese();
                    mptOk.setVisibility(View.VISIBLE);
                    mTrOk.setVisibility(View.INVISIBLE);
                    midOk.setVisibility(View.INVISIBLE);
                    mdeOk.setVisibility(View.INVISIBLE);
                }break;

            case R.id.id_rb:
                if(mIdRb.isChecked()){
                    selectIndonesian();
                    midOk.setVisibility(View.VISIBLE);
                    mTrOk.setVisibility(View.INVISIBLE);
                    mptOk.setVisibility(View.INVISIBLE);
                    mdeOk.setVisibility(View.INVISIBLE);
                }break;

            case R.id.de_rb:
                if(mDeRb.isChecked()){
                    selectGerman();
                    mptOk.setVisibility(View.INVISIBLE);
                    mTrOk.setVisibility(View.INVISIBLE);
                    midOk.setVisibility(View.INVISIBLE);
                    mdeOk.setVisibility(View.VISIBLE);
                }break;
        }
    }

    @Bind(R.id.tr_rb)
    RadioButton mTrRb;

    @Bind(R.id.pt_rb)
    RadioButton mPtRb;

    @Bind(R.id.id_rb)
    RadioButton mIdRb;

    @Bind(R.id.de_rb)
    RadioButton mDeRb;

    @Bind(R.id.btn_turkish_ok)
    ImageView mTrOk;

    @Bind(R.id.btn_portugal_ok)
    ImageView mptOk;

    @Bind(R.id.btn_indonesia_ok)
    ImageView midOk;

    @Bind(R.id.btn_deutschland_ok)
    ImageView mdeOk;

    @Bind(R.id.btnOK)
    TextView okBtn;

    /**
     * Android needs a public no-argument constructor to recreate the fragment after process death.
     */
    public InitSettingsFragment() {
    }

    /**
     * No arguments bundle is set; all state starts from the field defaults.
     */
    public static InitSettingsFragment newInstance() {
        InitSettingsFragment fragment = new InitSettingsFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_init_settings, null);
        // Must come before the lines below, which use the bound fields.
        ButterKnife.bind(this, view);
        // Fills languageManager, which onOkClick dereferences without a null check.
        getComponent(AppComponent.class).inject(this);

        okBtn.setTypeface(new AndroidApplication().fontRegular);

        // Without these, checking a radio would not update the tick images.
        mTrRb.setOnCheckedChangeListener(this);
        mPtRb.setOnCheckedChangeListener(this);
        mIdRb.setOnCheckedChangeListener(this);
        mDeRb.setOnCheckedChangeListener(this);
        return view;
    }

    @OnClick(R.id.btnOK)
    public void onOkClick() {

        // Saves the code first, before logging, so the language is stored even if a logging call
        // throws.
        languageManager.setCurrentLanguage(selectedLanguage);

        // Three analytics events are sent, each named by a string resource, for the screen being
        // confirmed.
        com.facebook.appevents.AppEventsLogger.newLogger(getContext()).logEvent(getString(R.string.facebook_event_init_settings_viewed));
        com.g.a.b_2.a(getContext(), getString(R.string.flurry_event_init_settings_viewed));

        AnalyticsAgent.onEvent(getContext(), getString(R.string.google_analytics_event_init_settings_ok));

        // Skipped when setListener was never called.
        if (listener != null) {
            listener.reload();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields after the base class has finished destroying the fragment.
        ButterKnife.unbind(this);
    }
}
