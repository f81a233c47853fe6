package runtime.support;

public abstract class ThreadLocals {
	public static final ThreadLocal localValue = new ThreadLocal<>();
	/**
	 * Any thread other than the one that initialized this class reads null here.
	 */
	public static final ThreadLocal localFlag;

	static {
		ThreadLocal flag = new ThreadLocal<>();
		// Only set for the thread that initializes this class.
		flag.set(Boolean.FALSE);
		localFlag = flag;
	}
}
