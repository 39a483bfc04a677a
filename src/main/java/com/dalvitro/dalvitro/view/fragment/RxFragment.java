/*
 * Runs RxJava requests for a fragment and collects each resulting subscription in one
 * CompositeDisposable, which onDestroy clears. The three execute variants differ only in the
 * response type and in whether a ResponseFilter map is applied, and each one ends in
 * addDisposable. Subclasses override lazyLoad. onResume and onHiddenChanged call it only when the
 * fragment is resumed and not hidden.
 */
package com.dalvitro.dalvitro.view.fragment;

import com.garrivan.domain.interactor.BaseObserver;
import com.garrivan.domain.interactor.ResponseFilter;
import com.garrivan.domain.module.BaseResponse;
import com.google.common.base.Preconditions;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class RxFragment<T> extends BaseFragment {
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Only this variant passes each response through ResponseFilter before it reaches the
     * observer. The BaseObserver variants receive the BaseResponse as emitted.
     */
    public void execute(DisposableObserver<T> observable, Observable<BaseResponse<T>> useCaseObservable) {
        // checkNotNull throws NullPointerException before anything subscribes, so a null argument
        // never starts a request.
        Preconditions.checkNotNull(useCaseObservable);
        Preconditions.checkNotNull(observable);

        // Work subscribes on the io scheduler; RxLife delivers results on the main thread and
        // binds them to this fragment's lifecycle.
        DisposableObserver disposableObserver = useCaseObservable
                .map(new ResponseFilter<T>())
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribeWith(observable);
        addDisposable(disposableObserver);
    }


    public void execute(BaseObserver<T> observable, Observable<BaseResponse<T>> useCaseObservable) {
        Preconditions.checkNotNull(useCaseObservable);
        Preconditions.checkNotNull(observable);

        DisposableObserver disposableObserver = useCaseObservable
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribeWith(observable);
        addDisposable(disposableObserver);
    }

    /**
     * Declares its own type parameter U, so a fragment typed for one T can still run a request
     * with a different response type.
     */
    public <U> void executable(BaseObserver<U> observable, Observable<BaseResponse<U>> useCaseObservable) {
        Preconditions.checkNotNull(useCaseObservable);
        Preconditions.checkNotNull(observable);

        DisposableObserver disposableObserver = useCaseObservable
                .subscribeOn(Schedulers.io())
                .as(RxLife.asOnMain(this))
                .subscribeWith(observable);
        addDisposable(disposableObserver);
    }

    public void addDisposable(Disposable disposable) {
        Preconditions.checkNotNull(disposable);
        Preconditions.checkNotNull(disposables);
        disposables.add(disposable);
    }

    /**
     * Unlike clear in onDestroy, dispose closes the composite for good. Anything later passed to
     * addDisposable is disposed at once instead of kept.
     */
    public void dispose() {
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    /**
     * Runs on every resume or un-hide while visible, as in MvpLazyFragment.
     */
    protected void lazyLoad() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment that resumes while hidden is not loaded here. Its load waits for
        // onHiddenChanged(false).
        if (!isHidden()) {
            lazyLoad();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The isResumed check stops a paused fragment from loading when it is un-hidden. That
        // fragment loads in onResume instead.
        if (!hidden && isResumed()) {
            lazyLoad();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing here cancels every request added through execute once the fragment is
        // destroyed, and leaves the composite open for a fragment that is added again.
        disposables.clear();
    }
}
