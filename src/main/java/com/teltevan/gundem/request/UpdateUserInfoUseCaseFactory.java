package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

/**
 * Builds UpdateUserInfoUseCase from providers. Each get call makes a new instance, so values set
 * on one use case are not shared.
 */
public final class UpdateUserInfoUseCaseFactory implements b.a.a_2 {
    private final b.a_2<UpdateUserInfoUseCase> membersInjector;

    private final c.a.a_2<DataRepository> repositoryProvider;

    private final c.a.a_2<TaskExecutor> threadExecutorProvider;

    private final c.a.a_2<SchedulerProvider> postExecutionThreadProvider;

    public UpdateUserInfoUseCaseFactory(
            b.a_2<UpdateUserInfoUseCase> membersInjector,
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
        return get();
    }

    public UpdateUserInfoUseCase get() {
        // Provider values go in as repository, executor, scheduler to match the constructor.
        UpdateUserInfoUseCase useCase = new UpdateUserInfoUseCase(
                repositoryProvider.c(),
                threadExecutorProvider.c(),
                postExecutionThreadProvider.c());
        // membersInjector receives the instance after construction and before it is returned.
        membersInjector.a(useCase);
        return useCase;
    }

    /**
     * Static form of the constructor, with the same argument order.
     */
    public static b.a.a_2<UpdateUserInfoUseCase> create(
            b.a_2<UpdateUserInfoUseCase> membersInjector,
            c.a.a_2<DataRepository> repositoryProvider,
            c.a.a_2<TaskExecutor> threadExecutorProvider,
            c.a.a_2<SchedulerProvider> postExecutionThreadProvider) {
        return new UpdateUserInfoUseCaseFactory(
                membersInjector,
                repositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider);
    }
}
