/*
 * Dagger module binding FilterRepository to FilterDataRepository and ProductRepository to
 * ProductDataRepository, unscoped. It has a no-argument constructor. Its ProductRepository binding
 * clashes with any other module in the same component that binds that type.
 */
package com.dalvitro.dalvitro.internal.dl.modules;

import com.dalvitro.data.repository.FilterDataRepository;
import com.dalvitro.data.repository.ProductDataRepository;
import com.garrivan.domain.repository.FilterRepository;
import com.garrivan.domain.repository.ProductRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class ProductFilterModule {

    @Provides
    FilterRepository provideFilterRepository(FilterDataRepository filterDataRepository) {
        return filterDataRepository;
    }

    @Provides
    ProductRepository provideProductRepository(ProductDataRepository productDataRepository) {
        return productDataRepository;
    }
}
