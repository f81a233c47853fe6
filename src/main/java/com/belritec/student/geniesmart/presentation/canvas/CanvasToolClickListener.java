/*
 * Forwards a view click to one of twenty static tool handlers on CanvasActivity, picked by an
 * index fixed at construction, so one listener class can serve many buttons. The activity and the
 * clicked view go to the handler unchanged.
 */
package com.belritec.student.geniesmart.presentation.canvas;

import android.view.View;

public final class CanvasToolClickListener implements View.OnClickListener {
    /**
     * Selects the handler; it is final, so one instance calls the same handler for its whole life.
     */
    public final int index;

    /**
     * Activity whose handler runs; the listener keeps this reference for as long as a view holds
     * the listener.
     */
    public final CanvasActivity activity;

    public CanvasToolClickListener(CanvasActivity canvasActivity, int i) {
        this.index = i;
        this.activity = canvasActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        CanvasActivity canvasActivity = this.activity;
        // Indexes 0 to 18 each map to the handler with the same number, so index 7 runs
        // onToolClick7.
        switch (i) {
            case 0:
                CanvasActivity.onToolClick0(canvasActivity, view);
                return;
            case 1:
                CanvasActivity.onToolClick1(canvasActivity, view);
                return;
            case 2:
                CanvasActivity.onToolClick2(canvasActivity, view);
                return;
            case 3:
                CanvasActivity.onToolClick3(canvasActivity, view);
                return;
            case 4:
                CanvasActivity.onToolClick4(canvasActivity, view);
                return;
            case 5:
                CanvasActivity.onToolClick5(canvasActivity, view);
                return;
            case 6:
                CanvasActivity.onToolClick6(canvasActivity, view);
                return;
            case 7:
                CanvasActivity.onToolClick7(canvasActivity, view);
                return;
            case 8:
                CanvasActivity.onToolClick8(canvasActivity, view);
                return;
            case 9:
                CanvasActivity.onToolClick9(canvasActivity, view);
                return;
            case 10:
                CanvasActivity.onToolClick10(canvasActivity, view);
                return;
            case 11:
                CanvasActivity.onToolClick11(canvasActivity, view);
                return;
            case 12:
                CanvasActivity.onToolClick12(canvasActivity, view);
                return;
            case 13:
                CanvasActivity.onToolClick13(canvasActivity, view);
                return;
            case 14:
                CanvasActivity.onToolClick14(canvasActivity, view);
                return;
            case 15:
                CanvasActivity.onToolClick15(canvasActivity, view);
                return;
            case 16:
                CanvasActivity.onToolClick16(canvasActivity, view);
                return;
            case 17:
                CanvasActivity.onToolClick17(canvasActivity, view);
                return;
            case 18:
                CanvasActivity.onToolClick18(canvasActivity, view);
                return;
            // Every other value, including 19, negative numbers and anything above 19, falls
            // through to onToolClick19, so an out-of-range index does not throw but reuses the
            // last handler.
            default:
                CanvasActivity.onToolClick19(canvasActivity, view);
                return;
        }
    }
}
