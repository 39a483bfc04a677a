/*
 * Dagger module for application-lifetime bindings, each @Singleton. It binds the application as
 * Context, JobExecutor as ThreadExecutor and UIThread as PostExecutionThread.
 */
package com.dalvitro.dalvitro.internal.dl.modules;

import android.content.Context;

import com.dalvitro.dalvitro.view.BaseApplication;
import com.dalvitro.dalvitro.view.UIThread;
import com.dalvitro.data.executor.JobExecutor;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Objects that live as long as the application.
 */
@Module
public class ApplicationModule {
    private final BaseApplication application;

    public ApplicationModule(BaseApplication application) {
        this.application = application;
    }

    /**
     * Returns the application itself, so every Context injected through this binding is the
     * application, not an activity.
     */
    @Provides
    @Singleton
    Context provideApplicationContext() {
        return this.application;
    }

    /**
     * JobExecutor and UIThread must be injectable by other means. These methods only expose them
     * under their interfaces.
     */
    @Provides
    @Singleton
    ThreadExecutor provideThreadExecutor(JobExecutor jobExecutor) {
        return jobExecutor;
    }

    @Provides
    @Singleton
    PostExecutionThread providePostExecution(UIThread uiThread) {
        return uiThread;
    }
}
