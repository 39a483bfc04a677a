/*
 * Dagger module binding ProductRepository to ProductDataRepository without a scope. Its single
 * constructor takes a Context, so a component installing it must receive an instance from its
 * builder.
 */
package com.dalvitro.dalvitro.internal.dl.modules;

import android.content.Context;

import com.dalvitro.data.repository.ProductDataRepository;
import com.garrivan.domain.repository.ProductRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class ProductDataModule {
    private final Context context;

    public ProductDataModule(Context context) {
        this.context = context;
    }

    @Provides
    ProductRepository provideProductRepository(ProductDataRepository productDataRepository) {
        return productDataRepository;
    }
}
