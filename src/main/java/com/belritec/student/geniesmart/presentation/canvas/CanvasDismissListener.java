/*
 * Routes a popup window's dismiss event to one of several static handlers, chosen by the index
 * fixed at construction, and passes along the stored target object.
 */
package com.belritec.student.geniesmart.presentation.canvas;

import android.widget.PopupWindow;

import com.belrozo.videobox.view.sip.p2t.PTTChannelDetailFragment;

public final class CanvasDismissListener implements PopupWindow.OnDismissListener {
    public final int index;
    public final Object target;

    public CanvasDismissListener(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void onDismiss() {
        int i = this.index;
        Object obj = this.target;
        // Indexes 0 to 2 cast the target to CanvasActivity, and any other index, negative ones
        // included, casts it to PTTChannelDetailFragment, so a target that does not match its
        // index throws ClassCastException on dismiss.
        switch (i) {
            case 0:
                CanvasActivity.onPopupDismiss0((CanvasActivity) obj);
                return;
            case 1:
                CanvasActivity.onPopupDismiss1((CanvasActivity) obj);
                return;
            case 2:
                CanvasActivity.onPopupDismiss2((CanvasActivity) obj);
                return;
            default:
                PTTChannelDetailFragment.h((PTTChannelDetailFragment) obj);
                return;
        }
    }
}
