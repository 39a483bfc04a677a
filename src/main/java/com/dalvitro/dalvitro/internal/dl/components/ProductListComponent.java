/*
 * Activity-scoped Dagger component that injects five product-list activities, each receiving
 * ProductRepository through ProductDataModule.
 */
package com.dalvitro.dalvitro.internal.dl.components;

import com.dalvitro.dalvitro.internal.dl.PerActivity;
import com.dalvitro.dalvitro.internal.dl.modules.ProductDataModule;
import com.dalvitro.dalvitro.view.activity.BrowHistoryActivity;
import com.dalvitro.dalvitro.view.activity.EarlyBirdActivity;
import com.dalvitro.dalvitro.view.activity.NewArrivalActivity;
import com.dalvitro.dalvitro.view.activity.SearchResultActivity;
import com.dalvitro.dalvitro.view.activity.WishListActivity;

import dagger.Component;

/**
 * Scoped bindings are cached per component instance, so activities sharing one instance share
 * them. ProductDataModule's own binding is unscoped and is not cached.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ProductDataModule.class})
public interface ProductListComponent {
    void inject(WishListActivity activity);
    void inject(EarlyBirdActivity activity);
    void inject(NewArrivalActivity activity);
    void inject(SearchResultActivity activity);
    void inject(BrowHistoryActivity activity);
}
