/*
 * Assigns MeFragment.mePresenter from a Provider<MePresenter>. injectMembers calls get once for
 * each fragment instance passed in, then the static injectMePresenter writes the field.
 */
package com.dalvitro.dalvitro.view.fragment;

import com.dalvitro.dalvitro.view.presenter.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeFragment_MembersInjector implements MembersInjector<MeFragment> {
  private final Provider<MePresenter> mePresenterProvider;

  public MeFragment_MembersInjector(Provider<MePresenter> mePresenterProvider) {
    this.mePresenterProvider = mePresenterProvider;
  }

  public static MembersInjector<MeFragment> create(Provider<MePresenter> mePresenterProvider) {
    return new MeFragment_MembersInjector(mePresenterProvider);
  }

  @Override
  public void injectMembers(MeFragment instance) {
    // Any earlier presenter on the same instance is overwritten.
    injectMePresenter(instance, mePresenterProvider.get());
  }

  public static void injectMePresenter(MeFragment instance, MePresenter mePresenter) {
    instance.mePresenter = mePresenter;
  }
}
