/*
 * Builds the OrdersActivityComponent, which injects two order fragments and the order confirm and
 * order detail activities. A Builder requires an OrderModule and an ApplicationComponent. The
 * private implementation turns the application context into product and order data repositories,
 * wraps those in use cases with the component's thread executor and post-execution thread, and
 * assembles presenters from the use cases. Every dependency is created anew on each request and
 * nothing is cached, so every injection target gets its own presenter and its own chain of
 * repositories.
 */
package com.dalvitro.dalvitro.internal.dl.components;

import com.dalvitro.dalvitro.internal.dl.modules.OrderModule;
import com.dalvitro.dalvitro.internal.dl.modules.OrderModule_ProvideOrderRepositoryFactory;
import com.dalvitro.dalvitro.internal.dl.modules.OrderModule_ProvideProductRepositoryFactory;
import com.dalvitro.dalvitro.view.activity.OrderConfirmActivity;
import com.dalvitro.dalvitro.view.activity.OrderConfirmActivity_MembersInjector;
import com.dalvitro.dalvitro.view.activity.OrderDetailActivity;
import com.dalvitro.dalvitro.view.activity.OrderDetailActivity_MembersInjector;
import com.dalvitro.dalvitro.view.fragment.OrderListFragment;
import com.dalvitro.dalvitro.view.fragment.OrderListFragment_MembersInjector;
import com.dalvitro.dalvitro.view.fragment.ReturnOrderListFragment;
import com.dalvitro.dalvitro.view.fragment.ReturnOrderListFragment_MembersInjector;
import com.dalvitro.dalvitro.view.presenter.OrderConfirmPresenter;
import com.dalvitro.dalvitro.view.presenter.OrderConfirmPresenter_Factory;
import com.dalvitro.dalvitro.view.presenter.OrderConfirmPresenter_MembersInjector;
import com.dalvitro.dalvitro.view.presenter.OrderDetailPresenter;
import com.dalvitro.dalvitro.view.presenter.OrderDetailPresenter_Factory;
import com.dalvitro.dalvitro.view.presenter.OrderDetailPresenter_MembersInjector;
import com.dalvitro.data.repository.OrderDataRepository;
import com.dalvitro.data.repository.ProductDataRepository;
import com.garrivan.domain.interactor.LikeProductUseCase;
import com.garrivan.domain.interactor.LikeProductUseCase_Factory;
import com.garrivan.domain.interactor.OrderConfirmUseCase;
import com.garrivan.domain.interactor.OrderConfirmUseCase_Factory;
import com.garrivan.domain.interactor.OrderDetailUseCase;
import com.garrivan.domain.interactor.OrderDetailUseCase_Factory;
import com.garrivan.domain.interactor.OrderLogisticsUseCase;
import com.garrivan.domain.interactor.OrderLogisticsUseCase_Factory;
import com.garrivan.domain.interactor.OrderTicketUseCase;
import com.garrivan.domain.interactor.OrderTicketUseCase_Factory;
import com.garrivan.domain.interactor.ProductListUseCase;
import com.garrivan.domain.interactor.ProductListUseCase_Factory;
import com.garrivan.domain.repository.OrderRepository;
import com.garrivan.domain.repository.ProductRepository;

import dagger.internal.Preconditions;

public final class DaggerOrdersActivityComponent {
  private DaggerOrdersActivityComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private OrderModule orderModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder orderModule(OrderModule orderModule) {
      // Both setters reject null immediately with NullPointerException.
      this.orderModule = Preconditions.checkNotNull(orderModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public OrdersActivityComponent build() {
      // If either dependency is missing, build throws IllegalStateException naming the unset
      // class.
      Preconditions.checkBuilderRequirement(orderModule, OrderModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new OrdersActivityComponentImpl(orderModule, applicationComponent);
    }
  }

  private static final class OrdersActivityComponentImpl implements OrdersActivityComponent {
    /**
     * Kept for the provider calls that turn data repositories into domain repositories.
     */
    private final OrderModule orderModule;

    private final ApplicationComponent applicationComponent;

    private final OrdersActivityComponentImpl ordersActivityComponentImpl = this;

    private OrdersActivityComponentImpl(OrderModule orderModuleParam,
        ApplicationComponent applicationComponentParam) {
      this.orderModule = orderModuleParam;
      this.applicationComponent = applicationComponentParam;
    }

    private ProductRepository productRepository() {
      // Each call wraps a fresh ProductDataRepository built from the application context; the
      // module's provider chooses what is returned as the ProductRepository.
      return OrderModule_ProvideProductRepositoryFactory.provideProductRepository(orderModule, new ProductDataRepository(Preconditions.checkNotNullFromComponent(applicationComponent.context())));
    }

    private OrderRepository orderRepository() {
      // Orders follow the same pattern: a fresh OrderDataRepository per call, passed through the
      // module's provider.
      return OrderModule_ProvideOrderRepositoryFactory.provideOrderRepository(orderModule, new OrderDataRepository(Preconditions.checkNotNullFromComponent(applicationComponent.context())));
    }

    private ProductListUseCase productListUseCase() {
      // Every use case below takes its repository plus the application component's thread executor
      // and post-execution thread; checkNotNullFromComponent throws NullPointerException if the
      // component returns null for either.
      return ProductListUseCase_Factory.newInstance(productRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    private OrderDetailUseCase orderDetailUseCase() {
      // The detail, logistics, ticket and confirm use cases all draw on orderRepository(), and
      // each receives its own instance.
      return OrderDetailUseCase_Factory.newInstance(orderRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    private OrderLogisticsUseCase orderLogisticsUseCase() {
      return OrderLogisticsUseCase_Factory.newInstance(orderRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    private OrderTicketUseCase orderTicketUseCase() {
      return OrderTicketUseCase_Factory.newInstance(orderRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    private LikeProductUseCase likeProductUseCase() {
      // Built on the product repository, not the order repository.
      return LikeProductUseCase_Factory.newInstance(productRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    private OrderConfirmUseCase orderConfirmUseCase() {
      return OrderConfirmUseCase_Factory.newInstance(orderRepository(), Preconditions.checkNotNullFromComponent(applicationComponent.threadExecutor()), Preconditions.checkNotNullFromComponent(applicationComponent.postExecutionThread()));
    }

    private OrderConfirmPresenter orderConfirmPresenter() {
      // The constructor receives the product list and order confirm use cases. The like-product
      // use case is set as a member afterwards, so it is not yet present while the constructor
      // runs.
      OrderConfirmPresenter instance = OrderConfirmPresenter_Factory.newInstance(productListUseCase(), orderConfirmUseCase());
      OrderConfirmPresenter_MembersInjector.injectLikeProductUseCase(instance, likeProductUseCase());
      return instance;
    }

    private OrderDetailPresenter orderDetailPresenter() {
      // Created with only the product list use case; the other four use cases are supplied by
      // member injection in injectOrderDetailPresenter.
      return injectOrderDetailPresenter(OrderDetailPresenter_Factory.newInstance(productListUseCase()));
    }

    @Override
    public void inject(OrderListFragment fragment) {
      // inject only delegates; the helper returns the instance, and this method discards it.
      injectOrderListFragment(fragment);
    }

    @Override
    public void inject(ReturnOrderListFragment fragment) {
      injectReturnOrderListFragment(fragment);
    }

    @Override
    public void inject(OrderConfirmActivity activity) {
      // A fresh presenter is built per call, so injecting twice gives two unrelated presenters.
      OrderConfirmActivity_MembersInjector.injectOrderConfirmPresenter(activity, orderConfirmPresenter());
    }

    @Override
    public void inject(OrderDetailActivity activity) {
      OrderDetailActivity_MembersInjector.injectOrderDetailPresenter(activity, orderDetailPresenter());
    }

    private OrderDetailPresenter injectOrderDetailPresenter(OrderDetailPresenter instance) {
      // For one presenter, the product list and like-product use cases each create a
      // ProductDataRepository, and the detail, logistics and ticket use cases each create an
      // OrderDataRepository. That adds up to two product repositories and three order
      // repositories.
      OrderDetailPresenter_MembersInjector.injectDetailUseCase(instance, orderDetailUseCase());
      OrderDetailPresenter_MembersInjector.injectOrderLogisticsUseCase(instance, orderLogisticsUseCase());
      OrderDetailPresenter_MembersInjector.injectOrderTicketUseCase(instance, orderTicketUseCase());
      OrderDetailPresenter_MembersInjector.injectLikeProductUseCase(instance, likeProductUseCase());
      return instance;
    }

    private OrderListFragment injectOrderListFragment(OrderListFragment instance) {
      // Each fragment gets its own OrderDetailPresenter, not one shared with OrderDetailActivity
      // or with the other fragment.
      OrderListFragment_MembersInjector.injectOrderDetailPresenter(instance, orderDetailPresenter());
      return instance;
    }

    private ReturnOrderListFragment injectReturnOrderListFragment(ReturnOrderListFragment instance) {
      // As for OrderListFragment, this is a separate presenter with its own five use cases.
      ReturnOrderListFragment_MembersInjector.injectOrderDetailPresenter(instance, orderDetailPresenter());
      return instance;
    }
  }
}
