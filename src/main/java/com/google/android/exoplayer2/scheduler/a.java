/*
 * Defers one of two static RequirementsWatcher.NetworkCallback helpers into a Runnable, applying
 * it to the captured callback.
 */
package com.google.android.exoplayer2.scheduler;

public final class a implements Runnable {
    public final int z;
    public final RequirementsWatcher.NetworkCallback A;

    public a(RequirementsWatcher.NetworkCallback networkCallback, int i) {
        this.z = i;
        this.A = networkCallback;
    }

    @Override
    public final void run() {
        int i = this.z;
        RequirementsWatcher.NetworkCallback networkCallback = this.A;
        // Code 0 runs helper b; any other code runs helper a.
        switch (i) {
            case 0:
                RequirementsWatcher.NetworkCallback.b(networkCallback);
                return;
            default:
                RequirementsWatcher.NetworkCallback.a(networkCallback);
                return;
        }
    }
}
