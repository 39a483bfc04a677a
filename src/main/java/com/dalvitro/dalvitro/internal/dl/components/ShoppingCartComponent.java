/*
 * Activity-scoped Dagger component injecting the shopping cart activity and fragment.
 * ShoppingCartActivityModule binds ShoppingCartRepository and ActivityModule contributes no
 * bindings.
 */
package com.dalvitro.dalvitro.internal.dl.components;

import com.dalvitro.dalvitro.internal.dl.PerActivity;
import com.dalvitro.dalvitro.internal.dl.modules.ActivityModule;
import com.dalvitro.dalvitro.internal.dl.modules.ShoppingCartActivityModule;
import com.dalvitro.dalvitro.view.activity.ShoppingCartActivity;
import com.dalvitro.dalvitro.view.fragment.ShoppingCartFragment;

import dagger.Component;

/**
 * ShoppingCartActivityModule takes a Context, so the builder must receive an instance explicitly.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class, ShoppingCartActivityModule.class})
public interface ShoppingCartComponent {
    void inject(ShoppingCartFragment fragment);
    void inject(ShoppingCartActivity activity);
}
