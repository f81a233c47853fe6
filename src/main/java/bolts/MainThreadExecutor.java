/*
 * Posts each command to the Android main looper through a new Handler per call, so it runs later
 * on the main thread.
 */
package bolts;

public final class MainThreadExecutor implements java.util.concurrent.Executor {
    @Override
    public final void execute(java.lang.Runnable command) {
        android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());
        handler.post(command);
    }
}
