/*
 * Drives the user center screen. It starts Google or Facebook-credential logins and a user-info
 * upload, and each reports to its own callback that updates the attached UserCenterView.
 * LoginPresenterMembersInjector injects the request objects and the shared LoginModel into
 * package-private fields. A login starts, and showLoading is called, only when that request's
 * setup method returns true.
 */
package com.teltevan.gundem.presenter;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.teltevan.gundem.contract.BaseView;
import com.teltevan.gundem.contract.UserCenterView;
import com.teltevan.gundem.request.FacebookLoginUseCase;
import com.teltevan.gundem.request.GoogleSignInRequest;
import com.teltevan.gundem.request.LogoutRequest;
import com.teltevan.gundem.view.model.LoginModel;

public class LoginPresenter {

    FacebookLoginUseCase loginRepository;
    GoogleSignInRequest googleRepository;
    /**
     * Shared with the callbacks, which log its fields; uploadUserInfo reads its id.
     */
    LoginModel loginModel;
    UserCenterView view;
    /**
     * Used only by uploadUserInfo, which sets the user id on it before executing.
     */
    LogoutRequest facebookRepository;


    public LoginPresenter(){
    }

    public LoginModel getLoginModel(){
        return this.loginModel;
    }

    public void start(){

    }

    public void stop(){

    }

    public void release(){
        // Null checks let release run before or without injection.
        if(loginRepository != null){
            loginRepository.dispose();
        }
        if(facebookRepository != null){
            facebookRepository.dispose();
        }
        if(googleRepository != null){
            googleRepository.dispose();
        }
    }

    public void attachView(BaseView view) {
        this.view = (UserCenterView) view;
    }

    public void loginWithGoogle(GoogleSignInAccount account){
        // When handleSignIn returns false, nothing else happens: no loading indicator and no
        // request.
        if(googleRepository.handleSignIn(account)){
            view.showLoading();
            googleRepository.execute(new GoogleLoginCallback(this));
        }
    }

    public void loginWithEmail(String id,String email,String name,String profile,String background){
        // Same gate as loginWithGoogle: a false result from setFacebookCredentials leaves the view
        // untouched.
        if(loginRepository.setFacebookCredentials(id,email,name,profile,background)){
            view.showLoading();
            loginRepository.execute(new FacebookLoginCallback(this));
        }
    }

    public void uploadUserInfo(String message){
        // Unlike the logins, loading is shown unconditionally; UserInfoCallback hides it on both
        // success and error.
        view.showLoading();
        facebookRepository.setId(loginModel.getId());
        // message travels in the callback and reaches setSignature on success.
        facebookRepository.execute(new UserInfoCallback(this,message));
    }
}
