/*
 * Shows the signed-in user's name, avatar, sex, description and login type, lets the user edit
 * each of them, and signs the user out. Edits start from click handlers that open input or choice
 * dialogs, or, for the avatar, a gallery pick followed by a crop, and the work is handed to the
 * presenter held in loginManager. The presenter answers through the PlayerView callbacks:
 * setPageState and setPageRange report an edit by a type code from 3001 to 3004, setPageIndex and
 * hideContent report logout, and showMessage and showTitle report the avatar upload. One shared
 * progressDialog and one inputDialog are reused across these paths, and most result callbacks
 * close them.
 */
package com.teltevan.gundem.view.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Scope;
import com.teltevan.gundem.AndroidApplication;
import com.teltevan.gundem.R;
import com.teltevan.gundem.di.component.ComponentProvider;
import com.teltevan.gundem.di.component.FragmentComponent;
import com.teltevan.gundem.di.component.DaggerFragmentComponent;
import com.teltevan.gundem.contract.PlayerView;
import com.teltevan.gundem.presenter.UserInfoPresenter;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.tools.util.ToastUtils;
import com.teltevan.gundem.view.InputDialog;
import com.teltevan.gundem.view.model.LoginModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class UserInfoSettingActivity extends BaseActivity implements com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener,ComponentProvider,PlayerView{

    @Bind(R.id.toolbar) Toolbar mToolbar;

    @Bind(R.id.layout_info1) LinearLayout layoutInfo1;
    @Bind(R.id.layout_info2) LinearLayout layoutInfo2;
    @Bind(R.id.layout_info3) LinearLayout layoutInfo3;

    @Bind(R.id.btn_user_name) RelativeLayout btnUserName;
    @Bind(R.id.btn_user_icon) RelativeLayout btnUserIcon;
    @Bind(R.id.btn_user_sex) RelativeLayout btnUserSex;
    @Bind(R.id.btn_user_desc) RelativeLayout btnUserDesc;

    @Bind(R.id.tv_user_name_label) TextView tvUserNameLabel;
    @Bind(R.id.tv_user_icon_label) TextView tvUserIconLabel;
    @Bind(R.id.tv_user_name) TextView tvUserName;
    @Bind(R.id.iv_user_icon) CircleImageView civUserIcon;
    @Bind(R.id.tv_user_sex_label) TextView tvUserSexLabel;
    @Bind(R.id.tv_user_desc_label) TextView tvUserDescLabel;
    @Bind(R.id.tv_user_sex) TextView tvUserSex;
    @Bind(R.id.tv_user_desc) TextView tvUserDesc;

    @Bind(R.id.btn_logout) RelativeLayout btnLogout;
    @Bind(R.id.tv_logout) TextView tvLogout;
    @Bind(R.id.tv_login_type) TextView tvLoginType;

    /**
     * Presenter for every edit and for logout; onCreate calls recycleVelocityTracker, where inject
     * and attachView run, before updateUserInfo, and updateUserInfo, the lifecycle methods and
     * every click path read this field.
     */
    UserInfoPresenter   loginManager;
    /**
     * Built in initGoogleSignIn during onCreate, connected in onStart and disconnected in onStop,
     * so it is only connected while the activity is started.
     */
    private com.google.android.gms.common.api.GoogleApiClient googleApiClient;

    protected List<String> facebookPermissions = Arrays.asList("public_profile", "email",
            "user_friends");

    /**
     * Set in initToolbar; updateUserInfo and setPageState load the avatar URL through it, so
     * initToolbar must run before them.
     */
    private com.nostra13.universalimageloader.core.ImageLoader imageLoader;
    /**
     * Holds the last cropped avatar taken from the crop result before it is compressed for upload.
     */
    private Bitmap avatarBitmap;

    /**
     * Null until recycleVelocityTracker builds it in onCreate; provideComponent hands it out
     * through computeVelocity.
     */
    FragmentComponent infoComponent;

    /**
     * At most one progress dialog exists at a time: the show methods do nothing while this is
     * non-null, and dismissProgress clears it so the next show can create a new one.
     */
    private ProgressDialog progressDialog;

    /**
     * Replaced by each name or description dialog; setPageState dismisses it and handleErrorCode
     * writes into it, so it always refers to the last dialog opened.
     */
    private InputDialog inputDialog = null;

    int mode=1;
    boolean changed = false;

    @Override public Object provideComponent() {
        return computeVelocity() ;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialized before the layout so the Facebook LoginManager used in onClickLogout is
        // ready.
        com.facebook.FacebookSdk.sdkInitialize(getApplicationContext());
        setContentView(R.layout.activity_user_info_setting);
        // Binding must come before initToolbar and updateUserInfo, which read the bound fields.
        ButterKnife.bind(this);

        initToolbar();

        recycleVelocityTracker();
        // Fills the views from the presenter's LoginModel; this needs loginManager from
        // recycleVelocityTracker and imageLoader from initToolbar.
        updateUserInfo(0);

        // Must run before onStart, which connects the client created here.
        initGoogleSignIn();
    }

    private void recycleVelocityTracker() {
        // attachView on loginManager comes last, after inject, so the presenter's callbacks reach
        // this activity's PlayerView methods.
        getComponent().inject(this);
        infoComponent = DaggerFragmentComponent.builder()
                .applicationComponent(getComponent())
                .activityModule(createModule())
                .build();
        loginManager.attachView(this);
    }

    @Override
    public void finish() {
        super.finish();
    }

    private void initToolbar() {

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.user_about_page));

        mToolbar.setNavigationOnClickListener(new UserInfoBackClickListener(this));

        imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
    }

    private void initGoogleSignIn() {
        String g_SignInServerClientId = getString(R.string.gmail_app_id);
        // Requests the profile scope and an ID token for the server client id read from string
        // resources.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(new Scope("profile"))
                .requestIdToken(g_SignInServerClientId)
                .build();

        // Only the Google sign-in API is added, with no connection callbacks; connecting is left
        // to onStart.
        googleApiClient = new com.google.android.gms.common.api.GoogleApiClient.Builder(this).addApi(
                com.google.android.gms.auth.api.Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
    }

    /**
     * The type argument isn't read; the whole view is refreshed from the current LoginModel on
     * each call. Example: a model with auth type 1, an empty name, sex 2 and no description shows
     * the facebook login label, the default account name, the female label and an empty
     * description.
     */
    private void updateUserInfo(int type) {
        // With a special language the name row is disabled, so onClickUserName can't fire; nothing
        // here enables it again.
        if (loginManager.isSpecialLanguage()) {
            btnUserName.setEnabled(false);
        }

        LoginModel loginModel = loginManager.getLoginModel();
        // auth type: 0 default account, 1 facebook, 2 google
        switch (loginModel.getAuth_type()) {
            case 0:
                tvLoginType.setText(getString(R.string.account_default));
                break;
            case 1:
                tvLoginType.setText(getString(R.string.auth_type_login, "facebook"));
                break;
            case 2:
                tvLoginType.setText(getString(R.string.auth_type_login, "google"));
                break;
            default:
                Logger.error("UserInfoSettingPage", "updateUserInfo -- 登录类型异常！请报告");
                break;
        }
        //刷新用户信息
        if (!TextUtils.isEmpty(loginModel.getName())) {
            tvUserName.setText(loginModel.getName());
        } else {
            tvUserName.setText(R.string.account_default);
        }

        // An empty profile URL falls back to the bundled player icon.
        if (!TextUtils.isEmpty(loginModel.getProfile())) {
            imageLoader.displayImage(loginModel.getProfile(), civUserIcon);
        } else {
            civUserIcon.setImageResource(R.drawable.top_icon_player);
        }

        // Sex starts as unknown, and only codes 1 and 2 replace it.
        String sexStr = getString(R.string.user_about_sex_unknown);
        switch (loginModel.getSex()) {
            case 1:
                sexStr = getString(R.string.user_about_sex_male);
                break;
            case 2:
                sexStr = getString(R.string.user_about_sex_female);
                break;
            default:
                //do nothing , as there is already default sex mentioned..
                break;
        }
        tvUserSex.setText(sexStr);

        if (!TextUtils.isEmpty(loginModel.getDescription())) {
            tvUserDesc.setText(loginModel.getDescription());
            // Only a non-empty description gets a height adjustment.
            adjustDescHeight();
        } else {
            tvUserDesc.setText("");
        }
    }

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, UserInfoSettingActivity.class);
        return intent;
    }

    @Override
    protected void onStart() {
        super.onStart();
        googleApiClient.connect();
    }

    @Override
    protected void onStop() {
        // Disconnects before super.onStop, the reverse of the order in onStart.
        googleApiClient.disconnect();
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter follows the resumed state: started in onResume and stopped in onPause.
        loginManager.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        loginManager.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loginManager.onDestroy();
        // After unbind every bound view field is null, so any method here that reads a view from
        // this point on would hit null.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.btn_user_name)
    void onClickUserName() {
        showNameDialog();
    }

    @OnClick(R.id.btn_user_icon)
    void onClickUserIcon() {
        // The avatar flow goes pick (request 1), then crop (request 2), then upload, all routed
        // through onActivityResult.
        loadDimensions();
    }

    @OnClick(R.id.btn_user_sex)
    void onClickUserSex() {
        showSexDialog();
    }

    @OnClick(R.id.btn_user_desc)
    void onClickUserDesc() {
        showDescDialog();
    }

    @OnClick(R.id.btn_logout)
    void onClickLogout() {
        // The progress dialog is dismissed by setPageIndex on success, by hideContent on failure,
        // or here for an unknown login type.
        showLogoutProgress();
        switch (loginManager.getLoginModel().getAuth_type()) {
            case 1:
                // The Facebook session is logged out first, then the presenter finishes the
                // logout; only this case records a tracking event.
                com.facebook.login.LoginManager.getInstance().logOut();
                loginManager.loadAuthType();
                eventTracker.trackLogout(getString(R.string.component_circular));
                break;
            case 2:
                // When googleApiClient.isConnected() is false, disconnectGoogle only logs, but
                // loadAuthType below still runs.
                disconnectGoogle();
                loginManager.loadAuthType();
                break;
            default:
                Logger.error("UserInfoSettingPage", "logout-- 登录类型异常！");
                // No presenter call is made for an unknown type, so nothing else would close the
                // dialog.
                dismissProgress();
                break;
        }
    }

    private void disconnectGoogle() {
        if (googleApiClient.isConnected()) {
            // Revoking access runs asynchronously, and its result goes to the callback built with
            // this activity.
            com.google.android.gms.auth.api.Auth.GoogleSignInApi.revokeAccess(
                    googleApiClient)
                    .setResultCallback(new UserInfoGoogleRevokeCallback(this));
            // The client is disconnected and connected again right after the revoke starts, so it
            // goes back to connecting while the activity stays started.
            googleApiClient.disconnect();
            googleApiClient.connect();
        } else {
            Logger.debug("UserInfoSettingPage", "Google Account is not connected.");
        }
    }

    public void loadDimensions() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // Request code 1 is matched in onActivityResult, which passes the picked URI on to
        // cropImage.
        startActivityForResult(intent, 1);
    }

    private void showNameDialog() {
       showNameInputDialog();
    }

    private void showNameInputDialog() {
         inputDialog = null;
         inputDialog = new InputDialog(this);
        inputDialog.show(this, new UserInfoNameCallback(this));
        // Allows 1 to 20 characters from ASCII letters, digits, underscore, hyphen and the listed
        // Turkish letters; for example 'Ali_2' matches, while 'a b' fails on the space and a
        // 21-character name fails on length.
        inputDialog.setPattern("^[ÇçĞğIıÖöŞşÜüa-zA-Z0-9_-]{1,20}$");
        inputDialog.showMessage(getString(R.string.user_about_name_label), 0);
        inputDialog.setText(getString(R.string.name_error_magic));
        inputDialog.updateHint(1003, getString(R.string.name_default));
    }

    private void showSexDialog() {
        final String[] array = {
                getString(R.string.user_about_sex_male),
                getString(R.string.user_about_sex_female)
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.user_about_sex_title))
                .setSingleChoiceItems(array, 0, new UserInfoSexChoiceListener(this))
                .setPositiveButton(getString(R.string.confirm),
                        new UserInfoSexConfirmListener(this));
        builder.create().show();
    }

    private void showDescDialog() {
        inputDialog = null;
        inputDialog = new InputDialog(this);
        inputDialog.show(this, new UserInfoDescCallback(this));
        inputDialog.setMinLines(2);
        inputDialog.showMessage(getString(R.string.user_about_desc_title), 0);
        inputDialog.updateHint(1003, getString(R.string.desc_default));
        // Descriptions are capped at 80 characters and the field shows at least 2 lines.
        inputDialog.setMaxLength(80);
    }


    /**
     * Asks a crop activity for a square 88 by 88 JPEG and, through return-data, for the bitmap
     * itself in the 'data' extra that onActivityResult reads for request code 2.
     */
    private void cropImage(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 88);
        intent.putExtra("outputY", 88);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 2);
    }

    /**
     * Encodes at JPEG quality 70 into memory and returns null if the stream throws IOException; a
     * null bitmap throws NullPointerException instead, which the try in onActivityResult catches.
     */
    private byte[] compressBitmap(Bitmap bitmap) {
        byte[] bytes = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos);
            baos.flush();
            baos.close();
            bytes = baos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bytes;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode isn't checked, so a cancelled pick or crop is only noticed through data being
        // null.
        super.onActivityResult(requestCode, resultCode, data);
        // 1: image picked from gallery, 2: cropped image returned
        switch (requestCode) {
            case 1:
                // A cancelled pick gives null data and ends the flow with no crop.
                if (data != null) {
                    Uri uri = data.getData();
                    cropImage(uri);
                }
                break;
            case 2:
                // Null data throws before any dialog opens; a null bitmap throws in compressBitmap
                // after showUploadProgress, and the catch closes that dialog again.
                try {
                    avatarBitmap = (Bitmap) data.getParcelableExtra("data");
                    showUploadProgress();
                    // The upload result arrives through showMessage or showTitle, which log upload
                    // success and failure.
                    loginManager.uploadImage("profile", compressBitmap(avatarBitmap));
                } catch (Exception e) {
                    e.printStackTrace();
                    dismissProgress();
                }
                break;
            default:
                Logger.debug("UserInfoSettingPage", "onActivityResult: 其他类型");
                break;
        }
    }

    final void showUploadProgress() {
        if (progressDialog == null) {
            // Indeterminate and not cancelable, so the user can't close it while the upload runs.
            progressDialog = ProgressDialog.show(this, null, getString(R.string.user_about_loading_default), true, false);
        }
    }

    private void showLogoutProgress() {
        if (progressDialog == null) {
            // Shares progressDialog with the upload path; while an upload dialog is still open, no
            // logout dialog appears.
            progressDialog = ProgressDialog.show(this, null, getString(R.string.user_about_logout_progress), true, false);
        }
    }


    private void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private void adjustDescHeight() {
        ViewTreeObserver vto = tvUserDesc.getViewTreeObserver();
        // Each call adds a new pre-draw listener, built with the activity.
        vto.addOnPreDrawListener(new UserInfoDescLayoutListener(this));
    }

    @Override
    public void onThemeApplied() {
        int backgroundColor;
        int fontLableColor;
        int fontContentColor;
        int fontLogoutColor;

        // appVersionCode 0 selects light colours, and any other value selects dark.
        if (AndroidApplication.appVersionCode == 0) {
            backgroundColor = getResources().getColor(R.color.light_theme_background);
            fontLableColor = getResources().getColor(R.color.light_theme_font_primary);
            fontContentColor = getResources().getColor(R.color.light_theme_font_important_1);
            fontLogoutColor = getResources().getColor(R.color.light_theme_font_logout);
        } else {
            backgroundColor = getResources().getColor(R.color.dark_theme_background);
            fontLableColor = getResources().getColor(R.color.dark_theme_font_primary);
            fontContentColor = getResources().getColor(R.color.dark_theme_font_important_1);
            fontLogoutColor = getResources().getColor(R.color.dark_theme_font_logout);
        }

        // The three info sections share one background colour; labels, values and the logout text
        // each get their own text colour.
        layoutInfo1.setBackgroundColor(backgroundColor);
        layoutInfo2.setBackgroundColor(backgroundColor);
        layoutInfo3.setBackgroundColor(backgroundColor);

        tvUserNameLabel.setTextColor(fontLableColor);
        tvUserIconLabel.setTextColor(fontLableColor);
        tvUserSexLabel.setTextColor(fontLableColor);
        tvUserDescLabel.setTextColor(fontLableColor);

        tvUserName.setTextColor(fontContentColor);
        tvUserSex.setTextColor(fontContentColor);
        tvUserDesc.setTextColor(fontContentColor);
        tvLoginType.setTextColor(fontContentColor);
        tvLogout.setTextColor(fontLogoutColor);
    }

    @Override
    public void showMessage(String message) {
        // The upload's message goes back to the presenter as an icon change (3002); the progress
        // dialog stays open here, and setPageState or setPageRange close it.
        loginManager.updateUserInfo(message, 3002);
        Logger.debug("UserInfoSettingPage", "头像上传成功");
    }

    @Override
    public void showTitle(String title) {
        // Upload failure closes the progress dialog and shows a network error toast, leaving the
        // avatar unchanged.
        dismissProgress();
        Logger.debug("UserInfoSettingPage", "头像上传失败：" + title);
        ToastUtils.show(getApplicationContext(), getString(R.string.network_error));
    }

    @Override
    public void setPageState(int index, boolean changed) {
        // Both dialogs close before any view changes. A null model counts as a failure and is
        // routed to setPageRange with error code 3100.
        LoginModel loginModel = loginManager.getLoginModel();
        dismissProgress();
        if (inputDialog != null) {
            inputDialog.dismiss();
        }

        if (loginModel != null) {
            // 3001 name, 3002 icon, 3003 sex, 3004 description
            switch (index) {
                // Name and icon always toast success, even when the new value is empty and the
                // view isn't updated.
                case 3001:
                    if (!TextUtils.isEmpty(loginModel.getName())) {
                        tvUserName.setText(loginModel.getName());
                    }
                    ToastUtils.show(getApplication(), getString(R.string.user_about_change_success));
                    break;
                case 3002:
                    if (!TextUtils.isEmpty(loginModel.getProfile())) {
                        imageLoader.displayImage(loginModel.getProfile(), civUserIcon);
                    }
                    ToastUtils.show(getApplication(), getString(R.string.user_about_change_success));
                    break;
                case 3003:
                    // Sex codes other than 1 and 2 clear the text and log an error; this case
                    // shows no toast.
                    if (loginModel.getSex() == 1) {
                        tvUserSex.setText(R.string.user_about_sex_male);
                    } else if (loginModel.getSex() == 2) {
                        tvUserSex.setText(R.string.user_about_sex_female);
                    } else {
                        tvUserSex.setText("");
                        Logger.error("UserInfoSettingPage", "返回用户性别错误！");
                    }
                    break;
                case 3004:
                    // An empty description keeps the old text and shows no toast.
                    if (!TextUtils.isEmpty(loginModel.getDescription())) {
                        tvUserDesc.setText(loginModel.getDescription());
                        adjustDescHeight();
                        ToastUtils.show(getApplication(), getString(R.string.user_about_change_success));
                    }
                    break;
                default:
                    Logger.error("UserInfoSettingPage", "ChangeInfoSuccess,--  Undefined Type");
                    break;
            }
        } else {
            setPageRange(index, 3100);
            Logger.error("UserInfoSettingPage", "ChangeInfoSuccess,--  UserModel is Null");
        }
    }

    @Override
    public void setPageRange(int type, int i) {
        dismissProgress();
        Logger.debug("UserInfoSettingPage", "ChangeInfoFail,-- \n ModifyType: " + type + ";\n ErrorType: " + i);
        switch (type) {
            case 3001:
                if (!handleErrorCode(i)) {
                    ToastUtils.show(getContext(), getString(R.string.account_error_default));
                }
                break;
            case 3002:
                ToastUtils.show(getContext(), getString(R.string.user_about_icon_error));
                break;
            case 3003:
                ToastUtils.show(getContext(), getString(R.string.user_about_sex_choice_error));
                break;
            case 3004:
                if (!handleErrorCode(i)) {
                    ToastUtils.show(getContext(), getString(R.string.user_desc_error_default));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns true when the message was shown in inputDialog and false when the caller must show
     * its own toast; it reads inputDialog, so a name or description dialog has to have been opened
     * first.
     */
    private boolean handleErrorCode(int errorCode) {
        switch (errorCode) {
            case 1006:
                inputDialog.showMessage(getString(R.string.name_error_duplicate), 1);
                return true;
            case 1007:
                inputDialog.showMessage(getString(R.string.name_error_magic), 1);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setPageIndex(int index) {
        // Logout succeeded: the views refresh, the dialog closes and a toast shows before the
        // activity finishes. Types other than 1 and 2 are only logged, and the activity finishes
        // in every case.
        updateUserInfo(0);
        dismissProgress();
        ToastUtils.show(getContext(), getString(R.string.regular_success));
        switch (index) {
            case 1:
                break;
            case 2:
                break;
            default:
                Logger.error("UserInfoSettingPage", "登录类型错误,type:" + index);
                break;
        }

        trackAndFinish("UserInfoSettingPage", "systemBackButton");
    }


    @Override
    public void onConnectionFailed(ConnectionResult result) {
        // Only logs the error code and message; the user sees nothing.
        Logger.debug("UserInfoSettingPage", "Google 登出失败 disconnect fail for -- code:" + result.getErrorCode() + "\n Message:" + result.getErrorMessage());
    }

    @Override
    public void hideContent() {
        // Logout failed: the dialog closes and the activity stays open.
        dismissProgress();
        ToastUtils.show(getContext(), getString(R.string.user_about_logout_error));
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
        // Returns the application context, which the toasts here use instead of the activity.
        return getApplicationContext();
    }

    /**
     * Returns infoComponent as it stands, which is null before onCreate builds it.
     */
    public FragmentComponent computeVelocity() {
        return infoComponent;
    }
}
