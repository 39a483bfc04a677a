/*
 * Runs one asynchronous operation defined by a subclass. buildUseCaseObservable, or
 * buildUseCaseObservableCanEmitNull for results wrapped in BaseResponse, supplies the Observable.
 * The execute methods subscribe it on the io scheduler and deliver results on the Android main
 * thread. Every subscriber passed in is also kept in a CompositeDisposable, so one call to
 * dispose() cancels all running executions of this instance. After dispose() the next execute call
 * creates a fresh container, so the instance can be used again.
 */
package com.garrivan.domain.interactor;

import androidx.lifecycle.LifecycleOwner;

import com.garrivan.domain.executor.PostExecutionThread;
import com.garrivan.domain.executor.ThreadExecutor;
import com.garrivan.domain.module.BaseResponse;
import com.google.common.base.Preconditions;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Abstract class for a Use Case (Interactor in terms of Clean Architecture).
 * This class represents a execution unit for different use cases (this means any use case
 * in the app should implement this contract)
 *
 */
public abstract class UseCase<T, Params> {

    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;
    /**
     * Not final because dispose() sets it to null; addDisposable recreates it on demand.
     */
    private CompositeDisposable disposables;

    UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
        disposables = new CompositeDisposable();
    }

    /**
     * Builds an {@link Observable} which will be used when executing the current {@link UseCase}.
     */
    abstract Observable<T> buildUseCaseObservable(Params params);

    /**
     * Returns null unless a subclass overrides it; both executeCanEmitNull overloads call
     * operators on the result straight away, so a subclass used through them must override this.
     */
    Observable<BaseResponse<T>> buildUseCaseObservableCanEmitNull(Params params) {
        return null;
    }

    /**
     * Executes the current use case.
     */
    public void execute(DisposableObserver<T> useCaseSubscriber, Params params) {
        // Guava throws NullPointerException on a null subscriber before any work is scheduled.
        Preconditions.checkNotNull(useCaseSubscriber);
        final Observable<T> observable = this.buildUseCaseObservable(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        observable.subscribeWith(useCaseSubscriber);
        // The observer itself is the Disposable, so registering it lets dispose() cancel this
        // subscription.
        addDisposable(useCaseSubscriber);
    }
    public void executeCanEmitNull(DisposableObserver<BaseResponse<T>> useCaseSubscriber, Params params) {
        Preconditions.checkNotNull(useCaseSubscriber);
        final Observable<BaseResponse<T>> observable = this.buildUseCaseObservableCanEmitNull(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        observable.subscribeWith(useCaseSubscriber);
        addDisposable(useCaseSubscriber);
    }
    public void execute(DisposableObserver<T> useCaseSubscriber, Params params, LifecycleOwner lifecycleOwner) {
        // A null owner falls back to the plain overload, which uses observeOn(mainThread) and no
        // lifecycle binding.
        if (lifecycleOwner == null) {
            execute(useCaseSubscriber, params);
        } else {
            Preconditions.checkNotNull(useCaseSubscriber);
            // RxLife takes the place of observeOn here: it delivers on the main thread and ends
            // the subscription when the owner's lifecycle ends.
            this.buildUseCaseObservable(params)
                    .subscribeOn(Schedulers.io())
                    .as(RxLife.asOnMain(lifecycleOwner))
                    .subscribeWith(useCaseSubscriber);
            addDisposable(useCaseSubscriber);
        }
    }
    public void executeCanEmitNull(DisposableObserver<BaseResponse<T>> useCaseSubscriber, Params params, LifecycleOwner lifecycleOwner) {
        if (lifecycleOwner == null) {
            executeCanEmitNull(useCaseSubscriber, params);
        } else {
            Preconditions.checkNotNull(useCaseSubscriber);
            this.buildUseCaseObservableCanEmitNull(params)
                    .subscribeOn(Schedulers.io())
                    .as(RxLife.asOnMain(lifecycleOwner))
                    .subscribeWith(useCaseSubscriber);
            addDisposable(useCaseSubscriber);
        }
    }
    private void addDisposable(Disposable disposable) {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        Preconditions.checkNotNull(disposable);
        Preconditions.checkNotNull(disposables);
        disposables.add(disposable);
    }

    /**
     * Unsubscribes from current {@link Disposable}.
     */
    public void dispose() {
        // Disposing cancels every registered subscriber; clearing and nulling then drops them, and
        // the next addDisposable starts a new container.
        if (null != disposables && !disposables.isDisposed()) disposables.dispose();
        if (null != disposables) {
            disposables.clear();
            disposables = null;
        }
    }
}
