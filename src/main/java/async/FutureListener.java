/*
 * Receives outcomes of a ListenableValueFuture, which CallbackTask invokes on the listener's
 * executor.
 */
package async;

public interface FutureListener<V> {

  void onPending(ListenableValueFuture v);

  void onCancellation();

  void onFailure(ListenableValueFuture future);

  void onSuccess(ListenableValueFuture result);
}
