/*
 * Fetches a FilterEntity for one of four product-list sources, with one AppApi call each and any
 * id passed through unchanged. The caller picks the method that matches the list it shows.
 */
package com.dalvitro.data.repository;

import android.content.Context;

import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.entity.FilterEntity;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.FilterRepository;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * The filter choices of a product list: by app menu, for the exclusive
 * list, by collection or by category.
 */
public class FilterDataRepository implements FilterRepository {

    private final AppApi appApi;

    @Inject
    public FilterDataRepository(Context context) {
        appApi = ApiConnection.getInstance(context).createApi(AppApi.class);
    }

    @Override
    public Observable<BaseResponse<FilterEntity>> filter(String menuId) {
        return appApi.productFilter(menuId);
    }

    @Override
    public Observable<BaseResponse<FilterEntity>> filterExclusive() {
        return appApi.productExclusiveFilter();
    }

    @Override
    public Observable<BaseResponse<FilterEntity>> filterCollection(String collectionId) {
        return appApi.productCollectionFilter(collectionId);
    }

    @Override
    public Observable<BaseResponse<FilterEntity>> filterCategory(String categoryId) {
        return appApi.filterByCategoryId(categoryId);
    }
}
