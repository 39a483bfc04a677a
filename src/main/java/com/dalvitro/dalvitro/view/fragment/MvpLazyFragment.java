package com.dalvitro.dalvitro.view.fragment;

import com.dalvitro.dalvitro.view.mvpview.MvpView;
import com.dalvitro.dalvitro.view.presenter.MvpBasePresenter;

/**
 * Loads its content only when it is shown: lazyLoad() runs on every resume or un-hide while
 * visible.
 */
public abstract class MvpLazyFragment<V extends MvpView, P extends MvpBasePresenter<V>> extends MvpFragment<V, P> {

    protected abstract void lazyLoad();

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            lazyLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            lazyLoad();
        }
    }
}
