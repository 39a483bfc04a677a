// Stand-in for android-startup's AndroidStartup (com.rousetime.android_startup): one start-up
// task; StartupManager runs it on the main thread or a background thread, after the tasks it
// names in dependenciesByName (their class names).
package com.rousetime.android_startup;

import android.content.Context;

import java.util.List;

public abstract class AndroidStartup<T> {
    public abstract T create(Context context);

    public abstract boolean callCreateOnMainThread();

    public abstract boolean waitOnMainThread();

    public List<String> dependenciesByName() {
        return null;
    }
}
