/*
 * Dagger Factory that produces UserRepository. It fetches UserDataRepository from its provider and
 * hands it to MeFragmentModule.provideUserRepository, which returns the same object typed as the
 * interface.
 */
package com.dalvitro.dalvitro.internal.dl.modules;

import com.dalvitro.data.repository.UserDataRepository;
import com.garrivan.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeFragmentModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final MeFragmentModule module;

  /**
   * The lookup is deferred to get, so constructing this factory never builds a repository.
   */
  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public MeFragmentModule_ProvideUserRepositoryFactory(MeFragmentModule module, Provider<UserDataRepository> userDataRepositoryProvider) {
    this.module = module;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public UserRepository get() {
    return provideUserRepository(module, userDataRepositoryProvider.get());
  }

  public static MeFragmentModule_ProvideUserRepositoryFactory create(MeFragmentModule module, Provider<UserDataRepository> userDataRepositoryProvider) {
    return new MeFragmentModule_ProvideUserRepositoryFactory(module, userDataRepositoryProvider);
  }

  public static UserRepository provideUserRepository(MeFragmentModule instance, UserDataRepository userDataRepository) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException; a non-null
    // result passes through untouched.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(userDataRepository));
  }
}
