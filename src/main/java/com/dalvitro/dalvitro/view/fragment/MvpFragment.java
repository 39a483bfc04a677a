package com.dalvitro.dalvitro.view.fragment;

import android.os.Bundle;

import com.dalvitro.dalvitro.view.mvpview.MvpView;
import com.dalvitro.dalvitro.view.presenter.MvpBasePresenter;

/**
 * A fragment with a presenter: subclasses inject it in onActivityCreated before calling super,
 * which attaches it; it is detached with the fragment's view.
 */
public abstract class MvpFragment<V extends MvpView, P extends MvpBasePresenter<V>> extends BaseFragment {

    public abstract P getPresenter();

    @SuppressWarnings("unchecked")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getPresenter() != null) {
            getPresenter().attachView((V) this);
            getPresenter().initLifecycleOwner(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getPresenter() != null) {
            getPresenter().detachView(getRetainInstance());
        }
    }
}
