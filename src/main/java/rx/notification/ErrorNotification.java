/*
 * Wraps an onError Throwable as a serializable value; two wrappers are equal when their errors are
 * equal under Objects.equals.
 */
package rx.notification;

import java.io.Serializable;
import java.util.Objects;

/**
 * Wrapper around an onError event.
 */
public final class ErrorNotification implements Serializable {
	public final Throwable error;

	public ErrorNotification(Throwable error) {
		this.error = error;
	}

	@Override
	public final boolean equals(Object o) {
		if (o instanceof ErrorNotification) {
			return Objects.equals(error, ((ErrorNotification)o).error);
		}
		
		return false;
	}

	@Override
	public final int hashCode() {
		// Unlike equals, this dereferences error, so a null error throws NullPointerException.
		return error.hashCode();
	}

	@Override
	public final String toString() {
		return "NotificationLite.Error[" + error + "]";
	}
}
