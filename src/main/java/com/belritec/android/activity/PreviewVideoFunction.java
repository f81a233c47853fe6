/*
 * Function1 bound to a PreviewVideoActivity that returns the handler's result. Kind 0 passes a
 * Boolean to observeVideoCompressState$lambda$34, and any other kind passes an ArrayList to
 * observeViewModel$lambda$6. A value of the wrong type throws ClassCastException.
 */
package com.belritec.android.activity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class PreviewVideoFunction implements Function1 {
    public final int kind;
    public final PreviewVideoActivity activity;

    public PreviewVideoFunction(PreviewVideoActivity previewVideoActivity, int i) {
        this.kind = i;
        this.activity = previewVideoActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return PreviewVideoActivity.observeVideoCompressState$lambda$34(this.activity, (Boolean) obj);
            default:
                return PreviewVideoActivity.observeViewModel$lambda$6(this.activity, (ArrayList) obj);
        }
    }
}
