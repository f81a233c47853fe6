/*
 * Serves subscriptions from the local store, first refreshing it from the remote store when the
 * device is online and a sync is due or forced. Both calls run on the IO dispatcher, and byId
 * never syncs.
 */
package com.belritec.student.core.repository.subscription

import com.belritec.student.core.database.realm.subscription.RealmSubscription
import com.belritec.student.core.database.sharedpreferences.SyncSession
import com.belritec.student.core.database.sharedpreferences.TooltipSession
import com.belritec.student.core.datastore.subscription.SubscriptionLocalDataStore
import com.belritec.student.core.datastore.subscription.SubscriptionRemoteDataStore
import com.belritec.student.core.util.ConnectionUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import io.realm.kotlin.query.RealmResults

class SubscriptionRepositoryImpl(
    private val sync: SyncSession,
    private val connection: ConnectionUtil,
    private val session: TooltipSession,
    private val local: SubscriptionLocalDataStore,
    private val remote: SubscriptionRemoteDataStore
) : SubscriptionRepository {

    companion object {
        const val SYNC_KEY = "Subscription"
    }

    private fun checkFlagTooltip() {
        session.setupSignupTooltip(false)
    }

    private fun isNeedSync(isForceDownload: Boolean): Boolean {
        val sync = sync.isNeedSync(SYNC_KEY, 30)
        // Offline always means no sync, even when forced; when online, either flag alone is
        // enough.
        return connection.isInternetConnected() && (isForceDownload || sync)
    }

    override suspend fun getAndSync(isForceDownload: Boolean, uid: String?): RealmResults<RealmSubscription>? {
        return withContext(Dispatchers.IO) {
            // Runs on every call, before the sync decision, so the signup tooltip flag is cleared
            // even when cached data is returned.
            this@SubscriptionRepositoryImpl.checkFlagTooltip()
            if (!isNeedSync(isForceDownload)) {
                return@withContext local.getSubscriptions()
            }

            val list = remote.getSubscriptions(uid)
            local.updateAndSave(list)
            // Re-reads after saving, so callers always get the stored results rather than the raw
            // remote list.
            local.getSubscriptions()
        }
    }

    override suspend fun byId(subjectId: String): RealmSubscription? {
        return withContext(Dispatchers.IO) {
            local.getSubscription(subjectId)
        }
    }
}
