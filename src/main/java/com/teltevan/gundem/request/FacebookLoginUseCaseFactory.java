package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

/**
 * Builds FacebookLoginUseCase, one new instance per get call, so credentials set on one are not
 * shared.
 */
public final class FacebookLoginUseCaseFactory implements b.a.a_2 {
    private final b.a_2<FacebookLoginUseCase> membersInjector;

    private final c.a.a_2<DataRepository> repositoryProvider;

    private final c.a.a_2<TaskExecutor> threadExecutorProvider;

    private final c.a.a_2<SchedulerProvider> postExecutionThreadProvider;

    public FacebookLoginUseCaseFactory(
            b.a_2<FacebookLoginUseCase> membersInjector,
            c.a.a_2<DataRepository> repositoryProvider,
            c.a.a_2<TaskExecutor> threadExecutorProvider,
            c.a.a_2<SchedulerProvider> postExecutionThreadProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null provider is stored
        // as is.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert threadExecutorProvider != null;
        this.threadExecutorProvider = threadExecutorProvider;
        assert postExecutionThreadProvider != null;
        this.postExecutionThreadProvider = postExecutionThreadProvider;
    }

    @Override
    public Object c() {
        // Returns the same new instance that get builds, typed as Object.
        return get();
    }

    public FacebookLoginUseCase get() {
        // Provider values go in as repository, executor, scheduler to match the constructor.
        FacebookLoginUseCase useCase = new FacebookLoginUseCase(
                repositoryProvider.c(),
                threadExecutorProvider.c(),
                postExecutionThreadProvider.c());
        // membersInjector gets the instance after construction and before it is returned.
        membersInjector.a(useCase);
        return useCase;
    }

    /**
     * Static form of the constructor, with the same argument order.
     */
    public static b.a.a_2<FacebookLoginUseCase> create(
            b.a_2<FacebookLoginUseCase> membersInjector,
            c.a.a_2<DataRepository> repositoryProvider,
            c.a.a_2<TaskExecutor> threadExecutorProvider,
            c.a.a_2<SchedulerProvider> postExecutionThreadProvider) {
        return new FacebookLoginUseCaseFactory(
                membersInjector,
                repositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider);
    }
}
