/*
 * Adapts two callbacks for PreviewQuestionActivity in one object: a SwipeRefreshLayout
 * pull-to-refresh and a SwitchGB checked change, each passed straight to a static handler of the
 * activity.
 */
package com.belritec.student.geniesmart.presentation.preview;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belritec.student.core.view.SwitchGB;

public final class PreviewQuestionEventListener implements SwipeRefreshLayout.OnRefreshListener, SwitchGB.OnCheckedChange {
    public final PreviewQuestionActivity activity;

    public PreviewQuestionEventListener(PreviewQuestionActivity previewQuestionActivity) {
        this.activity = previewQuestionActivity;
    }

    @Override
    public final void onRefresh() {
        PreviewQuestionActivity.onSwipeRefresh(this.activity);
    }

    @Override
    public final void onChecked(boolean z) {
        // The new checked state is passed through unchanged.
        PreviewQuestionActivity.onSwitchChecked(this.activity, z);
    }
}
