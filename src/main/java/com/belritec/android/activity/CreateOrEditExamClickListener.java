/*
 * Click listener holding one CreateOrEditExamActivity that routes a click, together with the
 * clicked view, to one of six static handlers on that activity. The kind set at construction is
 * the only thing that chooses which handler runs.
 */
package com.belritec.android.activity;

import android.view.View;

public final class CreateOrEditExamClickListener implements View.OnClickListener {
    public final int kind;
    public final CreateOrEditExamActivity activity;

    public CreateOrEditExamClickListener(CreateOrEditExamActivity createOrEditExamActivity, int i) {
        this.kind = i;
        this.activity = createOrEditExamActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 4 are listed. 5 and any other value call the
        // showBottomSheetForImageOptions$lambda$37$lambda$35$lambda$34 handler, so a kind outside
        // the intended range still triggers a click action.
        switch (this.kind) {
            case 0:
                CreateOrEditExamActivity.setupErrorHandling$lambda$8(this.activity, view);
                return;
            case 1:
                CreateOrEditExamActivity.showDatePickerRules$lambda$15$lambda$10$lambda$9(this.activity, view);
                return;
            case 2:
                CreateOrEditExamActivity.setupHandler$lambda$30(this.activity, view);
                return;
            case 3:
                CreateOrEditExamActivity.setupHandler$lambda$28$lambda$27(this.activity, view);
                return;
            case 4:
                CreateOrEditExamActivity.showBottomSheetForImageOptions$lambda$37$lambda$33$lambda$32(this.activity, view);
                return;
            default:
                CreateOrEditExamActivity.showBottomSheetForImageOptions$lambda$37$lambda$35$lambda$34(this.activity, view);
                return;
        }
    }
}
