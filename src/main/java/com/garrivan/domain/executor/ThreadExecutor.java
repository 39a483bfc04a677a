package com.garrivan.domain.executor;

import java.util.concurrent.Executor;

/**
 * Executor the use cases run their work on (bound to the data layer's JobExecutor).
 */
public interface ThreadExecutor extends Executor {
}
