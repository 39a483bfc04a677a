/*
 * Puts a TicketDataRepository into the ticketRepository field of a SuggestionActivity. The
 * provider is kept from construction. injectMembers takes one repository from it on each call and
 * passes it to the static injectTicketRepository, which assigns the field.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.data.repository.TicketDataRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestionActivity_MembersInjector implements MembersInjector<SuggestionActivity> {
  private final Provider<TicketDataRepository> ticketRepositoryProvider;

  public SuggestionActivity_MembersInjector(Provider<TicketDataRepository> ticketRepositoryProvider) {
    this.ticketRepositoryProvider = ticketRepositoryProvider;
  }

  public static MembersInjector<SuggestionActivity> create(Provider<TicketDataRepository> ticketRepositoryProvider) {
    return new SuggestionActivity_MembersInjector(ticketRepositoryProvider);
  }

  @Override
  public void injectMembers(SuggestionActivity instance) {
    // Whether two activities get the same repository depends on the provider behind get(), not on
    // this class.
    injectTicketRepository(instance, ticketRepositoryProvider.get());
  }

  public static void injectTicketRepository(SuggestionActivity instance, TicketDataRepository ticketRepository) {
    instance.ticketRepository = ticketRepository;
  }
}
