/*
 * Base for presenters that keep a weak link to their view. attachView sets the link, getView reads
 * it and detachView drops it, while subclasses supply initialize and initLifecycleOwner.
 */
package com.dalvitro.dalvitro.view.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.dalvitro.dalvitro.view.mvpview.MvpView;

import java.lang.ref.WeakReference;

/**
 * Holds its view weakly: getView() is null once the view is detached or gone.
 */
public abstract class MvpBasePresenter<V extends MvpView> {
    private WeakReference<V> viewRef;

    public void attachView(V view) {
        // Each call replaces the earlier reference, so a previously attached view is no longer
        // returned.
        viewRef = new WeakReference<>(view);
    }

    public V getView() {
        return viewRef == null ? null : viewRef.get();
    }

    public void detachView(boolean retainInstance) {
        if (viewRef != null) {
            // Clearing before dropping the reference ends the link even for anyone else holding
            // the same WeakReference.
            viewRef.clear();
            viewRef = null;
        }
    }

    public abstract void initialize();

    public abstract void initLifecycleOwner(LifecycleOwner owner);
}
