/*
 * Sends a click to one of two static handlers on CanvasLineWindow, picked by the index given at
 * construction, and passes the window and the clicked view through.
 */
package com.belritec.student.geniesmart.presentation.canvas.dialog;

import android.view.View;

public final class CanvasLineWindowClickListener implements View.OnClickListener {
    public final int index;

    public final CanvasLineWindow window;

    public CanvasLineWindowClickListener(CanvasLineWindow canvasLineWindow, int i) {
        this.index = i;
        this.window = canvasLineWindow;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        CanvasLineWindow canvasLineWindow = this.window;
        switch (i) {
            case 0:
                CanvasLineWindow.onLineClick0(canvasLineWindow, view);
                return;
            // Any index other than 0 runs onLineClick1, not only index 1.
            default:
                CanvasLineWindow.onLineClick1(canvasLineWindow, view);
                return;
        }
    }
}
