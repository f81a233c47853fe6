/*
 * Builds the process-wide executors once, reached through INSTANCE: an I/O pool, a single-thread
 * scheduler and an inline ModeExecutor. On a runtime whose name contains "android" the pool is
 * sized from PlatformExecutors, and idle threads, core ones included, end after one second;
 * elsewhere it is an unbounded cached pool.
 */
package bolts;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorHolder {
    public static final ExecutorHolder INSTANCE = new ExecutorHolder();
    
    public final ExecutorService ioExecutor;
    public final ScheduledExecutorService scheduledExecutor;
    public final ModeExecutor serialExecutor;

    public ExecutorHolder() {
        ExecutorService executor;
        String runtimeName = System.getProperty("java.runtime.name");

        // The property may be absent, in which case the cached pool is chosen.
        if (runtimeName != null && runtimeName.toLowerCase(Locale.US).contains("android")) {
            PlatformExecutors platformExecutors = PlatformExecutors.INSTANCE;
            // With an unbounded LinkedBlockingQueue, ThreadPoolExecutor only adds threads beyond
            // the core size when the queue refuses work, so this pool stays at CORE_POOL_SIZE
            // threads.
            executor = new ThreadPoolExecutor(
                PlatformExecutors.CORE_POOL_SIZE, 
                PlatformExecutors.MAX_POOL_SIZE, 1, 
                TimeUnit.SECONDS, new LinkedBlockingQueue());
            ((ThreadPoolExecutor)executor).allowCoreThreadTimeOut(true);
        } else {
            executor = Executors.newCachedThreadPool();
        }

        this.ioExecutor = executor;

        this.scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        this.serialExecutor = new ModeExecutor();
    }
}
