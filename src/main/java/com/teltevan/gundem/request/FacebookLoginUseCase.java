package com.teltevan.gundem.request;

import android.text.TextUtils;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

import rx.Observable;

/**
 * This class is an implementation of {@link BaseUseCase} that represents a use case for
 * logging in with facebook credentials.
 * <p/>
 * The parameters must be fulfilled by calling {@link
 * #setFacebookCredentials(String, String, String, String, String)}method.
 */
public class FacebookLoginUseCase extends BaseUseCase {

    /**
     * Empty defaults mean buildObservable sends empty strings if setFacebookCredentials was never
     * accepted.
     */
    private String accessToken = "";
    private String name = "";
    private String email = "";
    private String avatarUrl = "";
    private String facebookId = "";

    private final DataRepository repository;

    public FacebookLoginUseCase(DataRepository dataRepository,
                                TaskExecutor threadExecutor,
                                SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = dataRepository;
    }

    /**
     * Returns false when facebookId is null or empty or accessToken is null. On false, facebookId,
     * accessToken, email, name and avatarUrl keep their earlier values. email, name and avatarUrl
     * are not checked and may be null.
     */
    public boolean setFacebookCredentials(String facebookId, String accessToken, String email,
                                          String name, String avatarUrl) {
        boolean result = true;

        if (TextUtils.isEmpty(facebookId) || accessToken == null) {
            result = false;
            // Invalid credentials: log out of the facebook session
            com.facebook.login.LoginManager.getInstance().logOut();
        } else {
            this.facebookId = facebookId;
            this.accessToken = accessToken;
            this.email = email;
            this.name = name;
            this.avatarUrl = avatarUrl;
        }
        return result;
    }

    @Override
    protected Observable buildObservable() {
        // The provider name "facebook" is fixed here. The inputs come from the last accepted
        // credentials.
        return this.repository.loginAccount(this.accessToken, this.facebookId, this.email, this.name, "facebook");
    }
}
