package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CommonResult;

class CommonResultMapper implements f.c.g_2 {
    final DataRepositoryImpl repository;

    CommonResultMapper(DataRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public Object call(Object result) {
        return this.toResult((CommonResult) result);
    }

    public f.c_2<CommonResult> toResult(CommonResult result) {
        return f.c_2.b(result);
    }
}
