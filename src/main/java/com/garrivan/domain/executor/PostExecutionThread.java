package com.garrivan.domain.executor;

import io.reactivex.Scheduler;

/**
 * Thread the results of the use cases are delivered on (the UI thread).
 */
public interface PostExecutionThread {
    Scheduler getScheduler();
}
