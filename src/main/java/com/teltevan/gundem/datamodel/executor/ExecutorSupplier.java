/*
 * Enum-singleton Dagger factory for TaskExecutorImpl: create returns the one INSTANCE, and each
 * get call builds a new executor rather than reusing one.
 */
package com.teltevan.gundem.datamodel.executor;

public enum ExecutorSupplier implements dagger.internal.Factory<TaskExecutorImpl> {
    INSTANCE;

    private ExecutorSupplier() {
    }

    public TaskExecutorImpl createExecutor() {
        return new TaskExecutorImpl();
    }

    public static dagger.internal.Factory<TaskExecutorImpl> create() {
        return INSTANCE;
    }

    @Override
    public TaskExecutorImpl get() {
        return this.createExecutor();
    }
}
