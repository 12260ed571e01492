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

/**
 * Builds a DataRepositoryImpl from nine injected providers.
 */
public final class RepositoryFactory implements b.a.a_2 {
    private final c.a.a_2<ChannelDbHelper> channelDbProvider;
    private final c.a.a_2<CityDbHelper> cityDbProvider;
    private final c.a.a_2<NewsDbHelper> newsDbProvider;
    private final c.a.a_2<WeatherDbHelper> weatherDbProvider;
    private final c.a.a_2<CommonParam> commonParamProvider;
    private final c.a.a_2<Context> contextProvider;
    private final c.a.a_2<LoginModel> loginModelProvider;
    private final c.a.a_2<LanguageManager> toolsProvider;
    private final c.a.a_2<BackupUrlControl> backupUrlControlProvider;

    /**
     * The parameter order differs from the field order; the DataRepositoryImpl call in get relies
     * on the named fields, not on positions.
     */
    public RepositoryFactory(c.a.a_2<Context> contextProvider, c.a.a_2<NewsDbHelper> newsDbProvider, c.a.a_2<ChannelDbHelper> channelDbProvider, c.a.a_2<CityDbHelper> cityDbProvider, c.a.a_2<WeatherDbHelper> weatherDbProvider, c.a.a_2<LoginModel> loginModelProvider, c.a.a_2<CommonParam> commonParamProvider, c.a.a_2<LanguageManager> toolsProvider, c.a.a_2<BackupUrlControl> backupUrlControlProvider) {
        // assert checks run only when assertions are enabled; otherwise a null provider is stored
        // and fails only later, in get.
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

    @Override
    public Object c() {
        return get();
    }

    /**
     * Each call builds a new DataRepositoryImpl; nothing is cached here. Arguments go in the order
     * context, news, channel, city, weather, login, common param, tools, backup URL, and the
     * constructor depends on that order.
     */
    public DataRepositoryImpl get() {
        return new DataRepositoryImpl(this.contextProvider.c(), this.newsDbProvider.c(), this.channelDbProvider.c(), this.cityDbProvider.c(), this.weatherDbProvider.c(), this.loginModelProvider.c(), this.commonParamProvider.c(), this.toolsProvider.c(), this.backupUrlControlProvider.c());
    }

    /**
     * Static equivalent of the constructor, with the same parameter order.
     */
    public static b.a.a_2<DataRepositoryImpl> newFactory(c.a.a_2<Context> contextProvider, c.a.a_2<NewsDbHelper> newsDbProvider, c.a.a_2<ChannelDbHelper> channelDbProvider, c.a.a_2<CityDbHelper> cityDbProvider, c.a.a_2<WeatherDbHelper> weatherDbProvider, c.a.a_2<LoginModel> loginModelProvider, c.a.a_2<CommonParam> commonParamProvider, c.a.a_2<LanguageManager> toolsProvider, c.a.a_2<BackupUrlControl> backupUrlControlProvider) {
        return new RepositoryFactory(contextProvider, newsDbProvider, channelDbProvider, cityDbProvider, weatherDbProvider, loginModelProvider, commonParamProvider, toolsProvider, backupUrlControlProvider);
    }
}
