package com.dalvitro.dalvitro.view.fragment;

import android.os.Bundle;
import android.view.View;

import com.dalvitro.dalvitro.R;
import com.dalvitro.dalvitro.internal.dl.components.DaggerShoppingCartComponent;
import com.dalvitro.dalvitro.internal.dl.modules.ShoppingCartActivityModule;
import com.dalvitro.dalvitro.view.BaseApplication;

/**
 * The cart of ShoppingCartGeekoActivity, a host without a cart component of its own: the
 * fragment builds its component itself, then works as ShoppingCartFragment (which
 * ShoppingCartPresenter's view must be).
 */
public class ShoppingCartGeekoFragment extends ShoppingCartFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        DaggerShoppingCartComponent.builder()
                .applicationComponent(((BaseApplication) requireActivity().getApplication()).getApplicationComponent())
                .shoppingCartActivityModule(new ShoppingCartActivityModule(getActivity()))
                .build().inject(this);
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Starts the normal checkout, as its button does.
     */
    public void clickCheckout() {
        View checkout = getView() == null ? null : getView().findViewById(R.id.bt_normal_checkout);
        if (checkout != null) {
            checkout.performClick();
        }
    }
}
