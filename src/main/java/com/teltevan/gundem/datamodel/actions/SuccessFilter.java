package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CommonResult;

class SuccessFilter implements f.c.g_2 {
    final DataRepositoryImpl repository;

    SuccessFilter(DataRepositoryImpl repository) {
        this.repository = repository;
    }

    @Override
    public Object call(Object result) {
        return this.isSuccess((CommonResult) result);
    }

    public f.c_2<Boolean> isSuccess(CommonResult result) {
        return f.c_2.b(Boolean.valueOf(result.getError_code() == 0));
    }
}
