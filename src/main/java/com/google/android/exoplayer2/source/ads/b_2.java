/*
 * Defers one of two static AdsMediaSource helpers into a Runnable, calling it with the captured
 * source and component listener once it runs.
 */
package com.google.android.exoplayer2.source.ads;

public final class b_2 implements Runnable {
    public final int z;
    public final AdsMediaSource A;
    public final AdsMediaSource.ComponentListener B;

    public b_2(AdsMediaSource adsMediaSource, AdsMediaSource.ComponentListener componentListener, int i) {
        this.z = i;
        this.A = adsMediaSource;
        this.B = componentListener;
    }

    @Override
    public final void run() {
        int i = this.z;
        AdsMediaSource.ComponentListener componentListener = this.B;
        AdsMediaSource adsMediaSource = this.A;
        // Code 0 runs helper c, any other code helper b; both receive the same two captured
        // objects.
        switch (i) {
            case 0:
                AdsMediaSource.c(adsMediaSource, componentListener);
                return;
            default:
                AdsMediaSource.b(adsMediaSource, componentListener);
                return;
        }
    }
}
