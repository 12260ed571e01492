package com.teltevan.gundem.base;

import java.util.concurrent.Executor;

/**
 * Runs use-case work off the main thread; BaseUseCase hands it to Schedulers.from.
 */
public interface TaskExecutor extends Executor {
}
