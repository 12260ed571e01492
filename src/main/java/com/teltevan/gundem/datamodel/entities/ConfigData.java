/*
 * Response wrapper whose data field carries one ConfigModel next to the fields inherited from
 * CommonResult.
 */
package com.teltevan.gundem.datamodel.entities;

import com.teltevan.gundem.view.model.ConfigModel;

public class ConfigData  extends CommonResult{
    private ConfigModel data;

    public ConfigModel getData() {
        return data;
    }

    public void setData(ConfigModel data) {
        this.data = data;
    }
}
