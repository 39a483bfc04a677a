/*
 * Runs submitted Runnables on one shared pool of worker threads named android_0, android_1 and so
 * on.
 */
package com.dalvitro.data.executor;

import com.garrivan.domain.executor.ThreadExecutor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The thread pool that use cases run their work on.
 */
@Singleton
public class JobExecutor implements ThreadExecutor {
    private final ThreadPoolExecutor threadPoolExecutor;

    @Inject
    public JobExecutor() {
        // The pool has a core of 3, a maximum of 5, a 10 s idle timeout and an unbounded queue. A
        // ThreadPoolExecutor only adds threads beyond the core when its queue is full, and this
        // queue never fills, so at most three threads run and further tasks wait in line.
        this.threadPoolExecutor = new ThreadPoolExecutor(3, 5, 10, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), new JobThreadFactory());
    }

    @Override
    public void execute(Runnable runnable) {
        this.threadPoolExecutor.execute(runnable);
    }

    private static class JobThreadFactory implements ThreadFactory {
        private int counter = 0;

        @Override
        public Thread newThread(Runnable runnable) {
            return new Thread(runnable, "android_" + counter++);
        }
    }
}
