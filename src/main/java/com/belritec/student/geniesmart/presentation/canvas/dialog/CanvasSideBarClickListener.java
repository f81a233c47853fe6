/*
 * Forwards a click on a side bar item to one of two static handlers on CanvasSideBarPopupWindow,
 * passing the popup, a RoundedFrameLayout and a position captured at construction along with the
 * clicked view.
 */
package com.belritec.student.geniesmart.presentation.canvas.dialog;

import android.view.View;

import com.belritec.student.core.view.RoundedFrameLayout;

public final class CanvasSideBarClickListener implements View.OnClickListener {
    public final int index;
    public final int position;

    public final CanvasSideBarPopupWindow window;

    public final RoundedFrameLayout layout;

    /**
     * The third argument becomes position and the fourth becomes index, so callers must pass the
     * handler selector last.
     */
    public CanvasSideBarClickListener(CanvasSideBarPopupWindow canvasSideBarPopupWindow, RoundedFrameLayout roundedFrameLayout, int i, int i2) {
        this.index = i2;
        this.window = canvasSideBarPopupWindow;
        this.layout = roundedFrameLayout;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        CanvasSideBarPopupWindow canvasSideBarPopupWindow = this.window;
        int i2 = this.position;
        RoundedFrameLayout roundedFrameLayout = this.layout;
        switch (i) {
            case 0:
                CanvasSideBarPopupWindow.onSideBarClick0(canvasSideBarPopupWindow, roundedFrameLayout, i2, view);
                return;
            // Any index other than 0 runs onSideBarClick1.
            default:
                CanvasSideBarPopupWindow.onSideBarClick1(canvasSideBarPopupWindow, roundedFrameLayout, i2, view);
                return;
        }
    }
}
