/*
 * Routes three clickable parts of a quiz completion banner through one listener class. The id
 * fixed at construction picks which static handler gets the banner and the clicked view.
 */
package com.belritec.student.genieclass.view.prepost;

import android.view.View;

/** Forwards clicks to the {@link QuizBannerCompletionView} handler selected by {@code id}. */
public final class QuizBannerClickDispatcher implements View.OnClickListener {
    public final int id;
    public final QuizBannerCompletionView bannerView;

    public QuizBannerClickDispatcher(QuizBannerCompletionView bannerView, int id) {
        this.id = id;
        this.bannerView = bannerView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Id 0 goes to the action-button handler and 1 to thumbs-up. Every other id, not only 2,
        // runs the thumbs-down handler.
        switch (this.id) {
            case 0:
                QuizBannerCompletionView.onActionButtonClick(this.bannerView, view);
                return;
            case 1:
                QuizBannerCompletionView.onThumbsUpClick(this.bannerView, view);
                return;
            default:
                QuizBannerCompletionView.onThumbsDownClick(this.bannerView, view);
                return;
        }
    }
}
