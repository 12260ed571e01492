/*
 * Keeps the language-bound parts of DataRepositoryImpl in step with a stream of language names.
 * Only onNext is overridden, so errors and completion follow DefaultSubscriber's handling.
 */
package com.teltevan.gundem.datamodel.actions;

import com.teltevan.gundem.request.DefaultSubscriber;
import com.teltevan.gundem.tools.util.Logger;

// Pushes a new language to the shared params, every store and the login model
class LanguageChangeListener extends DefaultSubscriber<String> {
    final DataRepositoryImpl repository;

    LanguageChangeListener(DataRepositoryImpl dataRepositoryImpl) {
        this.repository = dataRepositoryImpl;
    }

    @Override
    public void onNext(String language) {
        Logger.debug("language", "收到了语言变化的信息 " + language);
        // commonParam is updated first, so cover reads and writes that consult it pick up the new
        // language.
        this.repository.commonParam.setLanguage(language);
        repository.sourceStore.setLanguage(language);
        repository.commentStore.setLanguage(language);
        repository.newsStore.setLanguage(language);
        repository.channelStore.setLanguage(language);
        repository.loginModel.setLanguage(language);
        // The API language is set last, after every store has been updated.
        this.repository.setApiLanguage(language);
    }
}
