/*
 * Dagger component, scoped with @PerActivity, that depends on ApplicationComponent and
 * CreditAndCouponModule and injects both CouponsFragment and CreditListFragment, so one instance
 * can serve both fragments.
 */
package com.dalvitro.dalvitro.internal.dl.components;

import com.dalvitro.dalvitro.internal.dl.PerActivity;
import com.dalvitro.dalvitro.internal.dl.modules.CreditAndCouponModule;
import com.dalvitro.dalvitro.view.fragment.CouponsFragment;
import com.dalvitro.dalvitro.view.fragment.CreditListFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {CreditAndCouponModule.class})
public interface CreditAndCouponComponent {
    void inject(CouponsFragment couponsFragment);
    void inject(CreditListFragment creditListFragment);
}
