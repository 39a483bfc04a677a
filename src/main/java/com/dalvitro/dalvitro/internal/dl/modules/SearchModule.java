/*
 * Dagger module binding ProductRepository to ProductDataRepository, unscoped. It has a no-argument
 * constructor, so a component builder can create it unaided.
 */
package com.dalvitro.dalvitro.internal.dl.modules;

import com.dalvitro.data.repository.ProductDataRepository;
import com.garrivan.domain.repository.ProductRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchModule {

    @Provides
    ProductRepository provideProductRepository(ProductDataRepository productDataRepository) {
        return productDataRepository;
    }
}
