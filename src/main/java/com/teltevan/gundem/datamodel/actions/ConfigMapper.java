package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.datamodel.entities.ConfigData;
import com.teltevan.gundem.view.model.ConfigModel;

/**
 * Unwraps a ConfigData response into its ConfigModel.
 */
class ConfigMapper implements f.c.g_2 {
    final DataRepositoryImpl repository;

    ConfigMapper(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }

    @Override
    public Object call(Object o) {
        return mapConfig((ConfigData) o);
    }

    public f.c_2<ConfigModel> mapConfig(ConfigData configData) {
        // error_code is not examined here; whatever getData returns is passed to f.c_2.b.
        return f.c_2.b(configData.getData());
    }
}
