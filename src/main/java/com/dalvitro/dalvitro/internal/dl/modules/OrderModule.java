/*
 * Dagger module binding OrderRepository to OrderDataRepository and ProductRepository to
 * ProductDataRepository. It has only a Context constructor, so its component builder needs an
 * instance. Installing it beside another module that also binds ProductRepository would be
 * rejected as a duplicate binding.
 */
package com.dalvitro.dalvitro.internal.dl.modules;

import android.content.Context;

import com.dalvitro.data.repository.OrderDataRepository;
import com.dalvitro.data.repository.ProductDataRepository;
import com.garrivan.domain.repository.OrderRepository;
import com.garrivan.domain.repository.ProductRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderModule {
    private final Context context;

    public OrderModule(Context context) {
        this.context = context;
    }

    @Provides
    OrderRepository provideOrderRepository(OrderDataRepository orderDataRepository) {
        return orderDataRepository;
    }

    @Provides
    ProductRepository provideProductRepository(ProductDataRepository productDataRepository) {
        return productDataRepository;
    }
}
