/*
 * Base for the app's fragments. It keeps itself alive across configuration changes, pulls its
 * dependencies from the host BaseActivity's component, and listens for a theme-update broadcast
 * for its whole lifetime. It can also place a shared child layout into any container. onCreate
 * registers the receiver on the application context, onDestroy unregisters it from that same
 * context, and receiverRegistered records whether registration happened.
 */
package com.teltevan.gundem.view.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltevan.gundem.R;
import com.teltevan.gundem.di.component.ComponentProvider;
import com.teltevan.gundem.navigation.IntentNavigator;
import com.teltevan.gundem.tools.LanguageManager;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.activity.ActionCallback;
import com.teltevan.gundem.view.activity.BaseActivity;

public abstract class BaseFragment extends Fragment {
    private View rootView;
    ActionCallback actionCallback;
    /**
     * Set only after registerReceiver returns in onCreate, so onDestroy never unregisters a
     * receiver this instance did not register.
     */
    private boolean receiverRegistered = false;
    IntentNavigator component;
    LanguageManager languageManager;
    BaseActivity activity;

    protected BroadcastReceiver themeReceiver = new ThemeUpdateReceiver(this);

    public abstract String getPageName();

    public abstract void onFeedUpdated();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A retained fragment is not recreated with its activity on rotation, so onCreate and
        // onDestroy, and with them the receiver registration, run once per fragment.
        setRetainInstance(true);
        // The host must be a BaseActivity; any other host throws ClassCastException here, before
        // injection.
        activity = (BaseActivity) getActivity();
        activity.getComponent().inject(this);

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.kloupeak.UPDATE_THEME");
        // unregisterReceiver must be called on the context used for registration, and onDestroy
        // uses the same application context.
        activity.getApplicationContext().registerReceiver(themeReceiver, filter);
        receiverRegistered = true;
        Logger.log("activity_life" , "onCreate BaseFragment");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // languageManager is filled by injection in onCreate; the check skips the locale step if
        // it is still null.
        if (languageManager != null) {
            languageManager.applyLocale();
            Logger.log("BaseFragment" , "onConfigChanged ");
        }
    }


    @Override
    public void onDestroy() {
        try {
            if (receiverRegistered) {
                activity.getApplicationContext().unregisterReceiver(themeReceiver);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        super.onDestroy();
        Logger.log("activity_life" , "onDestroy BaseFragment");
    }


    /**
     * The host must implement ComponentProvider; if the component is not of the requested type,
     * Class.cast throws ClassCastException.
     */
    protected <C> C getComponent(Class<C> componentClass) {
        return componentClass.cast(((ComponentProvider) getActivity()).provideComponent());
    }


    @Override
    public void onResume() {
        super.onResume();

        Logger.log("activity_life", "onResume BaseFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.log("activity_life", "onPause BaseFragment");
    }

    public void showInLayout(LayoutInflater inflater , ViewGroup root , ActionCallback callback) {
        this.actionCallback = callback;
        // The child view is inflated once and then reused. On later calls it is first detached
        // from its current parent, because a view can have only one parent and addView would
        // otherwise throw IllegalStateException.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.include_base_fragment_child, null);
        } else {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }

        // Reset here because hideRootView may have set it to GONE.
        rootView.setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.button_retry).setOnClickListener(new ErrorRetryClickListener(this));

        rootView.setOnClickListener(new RootClickListener(this));

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        root.addView(rootView, params);
    }

    public void hideRootView() {
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
    }

}
