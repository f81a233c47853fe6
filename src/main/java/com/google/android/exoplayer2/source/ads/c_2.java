/*
 * Defers an ads callback into a Runnable, holding both arguments as plain Objects and casting them
 * only when run.
 */
package com.google.android.exoplayer2.source.ads;

import com.google.android.exoplayer2.source.MediaSource;

public final class c_2 implements Runnable {
    public final int z;
    public final Object A;
    public final Object B;

    public c_2(int i, Object obj, Object obj2) {
        this.z = i;
        this.A = obj;
        this.B = obj2;
    }

    @Override
    public final void run() {
        int i = this.z;
        Object obj = this.B;
        Object obj2 = this.A;
        // Casts happen here, not in the constructor, so a wrongly typed argument fails only when
        // the task runs. A is always the listener and B the period id or playback state.
        switch (i) {
            case 0:
                AdsMediaSource.AdPrepareListener.b((AdsMediaSource.AdPrepareListener) obj2, (MediaSource.MediaPeriodId) obj);
                return;
            default:
                AdsMediaSource.ComponentListener.a((AdsMediaSource.ComponentListener) obj2, (AdPlaybackState) obj);
                return;
        }
    }
}
