/*
 * Stateless Function1 that maps its single argument through one of ten static helpers and returns
 * the helper's result unchanged. The kind fixed at construction selects the helper, and the
 * argument is cast to that helper's parameter type just before the call.
 */
package com.belritec.android.activity;

import android.net.Uri;

import com.belritec.android.model.microservices.RoomModel;
import com.belritec.android.viewmodel.onlineLesson.ChatOLViewModel;
import com.belritec.student.core.database.realm.subject.RealmSubject;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ActivityMappingFunction implements Function1 {
    /**
     * The only state, so one instance can be reused for any number of invoke calls.
     */
    public final int kind;

    public ActivityMappingFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kinds 0 to 8 are matched explicitly. 9 and every other value, including negatives, reach
        // the ZoomCustomActivity error-state helper, so an argument of a different type there
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                return NewMainActivity$openBadgePage$1.invoke$lambda$1((RealmSubject) obj);
            case 1:
                return NewMainActivity$openGenieSmartTab$1.invoke$lambda$1((RealmSubject) obj);
            case 2:
                return NewMainActivity$openGenieTab$1.invoke$lambda$2((RealmSubject) obj);
            case 3:
                return NewMainActivity$openPrePostQuizPage$1.invoke$lambda$0((RealmSubject) obj);
            case 4:
                return ChatRoomMenuActivity.updateAdminButtonsVisibility$lambda$18((RoomModel) obj);
            case 5:
                return ChatRoomMenuActivityNew.onRoomUpdated$lambda$32((RoomModel) obj);
            case 6:
                return GenieAskChatNewActivity.uploadMessageItems$lambda$90((ArrayList) obj);
            case 7:
                return GenieAskChatNewActivity.logIncomingUri$lambda$25((Uri) obj);
            case 8:
                return PreviewVideoActivity.processVideo$lambda$31((Exception) obj);
            default:
                return ZoomCustomActivity.initViewModel$lambda$12((ChatOLViewModel.ErrorState) obj);
        }
    }
}
