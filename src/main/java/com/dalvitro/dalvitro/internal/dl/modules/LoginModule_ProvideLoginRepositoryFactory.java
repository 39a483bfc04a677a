/*
 * Dagger Factory for LoginInRepository that pulls a LoginInDataRepository from its provider on
 * each get and returns it through LoginModule.provideLoginRepository.
 */
package com.dalvitro.dalvitro.internal.dl.modules;

import com.dalvitro.data.repository.LoginInDataRepository;
import com.garrivan.domain.repository.LoginInRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginRepositoryFactory implements Factory<LoginInRepository> {
  private final LoginModule module;

  /**
   * Supplies the concrete repository only when get is called.
   */
  private final Provider<LoginInDataRepository> loginInDataRepositoryProvider;

  public LoginModule_ProvideLoginRepositoryFactory(LoginModule module, Provider<LoginInDataRepository> loginInDataRepositoryProvider) {
    this.module = module;
    this.loginInDataRepositoryProvider = loginInDataRepositoryProvider;
  }

  @Override
  public LoginInRepository get() {
    // Two get calls mean two provider lookups and two module calls; the factory keeps no result
    // between them.
    return provideLoginRepository(module, loginInDataRepositoryProvider.get());
  }

  public static LoginModule_ProvideLoginRepositoryFactory create(LoginModule module, Provider<LoginInDataRepository> loginInDataRepositoryProvider) {
    return new LoginModule_ProvideLoginRepositoryFactory(module, loginInDataRepositoryProvider);
  }

  public static LoginInRepository provideLoginRepository(LoginModule instance, LoginInDataRepository loginInDataRepository) {
    // A null from provideLoginRepository becomes a NullPointerException here instead of reaching
    // the injected field.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginRepository(loginInDataRepository));
  }
}
