/*
 * Function1 bound to a CreateOrEditExamActivity that passes each delivered value to one of four
 * handlers. It casts the value by kind and returns whatever the handler returns.
 */
package com.belritec.android.activity;

import android.net.Uri;

import com.belritec.android.viewmodel.examresult.ExamResultInsertEditViewModel;

import kotlin.jvm.functions.Function1;

public final class CreateOrEditExamFunction implements Function1 {
    public final int kind;
    public final CreateOrEditExamActivity activity;

    public CreateOrEditExamFunction(CreateOrEditExamActivity createOrEditExamActivity, int i) {
        this.kind = i;
        this.activity = createOrEditExamActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 takes RequestPreExamScoreData, 1 takes SubmitExamState and 2 takes a Boolean.
        // Kind 3 and any other value expect a Uri for pickImageFromGallery$lambda$42. A null
        // argument is passed on as null, since casting null does not throw.
        switch (this.kind) {
            case 0:
                return CreateOrEditExamActivity.observeViewModel$lambda$13(this.activity, (ExamResultInsertEditViewModel.RequestPreExamScoreData) obj);
            case 1:
                return CreateOrEditExamActivity.observeViewModel$lambda$12(this.activity, (ExamResultInsertEditViewModel.SubmitExamState) obj);
            case 2:
                return CreateOrEditExamActivity.observeViewModel$lambda$15(this.activity, (Boolean) obj);
            default:
                return CreateOrEditExamActivity.pickImageFromGallery$lambda$42(this.activity, (Uri) obj);
        }
    }
}
