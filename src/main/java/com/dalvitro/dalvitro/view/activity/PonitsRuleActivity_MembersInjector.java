/*
 * Gives a PonitsRuleActivity its AppApi under Dagger's MembersInjector contract. create stores the
 * Provider. injectMembers calls get() on it each time and passes the value to the static
 * injectAppApi, whose only work is assigning the field.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.data.net.Api.AppApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PonitsRuleActivity_MembersInjector implements MembersInjector<PonitsRuleActivity> {
  private final Provider<AppApi> appApiProvider;

  public PonitsRuleActivity_MembersInjector(Provider<AppApi> appApiProvider) {
    this.appApiProvider = appApiProvider;
  }

  public static MembersInjector<PonitsRuleActivity> create(Provider<AppApi> appApiProvider) {
    return new PonitsRuleActivity_MembersInjector(appApiProvider);
  }

  @Override
  public void injectMembers(PonitsRuleActivity instance) {
    injectAppApi(instance, appApiProvider.get());
  }

  public static void injectAppApi(PonitsRuleActivity instance, AppApi appApi) {
    instance.appApi = appApi;
  }
}
