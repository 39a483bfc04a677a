/*
 * Builds the concrete ApplicationComponent: a Builder collects both modules, then
 * ApplicationComponentImpl wires one provider per exposed binding when it is constructed. Each
 * provider is wrapped in DoubleCheck, so the first get() creates the object and every later call,
 * from any thread, returns that same instance for the life of the component. The exposure methods
 * just read these providers, which is how components built on top obtain shared objects.
 */
package com.dalvitro.dalvitro.internal.dl.components;

import android.content.Context;

import com.dalvitro.dalvitro.internal.dl.modules.ApiModule;
import com.dalvitro.dalvitro.internal.dl.modules.ApiModule_GetProductApiFactory;
import com.dalvitro.dalvitro.internal.dl.modules.ApplicationModule;
import com.dalvitro.dalvitro.internal.dl.modules.ApplicationModule_ProvideApplicationContextFactory;
import com.dalvitro.dalvitro.internal.dl.modules.ApplicationModule_ProvidePostExecutionFactory;
import com.dalvitro.dalvitro.internal.dl.modules.ApplicationModule_ProvideThreadExecutorFactory;
import com.dalvitro.dalvitro.utils.MessageUtils;
import com.dalvitro.dalvitro.view.UIThread;
import com.dalvitro.dalvitro.view.UIThread_Factory;
import com.dalvitro.dalvitro.view.activity.BaseActivity;
import com.dalvitro.dalvitro.view.fragment.BaseFragment;
import com.dalvitro.data.executor.JobExecutor;
import com.dalvitro.data.executor.JobExecutor_Factory;
import com.dalvitro.data.net.Api.AppApi;
import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationComponent {
  private DaggerApplicationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private ApiModule apiModule;

    private Builder() {}

    public Builder applicationModule(ApplicationModule applicationModule) {
      // A null module is rejected at once with NullPointerException, instead of surfacing later at
      // build().
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public ApplicationComponent build() {
      // Both modules must have been set, since neither has a default instance; otherwise build
      // throws IllegalStateException naming the missing module class.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      return new ApplicationComponentImpl(applicationModule, apiModule);
    }
  }

  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private final ApplicationComponentImpl applicationComponentImpl = this;

    private Provider<Context> provideApplicationContextProvider;

    private Provider<JobExecutor> jobExecutorProvider;

    private Provider<ThreadExecutor> provideThreadExecutorProvider;

    private Provider<UIThread> uIThreadProvider;

    private Provider<PostExecutionThread> providePostExecutionProvider;

    private Provider<AppApi> getProductApiProvider;

    private ApplicationComponentImpl(ApplicationModule applicationModule, ApiModule apiModule) {
      initialize(applicationModule, apiModule);
    }

    /**
     * Order matters here. jobExecutorProvider and uIThreadProvider are assigned before the
     * factories that take them; otherwise those factories would capture null and fail on the first
     * get().
     */
    private void initialize(final ApplicationModule applicationModule, final ApiModule apiModule) {
      this.provideApplicationContextProvider =
          DoubleCheck.provider(
              ApplicationModule_ProvideApplicationContextFactory.create(applicationModule));
      this.jobExecutorProvider = DoubleCheck.provider(JobExecutor_Factory.create());
      // The ThreadExecutor comes from the module, built from the cached JobExecutor, so repeated
      // threadExecutor() calls share one executor.
      this.provideThreadExecutorProvider =
          DoubleCheck.provider(
              ApplicationModule_ProvideThreadExecutorFactory.create(
                  applicationModule, jobExecutorProvider));
      this.uIThreadProvider = DoubleCheck.provider(UIThread_Factory.create());
      this.providePostExecutionProvider =
          DoubleCheck.provider(
              ApplicationModule_ProvidePostExecutionFactory.create(
                  applicationModule, uIThreadProvider));
      this.getProductApiProvider =
          DoubleCheck.provider(ApiModule_GetProductApiFactory.create(apiModule));
    }

    /**
     * These three inject methods have empty bodies, so calling them changes nothing on the target.
     */
    @Override
    public void inject(BaseActivity baseActivity) {}

    @Override
    public void inject(BaseFragment baseFragment) {}

    @Override
    public void inject(MessageUtils messageUtils) {}

    @Override
    public Context context() {
      // The first call runs the module's provider method; later calls return that same cached
      // context.
      return provideApplicationContextProvider.get();
    }

    @Override
    public ThreadExecutor threadExecutor() {
      return provideThreadExecutorProvider.get();
    }

    @Override
    public PostExecutionThread postExecutionThread() {
      return providePostExecutionProvider.get();
    }

    @Override
    public AppApi api() {
      return getProductApiProvider.get();
    }
  }
}
