package com.teltevan.gundem;

import android.app.Application;
import android.content.res.Configuration;
import android.graphics.Typeface;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.teltevan.gundem.di.component.AppComponent;
import com.teltevan.gundem.di.component.DaggerAppComponent;
import com.teltevan.gundem.di.factory.AppModule;
import com.teltevan.gundem.tools.LanguageManager;
import com.teltevan.gundem.tools.util.SkinManager;

/**
 * Builds the app component once at start and holds the process-wide state the screens read:
 * the skin index, the two typefaces and the widget refresh counter.
 */
public class AndroidApplication extends Application {
    /**
     * The skin index SkinManager keeps (0 or 1). Read at start; the theme switches write the new
     * index here.
     */
    public static int appVersionCode;

    /**
     * Raised by WidgetDataService on each refresh; WidgetSetFactory reloads its rows when it has
     * changed and sets it back to 0.
     */
    public static int activityCount;

    public static Typeface fontRegular;

    public static Typeface fontMedium;

    /**
     * Filled by ApplicationMembersInjector.
     */
    LanguageManager languageManager;

    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = DaggerAppComponent.builder().applicationModule(new AppModule(this)).build();
        appComponent.inject(this);

        appVersionCode = new SkinManager(this).getSkinType();
        fontRegular = Typeface.create("sans-serif", Typeface.NORMAL);
        fontMedium = Typeface.create("sans-serif-medium", Typeface.NORMAL);

        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(this)
                .threadPoolSize(5)
                .denyCacheImageMultipleSizesInMemory()
                .memoryCacheSize(10485760)
                .diskCacheSize(41943040)
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .build();
        ImageLoader.getInstance().init(configuration);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A system locale change would otherwise replace the language the user chose.
        if (languageManager != null) {
            languageManager.applyLocale();
        }
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
