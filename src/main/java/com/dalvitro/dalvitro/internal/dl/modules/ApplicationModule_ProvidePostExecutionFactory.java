/*
 * Dagger Factory for PostExecutionThread. Get resolves a UIThread through its provider, hands it
 * to ApplicationModule.providePostExecution and rejects a null result.
 */
package com.dalvitro.dalvitro.internal.dl.modules;

import com.dalvitro.dalvitro.view.UIThread;
import com.garrivan.domain.executor.PostExecutionThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePostExecutionFactory implements Factory<PostExecutionThread> {
  private final ApplicationModule module;

  /**
   * Held as a Provider rather than an instance, so UIThread is resolved only when get runs.
   */
  private final Provider<UIThread> uiThreadProvider;

  public ApplicationModule_ProvidePostExecutionFactory(ApplicationModule module, Provider<UIThread> uiThreadProvider) {
    this.module = module;
    this.uiThreadProvider = uiThreadProvider;
  }

  @Override
  public PostExecutionThread get() {
    // Each call repeats the lookup; one shared instance comes only from the component applying the
    // @Singleton scope.
    return providePostExecution(module, uiThreadProvider.get());
  }

  public static ApplicationModule_ProvidePostExecutionFactory create(ApplicationModule module, Provider<UIThread> uiThreadProvider) {
    return new ApplicationModule_ProvidePostExecutionFactory(module, uiThreadProvider);
  }

  /**
   * Static path usable without a factory instance; a null from the module becomes a
   * NullPointerException.
   */
  public static PostExecutionThread providePostExecution(ApplicationModule instance, UIThread uiThread) {
    return Preconditions.checkNotNullFromProvides(instance.providePostExecution(uiThread));
  }
}
