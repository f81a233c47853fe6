/*
 * Serves subscription and worksheet purchase screens by combining a local subject store, two
 * remote data stores and a connectivity check. Each network-backed call switches to
 * Dispatchers.IO, checks connectivity first, and throws NoInternetException instead of calling the
 * remote store when offline, so callers must handle that exception. The subject name comes only
 * from the local store, and expiry is decided by the date utility on the caller's dispatcher. The
 * subscription list can drop the first entry whose plan id is 128, depending on a flag.
 */
package com.belritec.android.repository.subject

import com.belritec.android.datastore.studentsubject.PurchaseSubscriptionRemoteDataStore
import com.belritec.android.model.SubscriptionPaymentHistory
import com.belritec.android.model.SubscriptionPlanResponse
import com.belritec.android.model.SubscriptionSubmitResponse
import com.belritec.android.model.WorksheetPurchaseResponse
import com.belritec.android.model.WorksheetTopupData
import com.belritec.android.util.KotlinDateUtil
import com.belritec.student.core.datastore.subject.SubjectLocalDataStore
import com.belritec.student.core.datastore.subscription.SubscriptionRemoteDataStore
import com.belritec.student.core.exception.NoInternetException
import com.belritec.student.core.retrofit.model.SubscriptionSubject
import com.belritec.student.core.util.ConnectionUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no state beyond its injected collaborators, so calls are independent and can be made in
 * any order.
 */
class PurchaseSubscriptionRepositoryImpl(
        private val remoteSubscription: SubscriptionRemoteDataStore,
        private val remoteDataStore: PurchaseSubscriptionRemoteDataStore,
        private val networkUtil: ConnectionUtil,
        private val kotlinDateUtil: KotlinDateUtil,
        private val localDataStore: SubjectLocalDataStore
) : PurchaseSubscriptionRepository {

    override suspend fun requestSubjectName(userId: String, subjectId: String): String {
        return withContext(Dispatchers.IO) {
            // A subject missing from the local store yields an empty name rather than null, so
            // callers cannot tell a missing subject from one with a blank name.
            val realmSubject = localDataStore.getSubject(subjectId)
            realmSubject?.subjectName ?: ""
        }
    }

    override suspend fun isExpired(date: String?): Boolean {
        // Runs on the caller's dispatcher, unlike the other methods, and a null date is passed
        // straight through to the utility.
        return kotlinDateUtil.isDateExpired(date)
    }

    override suspend fun requestSubjectPaymentHistory(subjectId: String): SubscriptionPaymentHistory? {
        return withContext(Dispatchers.IO) {
            // The connectivity check runs on the IO thread just before the request, and a null
            // result from the remote store is returned as is.
            if (networkUtil.isInternetConnected())
                remoteDataStore.getSubscriptionPaymentHistory(subjectId)
            else
                throw NoInternetException()
        }
    }

    override suspend fun requestSubjectPlans(subjectId: String, currencyCode: String): SubscriptionPlanResponse? {
        return withContext(Dispatchers.IO) {
            if (networkUtil.isInternetConnected())
                remoteDataStore.getSubscriptionPlans(subjectId, currencyCode)
            else
                throw NoInternetException()
        }
    }

    override suspend fun getWsTopUpList(): List<WorksheetTopupData>? {
        return withContext(Dispatchers.IO) {
            if (networkUtil.isInternetConnected())
                remoteDataStore.getWorksheetTopUpList()
            else
                throw NoInternetException()
        }
    }

    override suspend fun requestSubjects(isNeedGeniePod: Boolean): List<SubscriptionSubject> {
        return withContext(Dispatchers.IO) {
            if (networkUtil.isInternetConnected()) {
                val subjects = remoteSubscription.getSubscriptions()
                // indexOfFirst finds only the first matching entry and gives -1 when none matches;
                // for example, plan ids [12, 128, 40] give index 1.
                val indexOfAdditionalPlayground = subjects.indexOfFirst { it.subscriptionPlanId == 128 }

                return@withContext if (!isNeedGeniePod && indexOfAdditionalPlayground != -1) {//list should not have additional playground subject
                    // Changes the list returned by the remote store in place, so [12, 128, 40]
                    // becomes [12, 40], while any later entry with plan id 128 stays.
                    subjects.removeAt(indexOfAdditionalPlayground)
                    subjects
                } else {//list required additional playground subject
                    subjects
                }
            } else
                throw NoInternetException()
        }
    }

    override suspend fun verifyPurchaseWorksheet(studentId: String, subjectId: String, token: String, productId: String, paidAmount: String, paidCurrencyCode: String): WorksheetPurchaseResponse? {
        return withContext(Dispatchers.IO) {
            if (networkUtil.isInternetConnected())
                remoteDataStore.verifyPurchaseWorksheet(studentId, subjectId, token, productId, paidAmount, paidCurrencyCode)
            else
                throw NoInternetException()
        }
    }

    /**
     * Unlike the worksheet verification, this declares a non-null response type.
     */
    override suspend fun verifySubscriptionPayment(studentId: String, subjectId: String, subscriptionPlanId: String, token: String, productId: String, paidAmount: String, paidCurrencyCode: String): SubscriptionSubmitResponse {
        return withContext(Dispatchers.IO) {
            if (networkUtil.isInternetConnected())
                remoteDataStore.verifySubscriptionPayment(studentId, subjectId, subscriptionPlanId, token, productId, paidAmount, paidCurrencyCode)
            else
                throw NoInternetException()
        }
    }
}
