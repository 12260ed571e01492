package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CommonResult;

class CommonResultSuccessMapper implements f.c.g_2{
    final DataRepositoryImpl repository;
    CommonResultSuccessMapper(DataRepositoryImpl repository) {this.repository = repository;}
    @Override public Object call(Object o){return toSuccess((CommonResult) o);}
    public f.c_2<Boolean> toSuccess(CommonResult result){
        // True only for error code 0; any other code becomes false, not an error.
        return f.c_2.b(result.getError_code()==0);
    }
}
