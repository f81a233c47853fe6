/*
 * Declares the remote calls for subject subscriptions and worksheet purchases: payment history,
 * plan listing, worksheet top-up options, and verification of a worksheet purchase or a
 * subscription payment from a purchase token and product id. The @Throws lists tell Java callers
 * which exception types each call may raise.
 */
package com.belritec.android.datastore.studentsubject

import com.belritec.android.model.SubscriptionPaymentHistory
import com.belritec.android.model.SubscriptionPlanResponse
import com.belritec.android.model.SubscriptionSubmitResponse
import com.belritec.android.model.WorksheetPurchaseResponse
import com.belritec.android.model.WorksheetTopupData
import com.belritec.student.core.exception.ApiException
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.ProcessApiResponseException

interface PurchaseSubscriptionRemoteDataStore {

    /**
     * Unlike the plan, top-up and subscription-verification calls, this and
     * verifyPurchaseWorksheet do not declare ApiException. Their results are nullable, so the
     * caller must handle a missing response.
     */
    @Throws(NetworkErrorException::class, ProcessApiResponseException::class)
    suspend fun getSubscriptionPaymentHistory(subjectId:String): SubscriptionPaymentHistory?
    @Throws(ApiException::class, NetworkErrorException::class, ProcessApiResponseException::class)
    suspend fun getSubscriptionPlans(subjectId: String, currencyCode: String): SubscriptionPlanResponse?
    @Throws(ApiException::class, NetworkErrorException::class, ProcessApiResponseException::class)
    suspend fun getWorksheetTopUpList(): List<WorksheetTopupData>?
    @Throws(NetworkErrorException::class, ProcessApiResponseException::class)
    suspend fun verifyPurchaseWorksheet(
        studentId: String,
        subjectId: String,
        token: String,
        productId: String,
        paidAmount: String,
        paidCurrencyCode: String
    ): WorksheetPurchaseResponse?
    @Throws(ProcessApiResponseException::class, NetworkErrorException::class, ApiException::class)
    suspend fun verifySubscriptionPayment(
        studentId: String,
        subjectId:String,
        subscriptionPlanId: String,
        token: String,
        productId: String,
        paidAmount: String,
        paidCurrencyCode: String
    ): SubscriptionSubmitResponse




}
