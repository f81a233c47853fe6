/*
 * Defers one of two ads callbacks into a Runnable; three untyped arguments are held and cast to
 * the needed types when it runs.
 */
package com.google.android.exoplayer2.source.ads;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;

import java.io.IOException;

import media.AdSession;

public final class d_2 implements Runnable {
    public final int z;
    public final Object A;
    public final Object B;
    public final Object D;

    public d_2(int i, Object obj, Object obj2, Object obj3) {
        this.z = i;
        this.A = obj;
        this.B = obj2;
        this.D = obj3;
    }

    @Override
    public final void run() {
        int i = this.z;
        Object obj = this.D;
        Object obj2 = this.B;
        Object obj3 = this.A;
        // The local names run in reverse of the fields: obj3 holds A, obj2 holds B and obj holds
        // D. Code 0 reports a preparation error for a period; any other code passes a session and
        // timeline to ServerSideAdInsertionMediaSource.
        switch (i) {
            case 0:
                AdsMediaSource.AdPrepareListener.a((AdsMediaSource.AdPrepareListener) obj3, (MediaSource.MediaPeriodId) obj2, (IOException) obj);
                return;
            default:
                ServerSideAdInsertionMediaSource.a((ServerSideAdInsertionMediaSource) obj3, (AdSession) obj2, (Timeline) obj);
                return;
        }
    }
}
