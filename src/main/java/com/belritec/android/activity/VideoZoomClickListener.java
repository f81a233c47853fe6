/*
 * Dispatches a view click to one of eight static handlers, chosen by caseIndex, and holds no
 * activity. Indices 0 and 1 go to PreviewVideoActivity placeholder handlers. Indices 2 to 6 go to
 * ZoomCustomActivity handlers for going online or offline, turning failed-send simulation on or
 * off, and ignoring the click. Any other index runs onEmptyClick.
 */
package com.belritec.android.activity;

import android.view.View;

public final class VideoZoomClickListener implements View.OnClickListener {
    public final int caseIndex;

    public VideoZoomClickListener(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                PreviewVideoActivity.onPlaceholderClick(view);
                return;
            case 1:
                PreviewVideoActivity.onPlaceholderTap(view);
                return;
            case 2:
                ZoomCustomActivity.goFirebaseOnline(view);
                return;
            case 3:
                ZoomCustomActivity.goFirebaseOffline(view);
                return;
            case 4:
                ZoomCustomActivity.enableFailedSendSimulation(view);
                return;
            case 5:
                ZoomCustomActivity.disableFailedSendSimulation(view);
                return;
            case 6:
                ZoomCustomActivity.ignoreClick(view);
                return;
            default:
                ZoomCustomActivity.onEmptyClick(view);
                return;
        }
    }
}
