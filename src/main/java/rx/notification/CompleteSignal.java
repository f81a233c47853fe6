package rx.notification;

/**
 * Wrapper to represent an onComplete event.
 */
public enum CompleteSignal {
	/**
	 * The only instance, so an identity check is enough to detect completion.
	 */
	COMPLETE;

	@Override
	public final String toString() {
		return "NotificationLite.Complete";
	}
}
