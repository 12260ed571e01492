/*
 * Response wrapper whose data field carries one GlobalConfigModel next to the fields inherited
 * from CommonResult.
 */
package com.teltevan.gundem.datamodel.entities;

import com.teltevan.gundem.view.model.config.GlobalConfigModel;

public class GlobalConfigData  extends CommonResult{
    private  GlobalConfigModel data;

    public GlobalConfigModel getData() {
        return data;
    }

    public void setData(GlobalConfigModel data) {
        this.data = data;
    }
}
