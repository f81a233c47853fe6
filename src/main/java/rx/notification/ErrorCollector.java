/*
 * Collects errors in one atomic Throwable, folding each new error into a CompositeException with
 * the stored one. Once the TERMINATED sentinel is stored, new errors go to DebugTrace.onError
 * instead.
 */
package rx.notification;

import debug.DebugTrace;
import io.reactivex.rxjava3.exceptions.CompositeException;
import sentinel.TerminatedMarker;

import java.util.concurrent.atomic.AtomicReference;

public final class ErrorCollector extends AtomicReference<Throwable> {
	public final boolean addThrowable(Throwable exception) {
		TerminatedMarker terminated = TerminalSentinels.TERMINATED;

		for (;;) {
			Throwable current = get();
			if (current == TerminalSentinels.TERMINATED) {
				DebugTrace.onError(exception);
				return false;
			}

			// For example, with A stored, adding B stores CompositeException(A, B).
			Throwable next = current == null ? exception : new CompositeException(current, exception);

			// Retry while the stored value is unchanged; start over when another thread changed it.
			do {
				if (compareAndSet(current, next)) {
					return true;
				}
			} while (get() == current);
		}
	}
}
