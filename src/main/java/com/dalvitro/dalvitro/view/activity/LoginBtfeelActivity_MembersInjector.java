/*
 * Dagger members injector for LoginBtfeelActivity. It holds a CreateAccountUseCase provider, and
 * injectMembers takes one instance from it and assigns it to the activity's createAccountUseCase
 * field. The assignment goes through a static helper that callers can also use with an instance
 * they already have.
 */
package com.dalvitro.dalvitro.view.activity;

import com.garrivan.domain.interactor.CreateAccountUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginBtfeelActivity_MembersInjector implements MembersInjector<LoginBtfeelActivity> {
  private final Provider<CreateAccountUseCase> createAccountUseCaseProvider;

  public LoginBtfeelActivity_MembersInjector(
      Provider<CreateAccountUseCase> createAccountUseCaseProvider) {
    this.createAccountUseCaseProvider = createAccountUseCaseProvider;
  }

  public static MembersInjector<LoginBtfeelActivity> create(
      Provider<CreateAccountUseCase> createAccountUseCaseProvider) {
    return new LoginBtfeelActivity_MembersInjector(createAccountUseCaseProvider);
  }

  @Override
  public void injectMembers(LoginBtfeelActivity instance) {
    // The provider is queried on every injection, so each activity receives whatever it supplies
    // at that call.
    injectCreateAccountUseCase(instance, createAccountUseCaseProvider.get());
  }

  public static void injectCreateAccountUseCase(LoginBtfeelActivity instance,
      CreateAccountUseCase createAccountUseCase) {
    instance.createAccountUseCase = createAccountUseCase;
  }
}
