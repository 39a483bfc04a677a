package com.dalvitro.dalvitro.view.activity;

import android.content.Context;
import android.os.Bundle;

import com.dalvitro.dalvitro.view.mvpview.MvpView;
import com.dalvitro.dalvitro.view.presenter.MvpBasePresenter;

/**
 * A screen with a presenter: subclasses inject it before super.onCreate and hand it out through
 * getPresenter(); it is attached here and detached when the screen is destroyed.
 */
public abstract class MvpActivity<V extends MvpView, P extends MvpBasePresenter<V>> extends BaseActivity {

    public abstract P getPresenter();

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getPresenter() != null) {
            getPresenter().attachView((V) this);
            getPresenter().initLifecycleOwner(this);
        }
    }

    public Context context() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getPresenter() != null) {
            getPresenter().detachView(false);
        }
    }
}
