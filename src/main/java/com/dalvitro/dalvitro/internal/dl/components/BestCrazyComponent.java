/*
 * Dagger component for BestCrazyPriceActivity that takes its context and executors from
 * ApplicationComponent and its product bindings from ProductDataModule.
 */
package com.dalvitro.dalvitro.internal.dl.components;

import com.dalvitro.dalvitro.internal.dl.PerActivity;
import com.dalvitro.dalvitro.internal.dl.modules.ProductDataModule;
import com.dalvitro.dalvitro.view.activity.BestCrazyPriceActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ProductDataModule.class})
public interface BestCrazyComponent {
    void inject(BestCrazyPriceActivity activity);
}
