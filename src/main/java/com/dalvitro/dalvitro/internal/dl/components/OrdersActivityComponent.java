/*
 * Activity-scoped Dagger component that injects two order fragments and two order activities. It
 * takes OrderModule's bindings plus whatever ApplicationComponent exposes.
 */
package com.dalvitro.dalvitro.internal.dl.components;

import com.dalvitro.dalvitro.internal.dl.PerActivity;
import com.dalvitro.dalvitro.internal.dl.modules.OrderModule;
import com.dalvitro.dalvitro.view.activity.OrderConfirmActivity;
import com.dalvitro.dalvitro.view.activity.OrderDetailActivity;
import com.dalvitro.dalvitro.view.fragment.OrderListFragment;
import com.dalvitro.dalvitro.view.fragment.ReturnOrderListFragment;

import dagger.Component;

/**
 * OrderModule has only a Context constructor, so the builder must be given an instance before
 * build.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {OrderModule.class})
public interface OrdersActivityComponent {
    void inject(OrderListFragment fragment);

    void inject(ReturnOrderListFragment fragment);

    void inject(OrderConfirmActivity activity);

    void inject(OrderDetailActivity activity);
}
