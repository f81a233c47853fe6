/*
 * Single-value observer that sends a success value or an error to one of two consumers. It is also
 * a Disposable whose AtomicReference slot holds the upstream subscription: onSubscribe stores it
 * through DisposableHelper.setOnce, and dispose releases it through DisposableHelper. A Throwable
 * from either consumer is not rethrown directly; it first goes through DebugTrace.throwIfFatal,
 * then to DebugTrace.reportError.
 */
package rx.observer;

import io.reactivex.exceptions.CompositeException;

import reactive.SingleObserver;

import debug.DebugTrace;

import disposables.Disposable;

import disposal.DisposableHelper;

import functions.ThrowingConsumer;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver extends AtomicReference implements SingleObserver, Disposable {

    public final ThrowingConsumer successConsumer;
    public final ThrowingConsumer errorConsumer;

    public CallbackObserver(androidx.activity.result.a successConsumer, androidx.activity.result.a errorConsumer) {
        super();
        this.successConsumer = successConsumer;
        this.errorConsumer = errorConsumer;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final void onError(Throwable error) {
        try {
            errorConsumer.accept(error);
        }
        catch (Throwable ex) {
            DebugTrace.throwIfFatal(ex);
            // A failing error consumer is reported as a CompositeException holding both the
            // original error and the consumer's failure, so neither is lost.
            DebugTrace.reportError(new CompositeException(error, ex));
        }
    }

    @Override
    public final void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public final void onSuccess(Object result) {
        try {
            successConsumer.accept(result);
        }
        catch (Throwable t) {
            DebugTrace.throwIfFatal(t);
            DebugTrace.reportError(t);
        }
    }

}
