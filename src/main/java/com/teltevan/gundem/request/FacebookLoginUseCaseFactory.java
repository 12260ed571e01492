/*
 * Builds a FacebookLoginUseCase from three providers and a members injector. It creates a fresh
 * instance on every get call, so credentials set on one instance do not carry over to another.
 * create is a static wrapper around the constructor with the same argument order.
 */
package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

public final class FacebookLoginUseCaseFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<FacebookLoginUseCase> membersInjector;

    private final javax.inject.Provider<DataRepository> repositoryProvider;

    private final javax.inject.Provider<TaskExecutor> threadExecutorProvider;

    private final javax.inject.Provider<SchedulerProvider> postExecutionThreadProvider;

    public FacebookLoginUseCaseFactory(
            dagger.MembersInjector<FacebookLoginUseCase> membersInjector,
            javax.inject.Provider<DataRepository> repositoryProvider,
            javax.inject.Provider<TaskExecutor> threadExecutorProvider,
            javax.inject.Provider<SchedulerProvider> postExecutionThreadProvider) {
        // Null checks here are Java asserts, active only when assertions are enabled at run time;
        // without them a null provider is accepted and fails later in get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    public FacebookLoginUseCase get() {
        // Arguments follow FacebookLoginUseCase's constructor order: repository, then executor,
        // then result scheduler. The credential fields start as empty strings until
        // setFacebookCredentials succeeds.
        FacebookLoginUseCase useCase = new FacebookLoginUseCase(
                repositoryProvider.get(),
                threadExecutorProvider.get(),
                postExecutionThreadProvider.get());
        // Injection happens after construction and before the instance is returned.
        membersInjector.injectMembers(useCase);
        return useCase;
    }

    public static dagger.internal.Factory<FacebookLoginUseCase> create(
            dagger.MembersInjector<FacebookLoginUseCase> membersInjector,
            javax.inject.Provider<DataRepository> repositoryProvider,
            javax.inject.Provider<TaskExecutor> threadExecutorProvider,
            javax.inject.Provider<SchedulerProvider> postExecutionThreadProvider) {
        return new FacebookLoginUseCaseFactory(
                membersInjector,
                repositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider);
    }
}
