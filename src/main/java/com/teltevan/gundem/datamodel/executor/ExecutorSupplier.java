package com.teltevan.gundem.datamodel.executor;

public enum ExecutorSupplier implements b.a.a_2 {
    INSTANCE;

    private ExecutorSupplier() {
    }

    public TaskExecutor createExecutor() {
        return new TaskExecutor();
    }

    public static b.a.a_2<TaskExecutor> instance() {
        return INSTANCE;
    }

    @Override
    public Object c() {
        return this.createExecutor();
    }
}
