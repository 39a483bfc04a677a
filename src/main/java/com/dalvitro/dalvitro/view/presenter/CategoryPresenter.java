package com.dalvitro.dalvitro.view.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.dalvitro.dalvitro.view.mvpview.CategoryView;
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
     * Not final and not set by the constructor. initLifecycleOwner must run before initialize, or
     * null is passed as the owner.
     */
    private  LifecycleOwner mOwner;

    @Inject
    public CategoryPresenter(CategoryUseCase categoryUseCase) {
        this.categoryUseCase = categoryUseCase;
    }

    @Override
    public void initialize() {
        // No request parameters (null). The owner ties the call to that lifecycle.
        categoryUseCase.executeCanEmitNull(new CategorySubscriber(),null,mOwner);
    }

    /**
     * Inner class, so it can reach the presenter's getView().
     */
    private class CategorySubscriber extends BaseObserver<List<CategoryEntity>>{

        @Override
        protected void dissMissShowDialog() {

        }

        @Override
        public void onError(Throwable e) {
            // The base handling runs before the view is told.
            super.onError(e);
            // The view may have detached before the result arrives; skip the callback then.
            if (getView()!=null)
                getView().onError();
        }

        @Override
        protected void onHandleSuccess(List<CategoryEntity> data) {
            if (getView()!=null)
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
        // Disposed after the view detaches, so no subscriber outlives it.
        categoryUseCase.dispose();
    }
}
