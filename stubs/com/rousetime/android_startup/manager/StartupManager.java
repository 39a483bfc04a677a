// Stand-in for android-startup's StartupManager (com.rousetime.android_startup.manager): runs the
// added tasks in dependency order, main-thread tasks on the caller's thread and the others on a
// background thread; await() blocks until the background tasks that asked the main thread to
// wait (waitOnMainThread) are done.
package com.rousetime.android_startup.manager;

import android.content.Context;

import com.rousetime.android_startup.AndroidStartup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StartupManager {
    private final Context context;
    private final List<AndroidStartup<?>> ordered = new ArrayList<>();
    private final Map<String, CountDownLatch> done = new LinkedHashMap<>();
    private CountDownLatch awaited;

    private StartupManager(Context context, List<AndroidStartup<?>> startups) {
        this.context = context;
        Map<String, AndroidStartup<?>> byName = new LinkedHashMap<>();
        for (AndroidStartup<?> s : startups) byName.put(s.getClass().getName(), s);
        for (AndroidStartup<?> s : startups) visit(s, byName);
    }

    private void visit(AndroidStartup<?> s, Map<String, AndroidStartup<?>> byName) {
        String name = s.getClass().getName();
        // A task seen again is skipped even while its own dependencies are still being visited, so
        // a dependency cycle ends quietly here, unlike android-startup, which rejects circular
        // dependencies with an exception.
        if (done.containsKey(name)) return;
        done.put(name, new CountDownLatch(1));
        List<String> deps = s.dependenciesByName();
        if (deps != null) {
            for (String d : deps) {
                AndroidStartup<?> dep = byName.get(d);
                if (dep == null) throw new IllegalStateException("Startup " + d + " was not added");
                visit(dep, byName);
            }
        }
        ordered.add(s);
    }

    public StartupManager start() {
        int waits = 0;
        for (AndroidStartup<?> s : ordered) if (!s.callCreateOnMainThread() && s.waitOnMainThread()) waits++;
        awaited = new CountDownLatch(waits);
        // Background tasks run one at a time on a single thread in this stub, whereas the library
        // runs them on a thread pool.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        for (AndroidStartup<?> s : ordered) {
            Runnable run = () -> {
                List<String> deps = s.dependenciesByName();
                try {
                    if (deps != null) for (String d : deps) done.get(d).await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                s.create(context);
                done.get(s.getClass().getName()).countDown();
                if (!s.callCreateOnMainThread() && s.waitOnMainThread()) awaited.countDown();
            };
            if (s.callCreateOnMainThread()) run.run();
            else executor.execute(run);
        }
        executor.shutdown();
        return this;
    }

    public void await() {
        try {
            awaited.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public static class Builder {
        private final List<AndroidStartup<?>> startups = new ArrayList<>();

        public Builder addStartup(AndroidStartup<?> startup) {
            startups.add(startup);
            return this;
        }

        public StartupManager build(Context context) {
            return new StartupManager(context, startups);
        }
    }
}
