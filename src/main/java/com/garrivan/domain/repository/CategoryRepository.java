/*
 * Declares the single source for the category list, returned as an Observable of a BaseResponse
 * that wraps the list.
 */
package com.garrivan.domain.repository;

import com.garrivan.domain.entity.CategoryEntity;
import com.garrivan.domain.module.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * @function：分类
 */
public interface CategoryRepository {
    Observable<BaseResponse<List<CategoryEntity>>> categories();
}
