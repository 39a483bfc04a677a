/*
 * Dagger module holding a Context that contributes no bindings to a component.
 */
package com.dalvitro.dalvitro.internal.dl.modules;

import android.content.Context;

import dagger.Module;

@Module
public class ShopFragmentModule {
    private final Context context;

    public ShopFragmentModule(Context context) {
        this.context = context;
    }
}
