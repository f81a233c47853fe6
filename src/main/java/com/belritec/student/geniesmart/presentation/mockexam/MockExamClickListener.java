/*
 * Forwards a view click, together with the clicked view, to one of two static handlers of
 * MockExamWaitingRoomActivity, picked by the id given at construction.
 */
package com.belritec.student.geniesmart.presentation.mockexam;

import android.view.View;

public final class MockExamClickListener implements android.view.View.OnClickListener {
    // Selects which click handler of the activity this listener forwards to.
    public final int id;
    public final MockExamWaitingRoomActivity activity;

    public MockExamClickListener(MockExamWaitingRoomActivity mockExamWaitingRoomActivity, int id) {
        this.id = id;
        this.activity = mockExamWaitingRoomActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                MockExamWaitingRoomActivity.onPrimaryActionClick(this.activity, view);
                return;
            // Every id except 0 goes to the secondary handler, so an unexpected id is not dropped.
            default:
                MockExamWaitingRoomActivity.onSecondaryActionClick(this.activity, view);
                return;
        }
    }
}
