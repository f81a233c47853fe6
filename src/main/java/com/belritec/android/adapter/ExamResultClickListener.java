/*
 * Serves the three tappable parts of an ExamResultAdapter content row through one listener type.
 * The adapter and its HolderContent are bound at construction. The mode selects the static
 * HolderContent handler: 0 for the item, 1 for delete and any other value for edit.
 */
package com.belritec.android.adapter;

import android.view.View;

public final class ExamResultClickListener implements View.OnClickListener {
    public final int mode;

    public final ExamResultAdapter.HolderContent holderContent;

    public final ExamResultAdapter adapter;

    public ExamResultClickListener(ExamResultAdapter examResultAdapter, ExamResultAdapter.HolderContent holderContent, int mode) {
        this.mode = mode;
        this.adapter = examResultAdapter;
        this.holderContent = holderContent;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ExamResultAdapter.HolderContent holderContent = this.holderContent;
        ExamResultAdapter examResultAdapter = this.adapter;
        switch (mode) {
            case 0:
                ExamResultAdapter.HolderContent.onItemClick(examResultAdapter, holderContent, view);
                return;
            case 1:
                ExamResultAdapter.HolderContent.onDeleteClick(examResultAdapter, holderContent, view);
                return;
            // Edit is the fallback for all modes other than 0 and 1.
            default:
                ExamResultAdapter.HolderContent.onEditClick(examResultAdapter, holderContent, view);
                return;
        }
    }
}
