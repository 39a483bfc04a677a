/*
 * Returns the category list as the Observable that AppApi.allCategory gives, with no mapping in
 * between. The AppApi comes from ApiConnection when the repository is built.
 */
package com.dalvitro.data.repository;

import android.content.Context;

import com.dalvitro.data.net.Api.AppApi;
import com.dalvitro.data.net.ApiConnection;
import com.garrivan.domain.entity.CategoryEntity;
import com.garrivan.domain.module.BaseResponse;
import com.garrivan.domain.repository.CategoryRepository;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * The category menu.
 */
public class CategoryDataRepository implements CategoryRepository {

    private final AppApi appApi;

    @Inject
    public CategoryDataRepository(Context context) {
        // Takes the injected Context, so the injector must be able to provide one.
        appApi = ApiConnection.getInstance(context).createApi(AppApi.class);
    }

    @Override
    public Observable<BaseResponse<List<CategoryEntity>>> categories() {
        return appApi.allCategory();
    }
}
