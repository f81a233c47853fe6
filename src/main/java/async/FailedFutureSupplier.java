/*
 * Each get call returns a new SimpleValueFuture that is already failed with the fixed
 * Exceptions.NULL_POINTER throwable and has no metadata.
 */
package async;

import javax.inject.Provider;

import support.Exceptions;

public final class FailedFutureSupplier implements Provider {
	public final Throwable failure;

	public FailedFutureSupplier() {
		this.failure = Exceptions.NULL_POINTER;
	}

	@Override
	public final Object get() {
		ListenableValueFuture future = new SimpleValueFuture();
		future.setFailure(failure, null);
		return future;
	}
}
