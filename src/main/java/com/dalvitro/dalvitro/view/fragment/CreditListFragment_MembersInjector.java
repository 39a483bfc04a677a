/*
 * Gives CreditListFragment its CreditDataHistoryRepository. The injector holds a provider, and
 * each injectMembers call gets one repository from it and stores it in the fragment's repository
 * field.
 */
package com.dalvitro.dalvitro.view.fragment;

import com.dalvitro.data.repository.CreditDataHistoryRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditListFragment_MembersInjector implements MembersInjector<CreditListFragment> {
  private final Provider<CreditDataHistoryRepository> repositoryProvider;

  public CreditListFragment_MembersInjector(Provider<CreditDataHistoryRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CreditListFragment> create(Provider<CreditDataHistoryRepository> repositoryProvider) {
    return new CreditListFragment_MembersInjector(repositoryProvider);
  }

  @Override
  public void injectMembers(CreditListFragment instance) {
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * Static, so the field can be set with an existing repository without building an injector.
   */
  public static void injectRepository(CreditListFragment instance, CreditDataHistoryRepository repository) {
    instance.repository = repository;
  }
}
