/*
 * Binds a layout made of a single ImageView to an image URL and to a click handler for one
 * position. A new url or a full invalidate loads the image through the app's loadImageFromUrl
 * adapter, together with a color resource. The click listener is attached once, and on each click
 * it reads the current handler and position, so changing those two needs no rebind.
 */
package com.dalvitro.dalvitro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvitro.dalvitro.BR;
import com.dalvitro.dalvitro.view.adapter.ProductImageAdapter;

import io.branch.referral.R;

public class ViewProductImageBindingImpl extends ViewProductImageBinding implements com.dalvitro.dalvitro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes and no id-only views, so mapBindings fills a single slot for
        // the root ImageView.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ViewProductImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewProductImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means none of the variables is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dalvitro.dalvitro.generated.callback.OnClickListener(this, 1);
        // Starts with bit 0x8, so the first pass attaches the click listener and loads the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits are 0x1 handler, 0x2 position, 0x4 url and 0x8 full invalidate.
                mDirtyFlags = 0x8L;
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
        if (BR.handler == variableId) {
            setHandler((ProductImageAdapter) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.url == variableId) {
            setUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ProductImageAdapter Handler) {
        // executeBindings does not test bit 0x1, because the click callback reads mHandler at the
        // time of the click.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.url);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalvitro.dalvitro.view.adapter.ProductImageAdapter productImageHandler = mHandler;
        java.lang.Integer productImagePosition = mPosition;
        java.lang.String productImageUrl = mUrl;

        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on a full invalidate, since it reads the handler and
            // position itself at click time.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Reloads on a url change (0x4) or a full invalidate (0x8). The color is read from a
            // resource in the imported R class and passed along with the URL.
            com.dalvitro.dalvitro.databinding.component.ImageViewBindingAdapter.loadImageFromUrl(this.mboundView0, productImageUrl, getColorFromResource(this.mboundView0, R.color.common_google_signin_btn_text_light));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        com.dalvitro.dalvitro.view.adapter.ProductImageAdapter productImageHandler = mHandler;
        // position
        java.lang.Integer productImagePosition = mPosition;
        // handler != null
        boolean productImageHandlerNotNull = productImageHandler != null;
        // With no handler a click does nothing. sourceId is not checked because mCallback1,
        // created with id 1, is the only callback.
        if (productImageHandlerNotNull) {

            productImageHandler.onItemClick(productImagePosition);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
