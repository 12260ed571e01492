package com.teltevan.gundem.request;

import com.teltevan.gundem.base.SchedulerProvider;
import com.teltevan.gundem.base.TaskExecutor;
import com.teltevan.gundem.domain.repository.DataRepository;

/**
 * Builds GetChannelsUseCase, one new instance per get call.
 */
public final class GetChannelsUseCaseFactory implements b.a.a_2 {
    private final b.a_2<GetChannelsUseCase> membersInjector;

    private final c.a.a_2<DataRepository> repositoryProvider;

    private final c.a.a_2<TaskExecutor> threadExecutorProvider;

    private final c.a.a_2<SchedulerProvider> postExecutionThreadProvider;

    public GetChannelsUseCaseFactory(
            b.a_2<GetChannelsUseCase> membersInjector,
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

    public GetChannelsUseCase get() {
        // Provider values go in as repository, executor, scheduler to match the constructor.
        GetChannelsUseCase useCase = new GetChannelsUseCase(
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
    public static b.a.a_2<GetChannelsUseCase> create(
            b.a_2<GetChannelsUseCase> membersInjector,
            c.a.a_2<DataRepository> repositoryProvider,
            c.a.a_2<TaskExecutor> threadExecutorProvider,
            c.a.a_2<SchedulerProvider> postExecutionThreadProvider) {
        return new GetChannelsUseCaseFactory(
                membersInjector,
                repositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider);
    }
}
