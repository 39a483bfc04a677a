package com.dalvitro.dalvitro.view.fragment;

import com.dalvitro.dalvitro.view.mvpview.MvpView;
import com.dalvitro.dalvitro.view.presenter.MvpBasePresenter;

/**
 * Loads its content only when it is shown: lazyLoad() runs on every resume or un-hide while
 * visible.
 */
public abstract class MvpLazyFragment<V extends MvpView, P extends MvpBasePresenter<V>> extends MvpFragment<V, P> {

    /** True while the fragment is resumed and not hidden. */
    protected boolean isVisible;

    protected abstract void lazyLoad();

    @Override
    public void onResume() {
        super.onResume();
        isVisible = !isHidden();
        if (isVisible) {
            lazyLoad();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisible = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        isVisible = !hidden && isResumed();
        if (isVisible) {
            lazyLoad();
        }
    }
}
