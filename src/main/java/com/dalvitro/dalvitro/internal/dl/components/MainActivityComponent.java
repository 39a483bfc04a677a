/*
 * Dagger component, scoped with @PerActivity, that combines ApplicationComponent with six modules
 * and injects eight fragment types, so fragments hosted by one activity can draw on one component
 * instance.
 */
package com.dalvitro.dalvitro.internal.dl.components;

import com.dalvitro.dalvitro.internal.dl.PerActivity;
import com.dalvitro.dalvitro.internal.dl.modules.ActivityModule;
import com.dalvitro.dalvitro.internal.dl.modules.CategoryModule;
import com.dalvitro.dalvitro.internal.dl.modules.MeFragmentModule;
import com.dalvitro.dalvitro.internal.dl.modules.ProductDataModule;
import com.dalvitro.dalvitro.internal.dl.modules.ShopFragmentModule;
import com.dalvitro.dalvitro.internal.dl.modules.ShoppingCartActivityModule;
import com.dalvitro.dalvitro.view.fragment.CategoryFragment;
import com.dalvitro.dalvitro.view.fragment.ClogDetaiFragment;
import com.dalvitro.dalvitro.view.fragment.ClogFragment;
import com.dalvitro.dalvitro.view.fragment.HomeFragment;
import com.dalvitro.dalvitro.view.fragment.HomeTabFragment;
import com.dalvitro.dalvitro.view.fragment.MeFragment;
import com.dalvitro.dalvitro.view.fragment.NewFragment;
import com.dalvitro.dalvitro.view.fragment.ProductListFragment;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ProductDataModule.class, ShoppingCartActivityModule.class, ActivityModule.class, CategoryModule.class, ShopFragmentModule.class, MeFragmentModule.class})
public interface MainActivityComponent {
    // Each inject method fills the fields of exactly the type it names; a subclass passed in gets
    // only that type's members.
    void inject(ClogFragment clogFragment);
    void inject(NewFragment newFragment);
    void inject(ClogDetaiFragment clogDetaiFragment);
    void inject(ProductListFragment productListFragment);
    void inject(MeFragment meFragment);
    void inject(CategoryFragment categoryFragment);
    void inject(HomeFragment homeFragment);
    void inject(HomeTabFragment homeTabFragment);
}
