/*
 * Dagger module binding ShoppingCartRepository to ShoppingCartDataRepository without a scope. Its
 * only constructor takes a Context, so the installing component's builder must be given an
 * instance.
 */
package com.dalvitro.dalvitro.internal.dl.modules;

import android.content.Context;

import com.dalvitro.data.repository.datasource.ShoppingCartDataRepository;
import com.garrivan.domain.repository.ShoppingCartRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class ShoppingCartActivityModule {
    private final Context context;

    public ShoppingCartActivityModule(Context context) {
        this.context = context;
    }

    @Provides
    ShoppingCartRepository provideShoppingCartRepository(ShoppingCartDataRepository shoppingCartDataRepository) {
        return shoppingCartDataRepository;
    }
}
