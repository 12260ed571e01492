/*
 * Contract to set an avatar, nickname and signature, or refresh the user.
 */
package com.teltevan.gundem.contract;

public interface UserCenterView extends BaseView {
    void setAvatar(String feedId);

    void setNickname(String nickname);

    void setSignature(String signature);

    void refreshUser();
}
