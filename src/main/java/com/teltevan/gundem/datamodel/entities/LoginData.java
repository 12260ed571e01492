/*
 * Login reply: one LoginModel in data, along with the fields inherited from CommonResult.
 */
package com.teltevan.gundem.datamodel.entities;

import com.teltevan.gundem.view.model.LoginModel;

/**
 * Describe: 登录返回的数据格式
 */

public class LoginData  extends CommonResult {
    private LoginModel data;

    public LoginModel getData() {
        return data;
    }

    public void setData(LoginModel data) {
        this.data = data;
    }
}
