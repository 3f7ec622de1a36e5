/*
 * Wraps an RxJava upstream so that its terminal events reach a downstream while its values are
 * dropped. It is also the Disposable handed downstream, so cancelling from downstream reaches the
 * upstream. Kind 0 validates the subscription and swaps in DISPOSED when it ends or is disposed;
 * the other kinds only record the upstream and forward events. onSubscribe must run before
 * isDisposed or dispose, because both read upstream.
 */
package app.observer;

import io.reactivex.CompletableObserver;
import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.disposables.DisposableHelper;

/**
 * One adapter serves three behaviours chosen by kind. Kinds 0 and 1 forward to a CompletableObserver downstream,
 * and any other value forwards to an Observer downstream. Values passed to onNext are dropped.
 */
public final class ObserverAdapter implements Disposable, Observer {
    public final Object downstream;
    /**
     * Set in onSubscribe; kind 0 replaces it with DisposableHelper.DISPOSED once the stream
     * terminates or is disposed.
     */
    public Disposable upstream;
    public final int kind;

    public ObserverAdapter(final int kind, final Object downstream) {
        this.kind = kind;
        this.downstream = downstream;
    }

    private final void consumeValue(final Object o) {
    }

    private final void discardValue(final Object o) {
    }

    @Override
    public final void onSubscribe(final Disposable disposable) {
        switch (this.kind) {
            case 0: {
                // validate rejects a null disposable. When upstream is already set, it disposes
                // the new one and reports an error, so only the first subscription is forwarded
                // downstream.
                if (DisposableHelper.validate(this.upstream, disposable)) {
                    this.upstream = disposable;
                    ((CompletableObserver)this.downstream).onSubscribe(this);
                }
                return;
            }
            case 1: {
                this.upstream = disposable;
                ((CompletableObserver)this.downstream).onSubscribe(this);
                return;
            }
            default: {
                this.upstream = disposable;
                ((Observer)this.downstream).onSubscribe(this);
                return;
            }
        }
    }

    @Override
    public final void onError(final Throwable t) {
        switch (this.kind) {
            case 0: {
                // Setting DISPOSED before forwarding makes a later isDisposed return true and a
                // later dispose do nothing.
                this.upstream = DisposableHelper.DISPOSED;
                ((CompletableObserver)this.downstream).onError(t);
                return;
            }
            case 1: {
                ((CompletableObserver)this.downstream).onError(t);
                return;
            }
            default: {
                ((Observer)this.downstream).onError(t);
                return;
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0: {
                // Disposes the real upstream first, then swaps in DISPOSED so that repeated
                // dispose calls do not reach it again.
                this.upstream.dispose();
                this.upstream = DisposableHelper.DISPOSED;
                return;
            }
            case 1: {
                this.upstream.dispose();
                return;
            }
            default: {
                this.upstream.dispose();
                return;
            }
        }
    }

    // Emitted values are ignored; only terminal events are forwarded.
    @Override
    public void onNext(final Object o) {
    }

    @Override
    public final void onComplete() {
        switch (this.kind) {
            case 0: {
                this.upstream = DisposableHelper.DISPOSED;
                ((CompletableObserver)this.downstream).onComplete();
                return;
            }
            case 1: {
                ((CompletableObserver)this.downstream).onComplete();
                return;
            }
            default: {
                ((Observer)this.downstream).onComplete();
                return;
            }
        }
    }
}
