package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;

public class ViewProductSelectListItemBindingImpl extends ViewProductSelectListItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_buy, 1);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_find, 2);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.bt_notify, 3);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.et_product_qty, 4);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.flexColor, 5);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.flexColorBeauty, 6);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.flex_size, 7);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ib_add, 8);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ib_bag, 9);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ib_des, 10);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ib_like, 11);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_back, 12);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.iv_close, 13);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_default, 14);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.linear_qty, 15);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.liner_01, 16);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.ll_new, 17);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.llSoldOut, 18);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.recycler_img, 19);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.relative_bag, 20);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.relative_head, 21);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.relative_img, 22);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.rl_color, 23);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv1, 24);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_close, 25);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_color_dec, 26);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_details, 27);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_num_left, 28);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tvSize, 29);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_size_chart, 30);
        sViewsWithIds.put(com.dalvitro.dalvitro.R.id.tv_size_dec, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // variables
    public ViewProductSelectListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ViewProductSelectListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.google.android.flexbox.FlexboxLayout) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            , (com.google.android.flexbox.FlexboxLayout) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (com.dalvitro.dalvitro.view.customview.NotificationView) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (com.dalvitro.dalvitro.view.customview.LikeButton) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((com.dalvitro.dalvitro.databinding.viewmodule.ProductDetailViewModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable com.dalvitro.dalvitro.databinding.viewmodule.ProductDetailViewModule Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
}
