/*
 * Loads the category list for a category view and hands it over once it arrives. initialize runs
 * the use case with a subscriber that drops replies when the view has detached or the website
 * header has changed. The lifecycle owner from initLifecycleOwner is passed to the use case, and
 * detachView disposes that use case.
 */
package com.dalvitro.dalvitro.view.presenter;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.dalvitro.dalvitro.view.mvpview.CategoryView;
import com.dalvitro.data.net.HeadInterceptor;
import com.garrivan.domain.entity.CategoryEntity;
import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.interactor.CategoryUseCase;

import java.util.List;

import javax.inject.Inject;

/**
 * 分类页面 Presenter
 */
public  class CategoryPresenter extends MvpBasePresenter<CategoryView> {

    private final CategoryUseCase categoryUseCase;
    /**
     * Stays null until initLifecycleOwner runs, so that call must come before initialize or a null
     * owner is passed on.
     */
    private  LifecycleOwner mOwner;

    @Inject
    public CategoryPresenter(CategoryUseCase categoryUseCase) {
        this.categoryUseCase = categoryUseCase;
    }

    @Override
    public void initialize() {
        // The subscriber is built here, so its site snapshot is the website header as it stands
        // when initialize is called.
        categoryUseCase.executeCanEmitNull(new CategorySubscriber(),null,mOwner);
    }

    private class CategorySubscriber extends BaseObserver<List<CategoryEntity>>{
        // The site the request was sent for (the website header).
        private final String site = HeadInterceptor.getWebsite();

        @Override
        protected void dissMissShowDialog() {

        }

        @Override
        public void onError(Throwable e) {
            // The base handling runs first, and the view is only told when it is still attached,
            // which avoids calling a detached view.
            super.onError(e);
            if (getView()!=null)
                getView().onError();
        }

        @Override
        protected void onHandleSuccess(List<CategoryEntity> data) {
            // A reply for a site the tabs have since left is dropped, as the view files it under
            // the current site.
            if (getView()!=null && TextUtils.equals(site, HeadInterceptor.getWebsite()))
            getView().categories(data);
        }
    }
    @Override
    public void initLifecycleOwner(LifecycleOwner owner) {
        mOwner = owner;
    }
    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Disposing after super.detachView stops any pending request, so late callbacks from it
        // are avoided.
        categoryUseCase.dispose();
    }
}
