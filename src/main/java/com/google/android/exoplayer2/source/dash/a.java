/*
 * Runnable that keeps a DashMediaSource and a type code; run() calls the static DashMediaSource.a
 * for code 0 and DashMediaSource.b otherwise.
 */
package com.google.android.exoplayer2.source.dash;

public final class a implements Runnable {
    // Selects which DashMediaSource callback run() forwards to.
    public final int z;
    public final DashMediaSource A;

    public a(DashMediaSource dashMediaSource, int type) {
        this.z = type;
        this.A = dashMediaSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.z;
        DashMediaSource dashMediaSource = this.A;
        switch (type) {
            case 0:
                DashMediaSource.a(dashMediaSource);
                return;
            // Any code other than 0, including negatives, lands here.
            default:
                DashMediaSource.b(dashMediaSource);
                return;
        }
    }
}
