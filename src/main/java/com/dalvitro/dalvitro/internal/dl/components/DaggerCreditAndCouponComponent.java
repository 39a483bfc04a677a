/*
 * Builds the component that fills CouponsFragment and CreditListFragment, drawing the context and
 * AppApi from a parent ApplicationComponent. The builder needs only that parent. On each inject
 * call the impl builds fresh repositories from the parent's context and hands them to the
 * fragments' members injectors. Nothing is cached here, so each injection gets its own repository
 * instances, while AppApi is whatever the parent supplies.
 */
package com.dalvitro.dalvitro.internal.dl.components;

import com.dalvitro.dalvitro.internal.dl.modules.CreditAndCouponModule;
import com.dalvitro.dalvitro.view.fragment.CouponsFragment;
import com.dalvitro.dalvitro.view.fragment.CouponsFragment_MembersInjector;
import com.dalvitro.dalvitro.view.fragment.CreditListFragment;
import com.dalvitro.dalvitro.view.fragment.CreditListFragment_MembersInjector;
import com.dalvitro.data.repository.CouponDataRepository;
import com.dalvitro.data.repository.CreditDataHistoryRepository;

import dagger.internal.Preconditions;

public final class DaggerCreditAndCouponComponent {
  private DaggerCreditAndCouponComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    /** @deprecated This module is declared, but an instance is not used in the component. */
    @Deprecated
    public Builder creditAndCouponModule(CreditAndCouponModule creditAndCouponModule) {
      // The module is only null-checked and then discarded, so passing one changes nothing about
      // what gets built.
      Preconditions.checkNotNull(creditAndCouponModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public CreditAndCouponComponent build() {
      // A missing parent component makes build throw IllegalStateException.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new CreditAndCouponComponentImpl(applicationComponent);
    }
  }

  private static final class CreditAndCouponComponentImpl implements CreditAndCouponComponent {
    private final CreditAndCouponComponentImpl creditAndCouponComponentImpl = this;

    private final ApplicationComponent applicationComponent;

    private CreditAndCouponComponentImpl(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
    }

    @Override
    public void inject(CouponsFragment couponsFragment) {
      injectCouponsFragment(couponsFragment);
    }

    @Override
    public void inject(CreditListFragment creditListFragment) {
      injectCreditListFragment(creditListFragment);
    }

    private CouponDataRepository couponDataRepository() {
      // If the parent returns a null context, NullPointerException is thrown here rather than
      // inside the repository.
      return new CouponDataRepository(Preconditions.checkNotNullFromComponent(applicationComponent.context()));
    }

    private CreditDataHistoryRepository creditDataHistoryRepository() {
      return new CreditDataHistoryRepository(Preconditions.checkNotNullFromComponent(applicationComponent.context()));
    }

    private CouponsFragment injectCouponsFragment(CouponsFragment instance) {
      // The coupons fragment gets two members, the repository and the API; the credit list
      // fragment below only receives its repository.
      CouponsFragment_MembersInjector.injectCouponRepository(instance, couponDataRepository());
      CouponsFragment_MembersInjector.injectApi(instance, Preconditions.checkNotNullFromComponent(applicationComponent.api()));
      return instance;
    }

    private CreditListFragment injectCreditListFragment(CreditListFragment instance) {
      CreditListFragment_MembersInjector.injectRepository(instance, creditDataHistoryRepository());
      return instance;
    }
  }
}
