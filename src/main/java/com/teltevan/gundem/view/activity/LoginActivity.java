/*
 * Screen where the user signs in or out with Facebook or Google and sees the current account's
 * name and avatar. onCreate binds the views, sets up the toolbar, builds the Facebook callback
 * manager and the Google API client, injects and attaches the presenter, then draws state from the
 * presenter's LoginModel. A button click starts an SDK sign-in or a logout depending on whether
 * that button is selected. Sign-in results come back through onActivityResult and the
 * UserCenterView methods react to login success, failure and logout. The presenter is started in
 * onResume, stopped in onPause and released in onDestroy.
 */
package com.teltevan.gundem.view.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.di.component.ComponentProvider;
import com.teltevan.gundem.di.component.FragmentComponent;
import com.teltevan.gundem.di.component.DaggerFragmentComponent;
import com.teltevan.gundem.contract.UserCenterView;
import com.teltevan.gundem.presenter.LoginPresenter;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.tools.util.ToastUtils;
import com.teltevan.gundem.view.model.LoginModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * OnConnectionFailedListener is implemented because enableAutoManage registers this activity as
 * the failure listener. ComponentProvider is implemented so that provideComponent can hand out
 * loginComponent.
 */
public class LoginActivity extends BaseActivity implements GoogleApiClient.OnConnectionFailedListener, ComponentProvider, UserCenterView {
    private static final String TAG = "LoginActivity";
    /**
     * Request code tagging the Google sign-in activity. onActivityResult decodes a Google result
     * only when it sees this value.
     */
    private static final int RC_SIGN_IN = 9001;

    /**
     * Fields are package-private because the binder in the same package assigns them directly.
     */
    @Bind(R.id.mToolbar)
    Toolbar mToolbar;
    @Bind(R.id.layoutLogin)
    RelativeLayout layoutLogin;
    @Bind(R.id.btnFacebookLogin)
    RelativeLayout btnFacebookLogin;
    @Bind(R.id.tvFacebook)
    TextView tvFacebook;
    @Bind(R.id.ivFacebook)
    ImageView ivFacebook;
    @Bind(R.id.btnGoogleLogin)
    RelativeLayout btnGoogleLogin;
    @Bind(R.id.tvGoogle)
    TextView tvGoogle;
    @Bind(R.id.ivGoogle)
    ImageView ivGoogle;
    @Bind(R.id.tvExit)
    TextView tvExit;
    @Bind(R.id.civUserIcon)
    CircleImageView civUserIcon;
    @Bind(R.id.tvUserName)
    TextView tvUserName;

    /**
     * Filled by getComponent().inject(this) in computeVelocity and null before that call, so
     * updateLoginViews must run after it.
     */
    @Inject
    LoginPresenter loginPresenter;

    /**
     * Read permissions requested when a Facebook login starts.
     */
    protected List<String> facebookPermissions = Arrays.asList("public_profile", "email", "user_friends");
    protected CallbackManager facebookCallbackManager;
    private GoogleApiClient googleApiClient;
    private ProgressDialog progressDialog;
    private com.nostra13.universalimageloader.core.ImageLoader imageLoader;
    /**
     * Built in computeVelocity from the application component plus this activity's module.
     * Returned by loadDimensions and provideComponent.
     */
    FragmentComponent loginComponent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. Views must be bound before the toolbar setup uses mToolbar, and the
        // SDKs and image loader must exist before any click or avatar load. Injection must come
        // before updateLoginViews, which reads the presenter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        recycleVelocityTracker();
        initLoginSdks();
        initImageLoader();
        computeVelocity();
        updateLoginViews();
    }

    private void computeVelocity() {
        // Fills loginPresenter, which attachView at the end of this method relies on.
        getComponent().inject(this);
        loginComponent = DaggerFragmentComponent.builder()
                .applicationComponent(getComponent())
                .activityModule(createModule())
                .build();
        loginPresenter.attachView(this);
    }

    private void recycleVelocityTracker() {
        // Installs the toolbar as the action bar with the home button shown but no title.
        // Navigation clicks go to LoginBackClickListener.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolbar.setNavigationOnClickListener(new LoginBackClickListener(this));
    }

    private void initImageLoader() {
        imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
    }

    private void initLoginSdks() {
        // The callback manager is kept in a field because onActivityResult forwards every result
        // to it, which is how the registered FacebookLoginCallback is reached.
        facebookCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(facebookCallbackManager, new FacebookLoginCallback(this));

        String webClientId = this.getString(R.string.login_web_google_client_id);

        // Requests the profile scope and an ID token issued for the web client id stored in
        // resources.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(new Scope("profile"))
                .requestIdToken(webClientId)
                .build();
        // Build a GoogleApiClient with access to the Google Sign-In API and the options specified by gso.
        googleApiClient = new GoogleApiClient.Builder(this).enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
    }

    private void updateLoginViews() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.kloupeak.UPDATE_USER_INFO");
        // Redraws from the presenter's model. It runs at startup and again after a login or
        // logout.
        LoginModel logModel = loginPresenter.getLoginModel();

        // auth_type 1 or 2 marks the active provider: its button is selected and its label
        // switches to logout, while the other button is disabled. Any other value resets both
        // buttons to enabled and unselected with login labels. For example, auth_type 2 selects
        // Google and disables Facebook.
        switch (logModel.getAuth_type()) {
            case 1: // login by facebook
                btnFacebookLogin.setSelected(true);
                btnGoogleLogin.setEnabled(false);

                tvFacebook.setText(this.getString(R.string.logout_facebook));
                break;
            case 2: // login by google
                btnGoogleLogin.setSelected(true);
                btnFacebookLogin.setEnabled(false);
                tvGoogle.setText(this.getString(R.string.logout_google));

                break;
            default: // unlogin
                btnFacebookLogin.setEnabled(true);
                btnFacebookLogin.setSelected(false);
                btnGoogleLogin.setEnabled(true);
                btnGoogleLogin.setSelected(false);

                tvFacebook.setText(this.getString(R.string.login_facebook));
                tvGoogle.setText(this.getString(R.string.login_google));
                break;
        }

        // Falls back to a default name when the stored name is null or empty.
        if (!TextUtils.isEmpty(logModel.getName())) {
            tvUserName.setText(logModel.getName());
        } else {
            tvUserName.setText(R.string.default_unknown_name);
        }

        // The profile value is passed as the image URI, cached in memory and on disk, and faded in
        // over 200 ms. Without it the avatar shows a plain color resource.
        if (!TextUtils.isEmpty(logModel.getProfile())) {
            com.nostra13.universalimageloader.core.DisplayImageOptions options = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder()
                    .cacheInMemory(true).cacheOnDisk(true)
                    .displayer(new com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer(200))
                    .build();
            imageLoader.displayImage(logModel.getProfile(), civUserIcon, options);
        } else {
            civUserIcon.setImageResource(R.color.login_default_avatar);
        }
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Presenter work is paired with visibility: it is started here and stopped in onPause.
        loginPresenter.start();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        loginPresenter.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound fields before the presenter is released.
        ButterKnife.unbind(this);
        loginPresenter.release();
    }


    @OnClick(R.id.btnExit)
    void onClickExit() {
        this.finish();
    }

    @OnClick(R.id.btnFacebookLogin)
    void onClickFacebook() {
        eventTracker.trackCustomEvent(this.getString(R.string.event_user_center_login_facebook));

        LoginManager loginManager = LoginManager.getInstance();
        // The selection state decides the direction. An unselected button starts a Facebook login
        // with the read permissions. A selected one logs out and calls the presenter's
        // uploadUserInfo with the provider name.
        if (!btnFacebookLogin.isSelected()) {
            loginManager.logInWithReadPermissions(this, facebookPermissions);
        } else {
            loginManager.logOut();
            loginPresenter.uploadUserInfo("facebook");
        }
    }

    @OnClick(R.id.btnGoogleLogin)
    void onClickGoogle() {
        // Same toggle as Facebook: an unselected button opens the Google sign-in screen, and a
        // selected one signs out.
        if (!btnGoogleLogin.isSelected()) {
            startGoogleSignIn();
        } else {
            // 退出当前选中账号
            signOutGoogle();
        }
    }

    // --------------------------- Google sign logic start -----------------------------------------
    private void startGoogleSignIn() {
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
        // The result comes back through onActivityResult tagged with RC_SIGN_IN.
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    private void handleGoogleSignInResult(GoogleSignInResult result) {
        // Connects the client before it is used. The debug line logs whether it is connected yet.
        googleApiClient.connect();
        if (result.isSuccess()) {
            // Signed in successfully.
            GoogleSignInAccount acct = result.getSignInAccount();
            Logger.debug(TAG, "Is Connected:" + googleApiClient.isConnected() + "Account:" + acct);
            // A signed-in account goes to the presenter. A failed sign-in runs setNickname, which
            // revokes access only if the client is connected.
            loginPresenter.loginWithGoogle(acct);
        } else {
            // Sign-in failed.
            setNickname("google");
        }
    }
    
    private void signOutGoogle() {
        // Sign-out and revoke are issued back to back without waiting for each other, and each one
        // reports through its own callback.
        Auth.GoogleSignInApi.signOut(googleApiClient).setResultCallback(new GoogleSignOutCallback(this));
        revokeGoogleAccess();
    }

    private void revokeGoogleAccess() {
        Auth.GoogleSignInApi.revokeAccess(googleApiClient).setResultCallback(new GoogleRevokeCallback(this));
    }

    // --------------------------- Google sign logic end --------------------------------------------

    @Override
    public void onThemeApplied() {
        // Light colors are used only when appVersionCode is 0; any other value takes the second
        // branch.
        boolean isLightTheme = 0 == AndroidApplication.appVersionCode;
        if (isLightTheme) {
            mToolbar.setBackgroundColor(getResources().getColor(R.color.white));
            layoutLogin.setBackgroundColor(getResources().getColor(R.color.night_bright_1));
            tvUserName.setTextColor(getResources().getColor(R.color.day_text_title));
            btnFacebookLogin.setBackgroundResource(R.drawable.login_button_bg);
            btnGoogleLogin.setBackgroundResource(R.drawable.logout_button_bg);
            tvFacebook.setTextColor(getResources().getColor(R.color.day_text_content));
            tvGoogle.setTextColor(getResources().getColor(R.color.day_text_content));
            ivFacebook.setImageResource(R.drawable.login_facebook_light);
            ivGoogle.setImageResource(R.drawable.login_google_light);
            tvExit.setTextColor(getResources().getColor(R.color.day_text_content_ultra));
        } else {
            mToolbar.setBackgroundColor(getResources().getColor(R.color.material_lightBlue_100));
            layoutLogin.setBackgroundColor(getResources().getColor(R.color.night_bright_2));
            tvUserName.setTextColor(getResources().getColor(R.color.night_text_content));
            btnFacebookLogin.setBackgroundResource(R.drawable.login_button_bg_1);
            btnGoogleLogin.setBackgroundResource(R.drawable.logout_button_bg_1);
            tvFacebook.setTextColor(getResources().getColor(R.color.night_text_title));
            tvGoogle.setTextColor(getResources().getColor(R.color.night_text_title));
            ivFacebook.setImageResource(R.drawable.login_facebook_dark);
            ivGoogle.setImageResource(R.drawable.login_google_dark);
            tvExit.setTextColor(getResources().getColor(R.color.night_text_content_ultra));
        }
    }

    public FragmentComponent loadDimensions() {
        // Null until computeVelocity has run in onCreate.
        return loginComponent;
    }

// begin UserCenterView interface

    @Override
    public void setAvatar(String type) {
        // Handles a successful login. It redraws from the model, marks the result OK for the
        // caller, shows a toast and selects the button for the given type; an unknown type is only
        // logged.
        updateLoginViews();

        setResult(RESULT_OK);
        ToastUtils.show(getContext(), getString(R.string.account_login_success));

        switch (type) {
            case "google":
                btnGoogleLogin.setSelected(true);
                break;
            case "facebook":
                btnFacebookLogin.setSelected(true);
                break;
            default:
                Logger.error(TAG, "登录类型错误！");
                break;
        }
        // Execute a delayed task after the login successed.
        new Handler().postDelayed(new LoginFinishRunnable(this), 1000L);
    }

    @Override
    public void setNickname(String type) {
        // Handles a failed login. For Google, a connected client has its access revoked; Facebook
        // needs no cleanup. The failure toast is shown for every type.
        switch (type) {
            case "google":
                if (googleApiClient.isConnected()) {
                    revokeGoogleAccess();
                }
                break;
            case "facebook":
                break;
            default:
                Logger.error(TAG, "Login failed : type others");
                break;
        }
        ToastUtils.show(getContext(), R.string.account_login_failed);
    }

    @Override
    public void setSignature(String type) {
        // Handles a logout by re-enabling the other provider's button and unselecting this one.
        // updateLoginViews then redraws from the model, so the final state follows the model's
        // auth_type.
        switch (type) {
            case "google":
                btnFacebookLogin.setEnabled(true);
                btnGoogleLogin.setSelected(false);
                break;
            case "facebook":
                btnGoogleLogin.setEnabled(true);
                btnFacebookLogin.setSelected(false);
                break;
            default:
                Logger.error(TAG, "Logout -- LoginType Error!");
                break;
        }
        Logger.debug(TAG, "Logout -- type:" + type);
        updateLoginViews();    // update the user icon and user name.
        ToastUtils.show(getContext(), R.string.account_logout_success);
    }

    @Override
    public void refreshUser() {
        ToastUtils.show(getContext(), R.string.account_login_failed);
    }

    @Override
    public void showError() {

    }

    @Override
    public void showLoading() {
        try {
            // Any exception from showing the dialog is printed and swallowed, which leaves
            // progressDialog unchanged.
            progressDialog = ProgressDialog.show(this, this.getString(R.string.account_logining), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        // The field is set to null after dismissal, so a second call does nothing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void showEmpty() {

    }

// end UserCenterView interface

// begin Google&Facebook login callback
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the Facebook callback manager first. Only results tagged RC_SIGN_IN
        // are then decoded as a Google sign-in.
        super.onActivityResult(requestCode, resultCode, data);
        // Pass the activity result to the Facebook SDK.
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult:" + requestCode + ":" + resultCode + ":" + data);
        // Result returned from the Google sign-in intent.
        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleGoogleSignInResult(result);
        }
    }
// end Google&Facebook login callback

    @Override
    public Context getContext() {
        // Returns the application context rather than this activity, and the ToastUtils calls here
        // receive that context.
        return getApplicationContext();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Only logs the failure. enableAutoManage sends unresolved connection failures here.
        Log.e(TAG, "onConnectionFailed:" + connectionResult);
    }

    @Override
    public Object provideComponent() {
        // Returns the same component as loadDimensions, which is null until onCreate has run
        // computeVelocity.
        return loadDimensions();
    }
}
