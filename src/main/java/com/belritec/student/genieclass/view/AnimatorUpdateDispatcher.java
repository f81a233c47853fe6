/*
 * Lets one listener class serve five animation callbacks: the constructor fixes a view and a
 * numeric id, and on every animator frame onAnimationUpdate hands the animator and the stored view
 * to one static handler, either in the bottom-side layouts or in the quiz widget.
 */
package com.belritec.student.genieclass.view;

import android.animation.ValueAnimator;
import android.view.View;

import com.belritec.student.genieclass.widget.inclassquiz.MCQWidget;

/** Forwards animator updates for a view to the handler selected by {@code id}. */
public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int id;
    public final View view;

    public AnimatorUpdateDispatcher(View view, int id) {
        this.id = id;
        this.view = view;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Ids 0 and 1 go to the large layout's show and hide updates, and 2 and 3 to the small
        // layout's. Any other value, such as 4 or -1, goes to the quiz widget's translation
        // update.
        switch (this.id) {
            case 0:
                LiveLessonLayout.onShowBottomSideUpdate(valueAnimator, this.view);
                return;
            case 1:
                LiveLessonLayout.onHideBottomSideUpdate(valueAnimator, this.view);
                return;
            case 2:
                SmallLiveLessonLayout.showBottomSideUpdate(valueAnimator, this.view);
                return;
            case 3:
                SmallLiveLessonLayout.hideBottomSideUpdate(valueAnimator, this.view);
                return;
            default:
                MCQWidget.onTranslationUpdate(valueAnimator, this.view);
                return;
        }
    }
}
