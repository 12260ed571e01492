/*
 * Response wrapper that carries one ActionModel in data, next to the fields inherited from
 * CommonResult.
 */
package com.teltevan.gundem.datamodel.entities;

import com.teltevan.gundem.view.model.ActionModel;

public class ActionData extends CommonResult {
    private ActionModel data;

    public ActionModel getData() {
        return data;
    }

    public void setData(ActionModel data) {
        this.data = data;
    }
}
