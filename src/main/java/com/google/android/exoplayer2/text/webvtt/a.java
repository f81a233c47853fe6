/*
 * Comparator whose type code picks the comparison: code 0 orders WebvttCueParser.Element objects
 * through Element.a, and any other code orders WebvttCueInfo objects through WebvttSubtitle.a.
 */
package com.google.android.exoplayer2.text.webvtt;

import java.util.Comparator;

public final class a implements Comparator {
    // Selects which comparison compare() forwards to.
    public final int z;

    public a(int type) {
        this.z = type;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.z) {
            case 0:
                return WebvttCueParser.Element.a((WebvttCueParser.Element) first, (WebvttCueParser.Element) second);
            // If the code and the element type disagree, the cast throws ClassCastException.
            default:
                return WebvttSubtitle.a((WebvttCueInfo) first, (WebvttCueInfo) second);
        }
    }
}
