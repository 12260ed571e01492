package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CommonResult;

/**
 * Passes the code unchanged to wrapCount, unlike the Negator variants, which pass -code.
 */
class ResultCodeMapper implements f.c.g_2<CommonResult, f.c_2<Integer>> {

    final DataRepositoryImpl owner;
    final int code;

    ResultCodeMapper(DataRepositoryImpl owner, int code) {

        this.owner = owner;
        this.code = code;
    }

    @Override
    public f.c_2<Integer> call(CommonResult commonResult) {
        return owner.wrapCount(commonResult, code);
    }
}
