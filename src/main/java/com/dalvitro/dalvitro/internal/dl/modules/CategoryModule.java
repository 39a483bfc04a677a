/*
 * Dagger module binding the CategoryRepository interface to CategoryDataRepository without a
 * scope, so each request runs the provide method again.
 */
package com.dalvitro.dalvitro.internal.dl.modules;

import com.dalvitro.data.repository.CategoryDataRepository;
import com.garrivan.domain.repository.CategoryRepository;

import dagger.Module;
import dagger.Provides;

@Module
public class CategoryModule {
    @Provides
    CategoryRepository provideCategoryRepository(CategoryDataRepository categoryDataRepository) {
        return categoryDataRepository;
    }
}
