package com.dalvitro.dalvitro.view.mvpview;

import android.content.Context;

/**
 * What every presenter may ask of its screen.
 */
public interface MvpView {
    Context context();

    void showLoading();

    void hideLoading();

    void showRetry();

    void hideRetry();

    void showError(String message);
}
