/*
 * Dispatches a view click to one of six static shape handlers on CanvasShapeWindow according to
 * the index fixed at construction, and passes the window and the clicked view.
 */
package com.belritec.student.geniesmart.presentation.canvas.dialog;

import android.view.View;

public final class CanvasShapeWindowClickListener implements View.OnClickListener {
    public final int index;

    public final CanvasShapeWindow window;

    public CanvasShapeWindowClickListener(CanvasShapeWindow canvasShapeWindow, int i) {
        this.index = i;
        this.window = canvasShapeWindow;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        CanvasShapeWindow canvasShapeWindow = this.window;
        // Indexes 0 to 4 run the handler with the matching number, so index 3 runs onShapeClick3.
        switch (i) {
            case 0:
                CanvasShapeWindow.onShapeClick0(canvasShapeWindow, view);
                return;
            case 1:
                CanvasShapeWindow.onShapeClick1(canvasShapeWindow, view);
                return;
            case 2:
                CanvasShapeWindow.onShapeClick2(canvasShapeWindow, view);
                return;
            case 3:
                CanvasShapeWindow.onShapeClick3(canvasShapeWindow, view);
                return;
            case 4:
                CanvasShapeWindow.onShapeClick4(canvasShapeWindow, view);
                return;
            // Index 5 and every value outside 0 to 4 land here, so a bad index falls back to
            // onShapeClick5.
            default:
                CanvasShapeWindow.onShapeClick5(canvasShapeWindow, view);
                return;
        }
    }
}
