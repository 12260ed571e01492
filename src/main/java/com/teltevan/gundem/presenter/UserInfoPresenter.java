/*
 * Presenter behind a PlayerView for the user's profile: it updates a profile field, loads the auth
 * state and uploads an avatar image. Each operation sets parameters on its request and executes it
 * with an observer, which reads this presenter's view and type fields back when the result
 * arrives. The two use cases come through the constructor. The logout request and the login model
 * are set afterwards by UserInfoPresenterMembersInjector, which UserInfoPresenterFactory applies
 * right after construction.
 */
package com.teltevan.gundem.presenter;

import com.teltevan.gundem.request.LogoutRequest;
import com.teltevan.gundem.request.ByteArrayRequest;
import com.teltevan.gundem.request.UpdateUserInfoUseCase;
import com.teltevan.gundem.contract.BaseView;
import com.teltevan.gundem.contract.PlayerView;
import com.teltevan.gundem.view.model.LoginModel;

public class UserInfoPresenter {
    LogoutRequest userRepository;
    LoginModel loginModel;
    UpdateUserInfoUseCase profileRepository;
    ByteArrayRequest avatarRepository;
    PlayerView view;
    /**
     * Copied from loginModel in loadAuthType and read by AuthInfoObserver.
     */
    int authType = 0;
    /**
     * Type from the latest updateUserInfo call, read by UpdateUserInfoObserver; a second call made
     * before the first result arrives replaces it.
     */
    int pendingType = 0;

    public UserInfoPresenter(UpdateUserInfoUseCase userUseCase, ByteArrayRequest avatarRequest){
        profileRepository = userUseCase;
        avatarRepository = avatarRequest;
    }

    public LoginModel getLoginModel(){
        return loginModel;
    }

    public void onStart(){
    }

    public void onStop(){

    }

    public void onDestroy(){
        if(profileRepository != null){
            profileRepository.dispose();
        }
        if (avatarRepository != null){
            avatarRepository.dispose();
        }
        userRepository.dispose();
    }

    public boolean isSpecialLanguage() {
        boolean isSpecialUser = false;
        String language = loginModel.getLanguage();
        if (language.equals("pt") || language.equals("id") || language.equals("de")){
            isSpecialUser = true;
        }else{
            isSpecialUser = false;
        }
        return isSpecialUser;
    }

    public void attachView(BaseView view){
        this.view = (PlayerView) view;
    }

    public void updateUserInfo(Object object, int type){
        pendingType = type;
        profileRepository.setValue(loginModel.getId(), object, type);
        profileRepository.execute(new UpdateUserInfoObserver(this));
    }

    public void loadAuthType(){
        userRepository.setId(loginModel.getId());
        authType = loginModel.getAuth_type();
        userRepository.execute(new AuthInfoObserver(this));
    }

    public void uploadImage(String file, byte[] bytes){
        avatarRepository.setFile(file, bytes);
        avatarRepository.execute(new AvatarUploadObserver(this));
    }
}
