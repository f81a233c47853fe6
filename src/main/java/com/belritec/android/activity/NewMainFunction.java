/*
 * Function1 bound to a NewMainActivity that feeds each incoming value to one of seven handlers and
 * returns the handler's result. It casts the value by kind to a RealmSubject, one of the
 * MainViewModel2 state types, an Exception or an int array.
 */
package com.belritec.android.activity;

import com.belritec.android.viewmodel.main.MainViewModel2;
import com.belritec.student.core.database.realm.subject.RealmSubject;

import kotlin.jvm.functions.Function1;

public final class NewMainFunction implements Function1 {
    public final int kind;
    public final NewMainActivity activity;

    public NewMainFunction(NewMainActivity newMainActivity, int i) {
        this.kind = i;
        this.activity = newMainActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Case 0 calls into the separate NewMainActivity$redirectToOnlineLesson$1 class, still
        // passing the activity first. The other cases call NewMainActivity directly.
        switch (this.kind) {
            case 0:
                return NewMainActivity$redirectToOnlineLesson$1.invoke$lambda$2(this.activity, (RealmSubject) obj);
            case 1:
                return NewMainActivity.applySubjectsElements$lambda$29(this.activity, (MainViewModel2.SubjectsUIState) obj);
            case 2:
                return NewMainActivity.observeConfigState$lambda$28(this.activity, (MainViewModel2.Configuration) obj);
            case 3:
                return NewMainActivity.observeViewModel$lambda$27(this.activity, (MainViewModel2.MainUIState) obj);
            case 4:
                return NewMainActivity.observeViewModel$lambda$25(this.activity, (MainViewModel2.Class2SmartState) obj);
            case 5:
                return NewMainActivity.observeViewModel$lambda$20(this.activity, (Exception) obj);
            // Kind 6 and every unlisted value expect an int[] for handleBadgePopupEvent$lambda$53.
            default:
                return NewMainActivity.handleBadgePopupEvent$lambda$53(this.activity, (int[]) obj);
        }
    }
}
