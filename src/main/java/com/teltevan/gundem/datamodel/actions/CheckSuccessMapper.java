package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.CommonResult;

/**
 * Maps a result to a Boolean: error_code 0 gives true, and any other code gives false rather than
 * an error.
 */
class CheckSuccessMapper implements f.c.g_2<CommonResult, f.c_2<Boolean>> {

    final DataRepositoryImpl owner;

    CheckSuccessMapper(DataRepositoryImpl owner) {

        this.owner = owner;
    }


    @Override
    public f.c_2<Boolean> call(CommonResult commonResult) {
        return f.c_2.b(Boolean.valueOf(commonResult.getError_code() == 0));
    }
}
