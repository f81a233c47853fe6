/*
 * Derives thread pool sizes from the processor count once, at class load, and holds a shared
 * main-thread executor. Example: 4 processors give a core size of 5 and a maximum of 9.
 */
package bolts;

public final class PlatformExecutors {
	public static final PlatformExecutors INSTANCE = new PlatformExecutors();
    public static final int CORE_POOL_SIZE;
    public static final int MAX_POOL_SIZE;
    public final MainThreadExecutor mainExecutor;

    static {
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        CORE_POOL_SIZE = availableProcessors + 1;
        MAX_POOL_SIZE = availableProcessors * 2 + 1;
    }

    public PlatformExecutors() {
        super();
        this.mainExecutor = new MainThreadExecutor();
    }
}
