/*
 * Fills three fields of a WishListActivity: likeProductUseCase, productRepository and scenario,
 * each from its own provider. injectMembers calls the three static setters in that order and takes
 * a fresh value from each provider every time. The setters can also be called one at a time.
 */
package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.dalvitro.pattern.Scenario;
import com.dalvitro.data.repository.ProductDataRepository;
import com.garrivan.domain.interactor.LikeProductUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WishListActivity_MembersInjector implements MembersInjector<WishListActivity> {
  private final Provider<LikeProductUseCase> likeProductUseCaseProvider;

  private final Provider<ProductDataRepository> productRepositoryProvider;

  private final Provider<Scenario> scenarioProvider;

  /**
   * The providers are stored in the same order that create takes them: use case, repository,
   * scenario.
   */
  public WishListActivity_MembersInjector(Provider<LikeProductUseCase> likeProductUseCaseProvider, Provider<ProductDataRepository> productRepositoryProvider, Provider<Scenario> scenarioProvider) {
    this.likeProductUseCaseProvider = likeProductUseCaseProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.scenarioProvider = scenarioProvider;
  }

  public static MembersInjector<WishListActivity> create(Provider<LikeProductUseCase> likeProductUseCaseProvider, Provider<ProductDataRepository> productRepositoryProvider, Provider<Scenario> scenarioProvider) {
    return new WishListActivity_MembersInjector(likeProductUseCaseProvider, productRepositoryProvider, scenarioProvider);
  }

  @Override
  public void injectMembers(WishListActivity instance) {
    // Each get runs just before its assignment, so if a provider throws, the fields after it stay
    // unset.
    injectLikeProductUseCase(instance, likeProductUseCaseProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
    injectScenario(instance, scenarioProvider.get());
  }

  /**
   * A plain assignment that overwrites any earlier use case.
   */
  public static void injectLikeProductUseCase(WishListActivity instance, LikeProductUseCase likeProductUseCase) {
    instance.likeProductUseCase = likeProductUseCase;
  }

  /**
   * A plain assignment. It does not touch the other two fields.
   */
  public static void injectProductRepository(WishListActivity instance, ProductDataRepository productRepository) {
    instance.productRepository = productRepository;
  }

  /**
   * Assigns the scenario. injectMembers sets this field last.
   */
  public static void injectScenario(WishListActivity instance, Scenario scenario) {
    instance.scenario = scenario;
  }
}
