/*
 * Dispatches touch events to handlers across camera, custom-button, quiz, question and meeting
 * views, choosing the handler by mode and casting the shared target to the type that handler
 * expects. Unlike the click listeners, it returns the handler's boolean, which Android treats as
 * whether the touch was consumed.
 */
package com.belritec.student.core.activity;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.belritec.student.core.view.ShadowButton;
import com.belritec.student.genieclass.widget.inclassquiz.DragAndDropBoardView;
import com.belritec.student.genieclass.widget.prepost.PrePostQuestionView;
import com.belritec.student.geniesmart.presentation.question.view.QuestionView;

import us.zoom.meeting.remotecontrol.view.RemoteControlMouseContainerView;
import us.zoom.presentmode.viewer.fragment.proxy.PresentViewerUiProxy;
import us.zoom.uicommon.widget.recyclerview.ZMSectionRecyclerView;

public final class MultiViewTouchListener implements View.OnTouchListener {
    /**
     * Typed as Object so one class can wrap any of eight targets; a target whose type does not
     * match its mode throws ClassCastException on the first touch.
     */
    public final Object target;
    public final int mode;

    public MultiViewTouchListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int mode = this.mode;
        Object obj = this.target;
        switch (mode) {
            case 0:
                // For the camera case the target is a ScaleGestureDetector, not the activity, so
                // the handler receives the detector as its first argument.
                return CameraActivity.onCameraViewTouch((ScaleGestureDetector) obj, view, motionEvent);
            case 1:
                return ShadowButton.handleTouch((ShadowButton) obj, view, motionEvent);
            case 2:
                return DragAndDropBoardView.onBoardTouch((DragAndDropBoardView) obj, view, motionEvent);
            case 3:
                return PrePostQuestionView.clearContentOnTouch((PrePostQuestionView) obj, view, motionEvent);
            case 4:
                return QuestionView.onContentTouch((QuestionView) obj, view, motionEvent);
            case 5:
                return RemoteControlMouseContainerView.b((RemoteControlMouseContainerView) obj, view, motionEvent);
            case 6:
                return PresentViewerUiProxy.b((PresentViewerUiProxy) obj, view, motionEvent);
            default:
                return ZMSectionRecyclerView.b((ZMSectionRecyclerView) obj, view, motionEvent);
        }
    }
}
