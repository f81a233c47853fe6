/*
 * Function1 that closes over one long value and sends it to one of two static lambdas. Id 0 passes
 * it, with a SuspendContinuation, to RealmAccountDao.getAccountConfigLambda. Any other id passes
 * it, with a remote config settings builder, to RemoteConfigUtil.setRemoteSettingsLambda.
 */
package com.belritec.student.core.database.realm.account;

import com.belritec.student.geniesmart.util.RemoteConfigUtil;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.jvm.functions.Function1;

import realmdb.SuspendContinuation;

public final class AccountConfigHandler implements Function1 {
    // Selects which lambda body this instance runs
    public final int lambdaId;
    public final long value;

    public AccountConfigHandler(long j, int i) {
        this.lambdaId = i;
        this.value = j;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument's type must match the id; for example, a settings builder given to an id-0
        // instance fails the SuspendContinuation cast.
        switch (this.lambdaId) {
            case 0:
                return RealmAccountDao.getAccountConfigLambda(this.value, (SuspendContinuation) obj);
            default:
                return RemoteConfigUtil.setRemoteSettingsLambda(this.value, (FirebaseRemoteConfigSettings.Builder) obj);
        }
    }
}
