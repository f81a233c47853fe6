/*
 * Function1 holding one String. Depending on the id, it passes that string with the call's
 * argument to RealmAccountDao.getAccessTokenLambda, RealmSubjectDao.getSubjectLambda or
 * MMChatListRecyclerView.k, and returns the result unchanged.
 */
package com.belritec.student.core.database.realm.account;

import com.belritec.student.core.database.realm.subject.RealmSubjectDao;

import kotlin.jvm.functions.Function1;

import realmdb.SuspendContinuation;

import us.zoom.proguard.ov0;
import us.zoom.zimmsg.chatlist.MMChatListRecyclerView;

public final class AccountKeyHandler implements Function1 {
    // Selects which lambda body this instance runs
    public final int lambdaId;
    public final String value;

    public AccountKeyHandler(String str, int i) {
        this.lambdaId = i;
        this.value = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 0 and 1 expect a SuspendContinuation argument; id 2 and any other value cast the
        // argument to ov0 instead.
        switch (this.lambdaId) {
            case 0:
                return RealmAccountDao.getAccessTokenLambda(this.value, (SuspendContinuation) obj);
            case 1:
                return RealmSubjectDao.getSubjectLambda(this.value, (SuspendContinuation) obj);
            default:
                return MMChatListRecyclerView.k(this.value, (ov0) obj);
        }
    }
}
