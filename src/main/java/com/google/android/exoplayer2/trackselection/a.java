/*
 * Comparator that switches on a type code to pick one of several DefaultTrackSelector or
 * BaseTrackSelection comparison helpers, so one class serves many sort orders. Codes 0 to 2
 * compare lists of track infos, 3 to 8 compare VideoTrackInfo pairs, 9 compares Formats, and 10
 * and above compare Integers.
 */
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.Format;

import java.util.Comparator;
import java.util.List;

public final class a implements Comparator {
    // Selects which comparison compare() forwards to.
    public final int z;

    public a(int type) {
        this.z = type;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.z) {
            // Codes 0 to 2 need both arguments to be Lists, or the cast throws ClassCastException.
            case 0:
                return DefaultTrackSelector.TextTrackInfo.compareSelections((List) first, (List) second);
            case 1:
                return DefaultTrackSelector.VideoTrackInfo.compareSelections((List) first, (List) second);
            case 2:
                return DefaultTrackSelector.AudioTrackInfo.compareSelections((List) first, (List) second);
            // Codes 3, 4 and 5 all call VideoTrackInfo.a, so they give the same ordering.
            case 3:
                return DefaultTrackSelector.VideoTrackInfo.a((DefaultTrackSelector.VideoTrackInfo) first, (DefaultTrackSelector.VideoTrackInfo) second);
            case 4:
                return DefaultTrackSelector.VideoTrackInfo.a((DefaultTrackSelector.VideoTrackInfo) first, (DefaultTrackSelector.VideoTrackInfo) second);
            case 5:
                return DefaultTrackSelector.VideoTrackInfo.a((DefaultTrackSelector.VideoTrackInfo) first, (DefaultTrackSelector.VideoTrackInfo) second);
            // Codes 6, 7 and 8 likewise all call VideoTrackInfo.b.
            case 6:
                return DefaultTrackSelector.VideoTrackInfo.b((DefaultTrackSelector.VideoTrackInfo) first, (DefaultTrackSelector.VideoTrackInfo) second);
            case 7:
                return DefaultTrackSelector.VideoTrackInfo.b((DefaultTrackSelector.VideoTrackInfo) first, (DefaultTrackSelector.VideoTrackInfo) second);
            case 8:
                return DefaultTrackSelector.VideoTrackInfo.b((DefaultTrackSelector.VideoTrackInfo) first, (DefaultTrackSelector.VideoTrackInfo) second);
            case 9:
                return BaseTrackSelection.a((Format) first, (Format) second);
            case 10:
                return DefaultTrackSelector.f((Integer) first, (Integer) second);
            // Every code above 10, and any negative code, falls to DefaultTrackSelector.a on
            // Integers.
            default:
                return DefaultTrackSelector.a((Integer) first, (Integer) second);
        }
    }
}
