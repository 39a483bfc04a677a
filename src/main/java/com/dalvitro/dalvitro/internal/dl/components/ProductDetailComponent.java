/*
 * Activity-scoped Dagger component that injects the home, product-list and clog fragments and the
 * product, more-like and ranking activities. It draws ProductRepository from ProductDataModule and
 * other bindings from ApplicationComponent.
 */
package com.dalvitro.dalvitro.internal.dl.components;

import com.dalvitro.dalvitro.internal.dl.PerActivity;
import com.dalvitro.dalvitro.internal.dl.modules.ActivityModule;
import com.dalvitro.dalvitro.internal.dl.modules.ProductDataModule;
import com.dalvitro.dalvitro.view.activity.MoreLikeActivty;
import com.dalvitro.dalvitro.view.activity.ProductActivity;
import com.dalvitro.dalvitro.view.activity.RankingActivty;
import com.dalvitro.dalvitro.view.fragment.ClogFragment;
import com.dalvitro.dalvitro.view.fragment.HomeFragment;
import com.dalvitro.dalvitro.view.fragment.ProductListFragment;

import dagger.Component;

/**
 * ProductDataModule lacks a no-argument constructor, so the builder must be given one.
 * ActivityModule binds nothing and the builder can create it itself.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ProductDataModule.class, ActivityModule.class})
public interface ProductDetailComponent {
    void inject(HomeFragment homeFragment);
    void inject(ProductListFragment productListFragment);
    void inject(ClogFragment clogFragment);
    void inject(ProductActivity activity);
    void inject(MoreLikeActivty activty);
    void inject(RankingActivty activty);
}
