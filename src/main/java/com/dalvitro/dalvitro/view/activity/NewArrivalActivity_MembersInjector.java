package com.dalvitro.dalvitro.view.activity;

import com.dalvitro.data.repository.ProductDataRepository;
import com.garrivan.domain.interactor.LikeProductUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewArrivalActivity_MembersInjector implements MembersInjector<NewArrivalActivity> {
  private final Provider<ProductDataRepository> productRepositoryProvider;

  private final Provider<LikeProductUseCase> likeProductUseCaseProvider;

  public NewArrivalActivity_MembersInjector(Provider<ProductDataRepository> productRepositoryProvider, Provider<LikeProductUseCase> likeProductUseCaseProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.likeProductUseCaseProvider = likeProductUseCaseProvider;
  }

  public static MembersInjector<NewArrivalActivity> create(Provider<ProductDataRepository> productRepositoryProvider, Provider<LikeProductUseCase> likeProductUseCaseProvider) {
    return new NewArrivalActivity_MembersInjector(productRepositoryProvider, likeProductUseCaseProvider);
  }

  @Override
  public void injectMembers(NewArrivalActivity instance) {
    injectProductRepository(instance, productRepositoryProvider.get());
    injectLikeProductUseCase(instance, likeProductUseCaseProvider.get());
  }

  public static void injectProductRepository(NewArrivalActivity instance, ProductDataRepository productRepository) {
    instance.productRepository = productRepository;
  }

  public static void injectLikeProductUseCase(NewArrivalActivity instance, LikeProductUseCase likeProductUseCase) {
    instance.likeProductUseCase = likeProductUseCase;
  }
}
