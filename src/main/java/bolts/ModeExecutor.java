/*
 * Executor whose behaviour is fixed at construction. Mode 1 posts to the main looper through a
 * Handler; any other mode runs commands on the calling thread and tracks nesting depth in a
 * ThreadLocal. The type of holder is chosen from the constructor's mode, so mode must keep that
 * value for the casts in execute and decrementDepth to hold.
 */
package bolts;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ModeExecutor implements Executor {
    public int mode;
    private final Object holder;

    public ModeExecutor() {
        this(0);
    }

    public ModeExecutor(int mode) {
        this.mode = mode;
        if (mode != 1) {
            this.holder = new ThreadLocal<>();
        } else {
            this.holder = new Handler(Looper.getMainLooper());
        }
    }

    /**
     * Undoes the increment made by execute. Reaching zero removes the ThreadLocal entry so an idle
     * thread keeps no value; example: depth 1 becomes 0 and is removed, while depth 3 is stored as
     * 2.
     */
    public final void decrementDepth() {
        Integer depth = (Integer) ((ThreadLocal) this.holder).get();
        int remaining = (depth == null ? Integer.valueOf(0) : depth).intValue() - 1;
        if (remaining == 0) {
            ((ThreadLocal) this.holder).remove();
        } else {
            ((ThreadLocal) this.holder).set(remaining);
        }
    }

    @Override
    public void execute(Runnable command) {
        switch (this.mode) {
            case 0: {
                // Runs inline up to 15 nested calls deep, then hands off to the background pool.
                Integer depth = (Integer) ((ThreadLocal) this.holder).get();
                int current = (depth == null ? Integer.valueOf(0) : depth).intValue() + 1;
                ((ThreadLocal) this.holder).set(current);
                try {
                    // Example: the 16th nested execute on one thread sees current 16 and goes to
                    // the I/O pool, where the command runs on another thread whose depth starts at
                    // 0.
                    if (current <= 15) {
                        command.run();
                    } else {
                        ExecutorHolder.INSTANCE.ioExecutor.execute(command);
                    }
                } finally {
                    // Runs in finally, so the depth is restored even if the command throws or the
                    // pool rejects it.
                    decrementDepth();
                }
                return;
            }
            default: {
                ((Handler)this.holder).post(command);
                return;
            }
        }
    }
}
