/*
 * Keeps the app's current language code, chosen from a saved preference or the device locale. It
 * applies that code to the context's resource configuration and broadcasts changes through an
 * RxJava PublishSubject. The constructor loads the language and applies it at once.
 * setCurrentLanguage updates the field, emits the code and persists it, but does not call
 * applyLocale itself. A PublishSubject only delivers emissions made after subscribing, so
 * subscribers do not receive the current value on subscribe.
 */
package com.teltevan.gundem.tools;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.teltevan.gundem.R;
import com.teltevan.gundem.tools.util.Logger;
import com.teltevan.gundem.tools.util.PrefsUtil;

import rx.Subscriber;
import rx.Subscription;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LanguageManager {

    private final Context context;
    /**
     * Maps each subscriber to its subscription so the same subscriber is not subscribed twice.
     */
    private Map<Subscriber, Subscription> subscriptions;
    private rx.subjects.PublishSubject<String> languageSubject;
    private String currentLanguage;


    public LanguageManager(Context context) {
        this.context = context;
        this.subscriptions = new HashMap<>();
        this.languageSubject = rx.subjects.PublishSubject.create();
        this.currentLanguage = loadSavedLanguage();
        applyLocale();
    }

    public void subscribe(Subscriber<String> subscriber) {
        if (!subscriptions.keySet().contains(subscriber)) {
            subscriptions.put(subscriber, languageSubject.subscribe(subscriber));
        }
    }

    public String getCurrentLanguage() {
        // Reloads only when the field is null or empty, so a value already set is returned
        // unchanged.
        if(TextUtils.isEmpty(this.currentLanguage)) {
            this.currentLanguage = loadSavedLanguage();

        }
        return this.currentLanguage;
    }

    public void setCurrentLanguage(String currentLanguage) {
        this.currentLanguage = currentLanguage;

        Logger.log("Language", "setCurrentLang " + currentLanguage);
        // Emits before saving, so subscribers react while the preference may still hold the
        // previous code.
        languageSubject.onNext(currentLanguage);
        PrefsUtil.putString(context, context.getString(R.string.language), currentLanguage);
    }

    /**
     * 尝试读取本地设置的语言
     */
    private String loadSavedLanguage() {

        String lang = PrefsUtil.getString(context, context.getString(R.string.language), "");

        boolean local = false;

        if(!TextUtils.isEmpty(lang)) {
            // A saved value counts only if it is one of these four codes; any other saved value is
            // dropped in favour of the device locale.
            if(lang.equals("tr") || lang.equals("pt") || lang.equals("id") || lang.equals("de") ) {
                local = true;
                Logger.log("Language", "本地设置语言" + lang);
            }
        }

        if(!local) {
            lang = context.getResources().getConfiguration().locale.getLanguage();
            // Java reports Indonesian with the legacy code "in", so it is mapped to "id", the code
            // checked elsewhere in this class.
            if (lang.equalsIgnoreCase("in")) {
                lang = "id";
            }

            // Other device languages are returned as they are, e.g. "en" stays "en", so
            // currentLanguage need not be one of the four codes.
            if(lang.toLowerCase().equals("tr") || lang.toLowerCase().equals("pt") || lang.toLowerCase().equals("id") || lang.toLowerCase().equals("de")) {
                Logger.log("Language", "系统设置语言" + lang);
                lang = lang.toLowerCase();

            }
        }



        return lang;
    }

    public void applyLocale() {

        Configuration config = context.getResources().getConfiguration();
        // Compares the lowercased device language with the current code using endsWith. For
        // example, "de" against "de" matches and skips the update, while a mismatch installs a new
        // Locale and pushes the configuration to the resources.
        if(!config.locale.getLanguage().toLowerCase().endsWith(this.currentLanguage)) {
            config.locale = new Locale(this.currentLanguage);
            context.getResources().updateConfiguration(config,context.getResources().getDisplayMetrics());
        }
    }

    /**
     * True only for the four codes loadSavedLanguage recognises; the comparison is case-sensitive.
     */
    public boolean isSpecialLanguage(){
        return this.currentLanguage.equals("tr") || this.currentLanguage.equals("pt") || this.currentLanguage.equals("id") || this.currentLanguage.equals("de");
    }
}
