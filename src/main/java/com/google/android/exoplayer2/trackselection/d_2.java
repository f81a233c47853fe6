/*
 * Bundleable.Creator that restores a different type from a Bundle according to its code: 0 gives
 * Parameters, 1 SelectionOverride, 2 TrackSelectionOverride, and any other code
 * TrackSelectionParameters.
 */
package com.google.android.exoplayer2.trackselection;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

public final class d_2 implements Bundleable.Creator {
    // Selects which type fromBundle() restores.
    public final int z;

    public d_2(int type) {
        this.z = type;
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        switch (this.z) {
            case 0:
                return DefaultTrackSelector.Parameters.a(bundle);
            case 1:
                return DefaultTrackSelector.SelectionOverride.a(bundle);
            case 2:
                return TrackSelectionOverride.a(bundle);
            // Codes above 2 and negative codes all land here.
            default:
                return TrackSelectionParameters.fromBundle(bundle);
        }
    }
}
