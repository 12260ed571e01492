/*
 * Base for the app's activities, bundling shared lifecycle and UI services. onCreate injects
 * dependencies from the application component, applies the skin theme and window background, loads
 * swipe thresholds and registers themeReceiver for a theme-update broadcast; onDestroy unregisters
 * it. Once either swipe callback is set, dispatchTouchEvent tracks raw coordinates and velocity
 * and fires at most one right- or left-swipe callback per gesture. Helpers offer a reused loading
 * dialog, a reused retry overlay tied to retryCallback, a Facebook link share dialog, and fragment
 * replacement into a container id that subclasses set. startActivity and finish add open and close
 * transition animations.
 */
package com.teltevan.gundem.view.activity;

import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.share.model.ShareLinkContent;
import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.di.component.AppComponent;
import com.teltevan.gundem.di.factory.ActivityModule;
import com.teltevan.gundem.navigation.IntentNavigator;
import com.teltevan.gundem.tools.EventTracker;
import com.teltevan.gundem.tools.LanguageManager;
import com.teltevan.gundem.tools.share.ShareHelper;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.tools.util.SkinManager;
import com.teltevan.gundem.tools.util.ToastUtils;
import com.teltevan.gundem.view.fragment.BaseFragment;
import com.teltevan.gundem.widget.LoadingDialog;

public abstract class BaseActivity extends android.support.v7.app.AppCompatActivity {

    EventTracker eventTracker;
    /**
     * May be null; every use in this class checks it first.
     */
    LanguageManager initializer;
    private ChannelRefreshCallback rightSwipeCallback;
    private SwipeCallback leftSwipeCallback;
    private VelocityTracker velocityTracker;
    /**
     * Read by BaseRetryClickListener when the overlay's retry button is tapped; every showOverlay
     * call replaces it.
     */
    ActionCallback retryCallback;
    /**
     * Raw screen coordinates of the gesture's ACTION_DOWN, kept across events so each ACTION_MOVE
     * can measure its displacement.
     */
    private float downX;
    private float downY;
    private float moveX;
    private float moveY;
    /**
     * Set by the ChannelRefreshCallback setter. Together with swipeSuspended it gates all swipe
     * tracking, and this class never sets either back to false.
     */
    private boolean swipeLocked = false;
    private boolean swipeSuspended = false;
    /**
     * Set once a swipe callback has fired and cleared on the next ACTION_DOWN, so one long swipe
     * triggers at most one callback.
     */
    private boolean swipeHandled = false;
    /**
     * These starting values in pixels are replaced by loadDimensions in onCreate; swipeMinVelocity
     * is compared with pixels per second.
     */
    private int swipeMinDistance = 500;
    private int swipeMaxVertical = 100;
    private int swipeMinVelocity = 5000;
    /**
     * Container used by replaceFragment; it stays 0 until a subclass calls setContainerId.
     */
    private int containerId;
    private View overlayView;
    IntentNavigator dataSource;
    private LoadingDialog loadingDialog;
    private com.facebook.share.widget.ShareDialog shareHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the locale step below, so initializer is already set when it is
        // read.
        getComponent().inject(this);
        setTheme(new SkinManager(this).getSkinResId());
        if (AndroidApplication.appVersionCode == 0) {
            getWindow().setBackgroundDrawableResource(R.drawable.launch_screen_night);
        } else {
            getWindow().setBackgroundDrawableResource(R.drawable.launch_screen);
        }
        shareHelper = new com.facebook.share.widget.ShareDialog(this);
        this.loadDimensions();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.kloupeak.UPDATE_THEME");
        // Paired with the unregisterReceiver call in onDestroy.
        registerReceiver(themeReceiver, filter);
        Logger.debug("activity_life", "onCreate BaseActivity");

        // A non-null saved state means the system is recreating the activity. Instead of restoring
        // it, the activity finishes and WelcomeActivity is started with the clear-task flag; the
        // locale is applied only on a fresh start.
        if (savedInstanceState != null) {
            this.finish();
            Intent intent = WelcomeActivity.createIntent(this);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this.startActivity(intent);
        } else {
            if (initializer != null) {
                initializer.applyLocale();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (initializer != null) {
            initializer.applyLocale();
            Logger.debug("activity_life", "onConfigurationChanged activity");
        }
    }

    @Override
    protected void onDestroy() {
        // The loading dialog is dismissed before teardown so its window does not outlive the
        // activity.
        hideLoading2();
        unregisterReceiver(themeReceiver);
        super.onDestroy();
        Logger.debug("activity_life", "onDestroy BaseActivity");
    }

    /**
     * Created as a field initializer, so it already exists when onCreate registers it.
     */
    protected BroadcastReceiver themeReceiver = new ThemeChangeReceiver(this);

    /**
     * getDimension returns pixels for the current display, and the int cast drops the fraction;
     * for example 87.5 becomes 87.
     */
    private void loadDimensions() {
        swipeMinVelocity = (int) getResources().getDimension(R.dimen.swipe_min_velocity);
        swipeMinDistance = (int) getResources().getDimension(R.dimen.swipe_min_distance);
        swipeMaxVertical = (int) getResources().getDimension(R.dimen.swipe_max_off_path);
    }

    protected void showConfirmDialog(String content, DialogInterface.OnClickListener listener) {
        // The positive button runs the caller's listener; the negative button has no listener and
        // only closes the dialog.
        new android.support.v7.app.AlertDialog.Builder(this).setMessage(content).setPositiveButton(R.string.delete_ok, listener).setNegativeButton(R.string.cancel, null).create().show();
    }

    /**
     * Replaces any earlier right-swipe handler and turns swipe tracking on.
     */
    public void setSwipeCallback(ChannelRefreshCallback rightSwipeCallback) {
        this.rightSwipeCallback = rightSwipeCallback;
        swipeLocked = true;
    }

    /**
     * Setting a left-swipe callback also turns swipe detection on.
     */
    public void setSwipeCallback(SwipeCallback leftSwipeCallback) {
        this.leftSwipeCallback = leftSwipeCallback;
        swipeSuspended = true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            if (swipeLocked || swipeSuspended) {
                // The tracker is fed before the switch, so the velocity computed on a move already
                // includes the current event.
                trackVelocity(ev);
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = ev.getRawX();
                        downY = ev.getRawY();
                        swipeHandled = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        moveX = ev.getRawX();
                        moveY = ev.getRawY();
                        // vDistance is the horizontal (x) displacement and hDistance the vertical
                        // (y) one.
                        int vDistance = (int) (moveX - downX);
                        int hDistance = (int) (moveY - downY);
                        int velocity = computeVelocity();
                        Logger.debug("rightSlip", hDistance + ":" + vDistance + "|" + velocity);
                        // A swipe counts when it is mostly horizontal, drifts vertically less than
                        // swipeMaxVertical and moves faster than swipeMinVelocity. For example,
                        // with thresholds 500, 100 and 5000, a down at x=100, y=300 and a move to
                        // x=700, y=340 at 6000 px/s give vDistance 600 and hDistance 40, so the
                        // right-swipe callback runs.
                        if (!swipeHandled && Math.abs(hDistance) < Math.abs(vDistance) &&
                                Math.abs(hDistance) < swipeMaxVertical &&
                                velocity > swipeMinVelocity) {
                            if (vDistance > swipeMinDistance) {
                                swipeHandled = true;
                                if (rightSwipeCallback != null) {
                                    rightSwipeCallback.onRightSwipe();
                                }
                            }
                            // A leftward displacement past the same distance goes to the
                            // SwipeCallback instead. Both branches set swipeHandled even when
                            // their callback is null.
                            if (vDistance < -swipeMinDistance) {
                                swipeHandled = true;
                                if (leftSwipeCallback != null) {
                                    leftSwipeCallback.onSwipe();
                                }
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // The tracker is released at the end of the gesture; trackVelocity obtains
                        // a fresh one on the next event.
                        recycleVelocityTracker();
                        break;
                }
            }
            return super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException ignored) {
            return false;
        }
    }

    private int computeVelocity() {
        // Units of 1000 give pixels per second. Only the magnitude of the x velocity is returned,
        // so the direction comes from the sign of the displacement.
        velocityTracker.computeCurrentVelocity(1000);
        return Math.abs((int) velocityTracker.getXVelocity());
    }

    private void trackVelocity(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
    }

    private void recycleVelocityTracker() {
        velocityTracker.recycle();
        velocityTracker = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.facebook.appevents.AppEventsLogger.activateApp(this);
        Logger.debug("activity_life", "onResume BaseActivity");
        com.g.a.b_2.b(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.facebook.appevents.AppEventsLogger.deactivateApp(this);
        Logger.debug("activity_life", "onPause BaseActivity");
        com.g.a.b_2.a(this);

    }

    /**
     * Records the page and label through eventTracker, then closes with the animation that finish
     * adds.
     */
    protected void trackAndFinish(String pageName, String count) {
        eventTracker.trackPhoneBind(pageName, count);
        finish();
    }

    public void showLoading2() {
        // Created lazily and reused; hideLoading2 drops it after dismissing, so the next call
        // builds a new one.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, R.style.Custom_Progress);
        }
        // Showing is skipped once the activity is finishing.
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // MainActivity and WelcomeActivity close with the default transition; every other subclass
        // uses the scale and translate close animations.
        if (!(this instanceof MainActivity) && !(this instanceof WelcomeActivity))
            overridePendingTransition(R.anim.activity_close_scale, R.anim.activity_close_translate);
    }

    @Override
    public void startActivity(Intent intent) {
        // Every launch through this method gets the open animations, including the restart in
        // onCreate.
        super.startActivity(intent);
        overridePendingTransition(R.anim.activity_open_scale, R.anim.activity_open_translate);
    }

    public void hideLoading2() {
        // Only a dialog that is showing is dismissed and released; one created but never shown
        // stays cached.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * ThemeRefreshTask calls this after it sets the new skin and window background, so subclasses
     * can restyle their views.
     */
    public abstract void onThemeApplied();

    public void showOverlay(LayoutInflater inflater, ViewGroup parentView, ActionCallback callback) {
        retryCallback = callback;
        // The overlay is inflated once and reused. On later calls it is first detached from its
        // previous parent, because a view can have only one parent and addView would otherwise
        // throw.
        if (overlayView == null) {
            overlayView = inflater.inflate(R.layout.layout_retry, null);
        } else {
            ViewGroup viewGroup = (ViewGroup) overlayView.getParent();
            viewGroup.removeView(overlayView);
        }
        overlayView.setVisibility(View.VISIBLE);
        overlayView.findViewById(R.id.retry_btn)
                .setOnClickListener(new BaseRetryClickListener(this));
        // The no-op listener makes the overlay itself clickable, so taps outside the retry button
        // stop at the overlay instead of reaching the content below.
        overlayView.setOnClickListener(new BaseNoOpClickListener(this));
        ViewGroup.LayoutParams rootParams = new ViewGroup.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        parentView.addView(overlayView, rootParams);
    }

    /**
     * Only hides the overlay; it stays attached to its parent until the next showOverlay moves it.
     */
    public void hideOverlay() {
        if (overlayView != null) {
            overlayView.setVisibility(View.GONE);
        }
    }

    public void shareLink(final String title, final String text, final String link, final String imageUrl, com.facebook.share.widget.ShareDialog.Mode callback) {
        Logger.debug("facebook", com.facebook.FacebookSdk.getSdkVersion() + ":" + com.facebook.FacebookSdk.getSdkVersion());
        // When ShareDialog cannot show link content, the user gets a toast instead.
        if (com.facebook.share.widget.ShareDialog.canShow(ShareLinkContent.class)) {
            ShareLinkContent sharedContent = ShareHelper.createFacebookLinkContent(title, text, link, imageUrl);
            shareHelper.show(sharedContent, callback);
        } else {
            ToastUtils.show(getApplicationContext(), R.string.facebook_version_too_low);
        }
    }

    protected void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public void showFragment(BaseFragment fragment) {
        replaceFragment(fragment);
    }

    /**
     * Replaces whatever is in containerId and tags the fragment with its page name; containerId
     * must be set first.
     */
    protected void replaceFragment(BaseFragment fragment) {
        android.support.v4.app.FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            String tag = fragment.getPageName();
            fragmentManager.beginTransaction().replace(containerId, fragment, tag).commit();
        }
    }

    protected void removeFragment(BaseFragment fragment) {
        android.support.v4.app.FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            String tag = fragment.getPageName();
            fragmentManager.beginTransaction().setCustomAnimations(R.anim.push_left_in,
                    R.anim.push_left_out).remove(fragment).commit();
        }
    }

    /**
     * The cast requires the application object to be an AndroidApplication.
     */
    public AppComponent getComponent() {
        return ((AndroidApplication) getApplication()).getAppComponent();
    }

    protected ActivityModule createModule() {
        return new ActivityModule(this);
    }
}
