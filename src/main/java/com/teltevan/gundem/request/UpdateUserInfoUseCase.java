/*
 * Use case that changes one user attribute per run, chosen by a kind code. setValue records the
 * user id and kind and stores info in the matching field. buildObservable later switches on the
 * same kind to call the matching repository update, so setValue must run before execute. Values
 * from earlier setValue calls stay in their fields.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.view.model.LoginModel;

import rx.Observable;

public class UpdateUserInfoUseCase extends BaseUseCase {

    private final DataRepository userRepository;
    private String nickName;
    private String headUrl;
    private int gender;
    private String signature;
    private long userId;
    private int infoType;

    public void setValue(long userId, Object info, int kind) {
        this.infoType = kind;
        this.userId = userId;
        Logger.debug("UserInfoSetting", "UseCase - setValue --info:" + info);
        // With null info, userId and infoType still change but no value field does: setValue(7,
        // null, 3001) leaves nickName as before, so updateUserName gets the old name or null.
        if (info != null) {
            switch (kind) {
                case 3001:
                    if (info instanceof String) {
                        this.nickName = info.toString();
                    }
                    break;
                case 3002:
                    if (info instanceof String) {
                        this.headUrl = info.toString();
                    }
                    break;
                case 3003:
                    // Unlike the other kinds, this one accepts any info type through toString:
                    // Integer 1 becomes "1" and then 1, while text that is not an integer makes
                    // parseInt throw NumberFormatException.
                    this.gender = Integer.parseInt(info.toString());
                    break;
                case 3004:
                    if (info instanceof String) {
                        this.signature = info.toString();
                    }
                    break;
                default:
                    Logger.error("UserInfoSetting", "UseCase - setValue -- 用户信息类型异常。");
                    break;
            }
        }
    }

    public UpdateUserInfoUseCase(DataRepository userRepository,
                                 TaskExecutor threadExecutor,
                                 SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.userRepository = userRepository;
    }

    @Override
    protected Observable buildObservable() {
        Observable<LoginModel> userCall = null;
        switch (this.infoType){
            case 3001:
                userCall = this.userRepository.updateUserName(this.userId, this.nickName);
                break;
            case 3002:
                userCall = this.userRepository.updateUserProfile(this.userId, this.headUrl);
                break;
            case 3003:
                userCall = this.userRepository.updateUserSex(this.userId, this.gender);
                break;
            case 3004:
                userCall = this.userRepository.updateUserDesc(this.userId, this.signature);
                break;
            // Any other kind, including 0 before setValue, is logged and leaves userCall null,
            // which is what this method then returns.
            default:
                Logger.error("UserInfoSetting", "修改用户信息类型异常。");
                break;
        }
        return userCall;
    }
}
