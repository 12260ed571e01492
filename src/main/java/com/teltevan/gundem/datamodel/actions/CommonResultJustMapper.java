package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CommonResult;

class CommonResultJustMapper implements f.c.g_2 {
    final DataRepositoryImpl repository;
    CommonResultJustMapper(DataRepositoryImpl repository) {this.repository = repository;}
    @Override public Object call(Object o){return wrapResult((CommonResult) o);}
    /**
     * Does not inspect the error code, so failed results are forwarded like successful ones.
     */
    public f.c_2<CommonResult> wrapResult(CommonResult result){
        return f.c_2.b(result);
    }
}
