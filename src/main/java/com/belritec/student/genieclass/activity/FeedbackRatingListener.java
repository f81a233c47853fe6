/*
 * Adapts a rating option widget's click callback to the feedback activity. Each instance holds the
 * activity and a mode fixed at construction, and onClick passes the widget's boolean to the static
 * handler that the mode selects, so one class serves all six options.
 */
package com.belritec.student.genieclass.activity;

import com.belritec.student.genieclass.widget.rating.RatingOptionWidget;

public final class FeedbackRatingListener implements RatingOptionWidget.OnRatingOptionAction {
    /**
     * Modes 0 to 4 pick options one to five. Any other value, such as 5, 7 or -1, falls through to
     * option six.
     */
    public final int mode;
    public final LiveLessonFeedbackActivity activity;

    public FeedbackRatingListener(LiveLessonFeedbackActivity act, int m) {
        this.mode = m;
        this.activity = act;
    }

    @Override
    public final void onClick(boolean param) {
        switch (this.mode) {
            case 0:
                LiveLessonFeedbackActivity.onRatingOptionOne(activity, param);
                break;
            case 1:
                LiveLessonFeedbackActivity.onRatingOptionTwo(activity, param);
                break;
            case 2:
                LiveLessonFeedbackActivity.onRatingOptionThree(activity, param);
                break;
            case 3:
                LiveLessonFeedbackActivity.onRatingOptionFour(activity, param);
                break;
            case 4:
                LiveLessonFeedbackActivity.onRatingOptionFive(activity, param);
                break;
            default:
                LiveLessonFeedbackActivity.onRatingOptionSix(activity, param);
                break;
        }
    }
}
