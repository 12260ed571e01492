package com.teltevan.gundem.di.factory;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.request.StringIntRequest;
import com.teltevan.gundem.domain.repository.DataRepository;

public class SearchModule {
  /**
   * Returns a new StringIntRequest per call. Its parameters start with TaskExecutor, unlike
   * SettingModule, which starts with DataRepository.
   */
  StringIntRequest provideStringIntRequest(TaskExecutor dataSource, SchedulerProvider localStore,
      DataRepository userSession) {
    StringIntRequest useCase = new StringIntRequest(dataSource, localStore, userSession);
    return useCase;
  }
}
