/*
 * Dagger factory that builds a DataRepositoryImpl from nine providers: a Context, four database
 * helpers, the login model, common request parameters, a LanguageManager and a BackupUrlControl.
 * Each get pulls one value from every provider and passes them straight to the constructor. A new
 * repository is therefore made on every call, and the only shared objects are those the providers
 * themselves return.
 */
package com.teltevan.gundem.datamodel.actions;

import android.content.Context;

import com.teltevan.gundem.datamodel.db.ChannelDbHelper;
import com.teltevan.gundem.datamodel.db.CityDbHelper;
import com.teltevan.gundem.datamodel.db.NewsDbHelper;
import com.teltevan.gundem.datamodel.db.WeatherDbHelper;
import com.teltevan.gundem.datamodel.rest.utils.CommonParam;
import com.teltevan.gundem.tools.BackupUrlControl;
import com.teltevan.gundem.tools.LanguageManager;
import com.teltevan.gundem.view.model.LoginModel;

public final class RepositoryFactory implements dagger.internal.Factory {
    private final javax.inject.Provider<ChannelDbHelper> channelDbProvider;
    private final javax.inject.Provider<CityDbHelper> cityDbProvider;
    private final javax.inject.Provider<NewsDbHelper> newsDbProvider;
    private final javax.inject.Provider<WeatherDbHelper> weatherDbProvider;
    private final javax.inject.Provider<CommonParam> commonParamProvider;
    private final javax.inject.Provider<Context> contextProvider;
    private final javax.inject.Provider<LoginModel> loginModelProvider;
    private final javax.inject.Provider<LanguageManager> toolsProvider;
    private final javax.inject.Provider<BackupUrlControl> backupUrlControlProvider;

    /**
     * The parameter order here matches newFactory and the DataRepositoryImpl constructor: context,
     * news, channel, city, weather, login, params, tools, backup. Each provider has a distinct
     * type argument, so a misordered argument fails to compile instead of wiring in the wrong
     * helper.
     */
    public RepositoryFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<NewsDbHelper> newsDbProvider, javax.inject.Provider<ChannelDbHelper> channelDbProvider, javax.inject.Provider<CityDbHelper> cityDbProvider, javax.inject.Provider<WeatherDbHelper> weatherDbProvider, javax.inject.Provider<LoginModel> loginModelProvider, javax.inject.Provider<CommonParam> commonParamProvider, javax.inject.Provider<LanguageManager> toolsProvider, javax.inject.Provider<BackupUrlControl> backupUrlControlProvider) {
        // These asserts run only with assertions enabled. Without them, a null provider is stored
        // and fails at the first get.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert newsDbProvider != null;
        this.newsDbProvider = newsDbProvider;
        assert channelDbProvider != null;
        this.channelDbProvider = channelDbProvider;
        assert cityDbProvider != null;
        this.cityDbProvider = cityDbProvider;
        assert weatherDbProvider != null;
        this.weatherDbProvider = weatherDbProvider;
        assert loginModelProvider != null;
        this.loginModelProvider = loginModelProvider;
        assert commonParamProvider != null;
        this.commonParamProvider = commonParamProvider;
        assert toolsProvider != null;
        this.toolsProvider = toolsProvider;
        assert backupUrlControlProvider != null;
        this.backupUrlControlProvider = backupUrlControlProvider;
    }

    /**
     * Providers are called at get time, not in the constructor, so each get sees whatever they
     * supply at that moment.
     */
    public DataRepositoryImpl get() {
        return new DataRepositoryImpl(this.contextProvider.get(), this.newsDbProvider.get(), this.channelDbProvider.get(), this.cityDbProvider.get(), this.weatherDbProvider.get(), this.loginModelProvider.get(), this.commonParamProvider.get(), this.toolsProvider.get(), this.backupUrlControlProvider.get());
    }

    /**
     * Static creator used in place of the constructor. It forwards the same nine providers in the
     * same order and adds nothing else.
     */
    public static dagger.internal.Factory<DataRepositoryImpl> newFactory(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<NewsDbHelper> newsDbProvider, javax.inject.Provider<ChannelDbHelper> channelDbProvider, javax.inject.Provider<CityDbHelper> cityDbProvider, javax.inject.Provider<WeatherDbHelper> weatherDbProvider, javax.inject.Provider<LoginModel> loginModelProvider, javax.inject.Provider<CommonParam> commonParamProvider, javax.inject.Provider<LanguageManager> toolsProvider, javax.inject.Provider<BackupUrlControl> backupUrlControlProvider) {
        return new RepositoryFactory(contextProvider, newsDbProvider, channelDbProvider, cityDbProvider, weatherDbProvider, loginModelProvider, commonParamProvider, toolsProvider, backupUrlControlProvider);
    }
}
