/*
 * Declares the suspend contract for subscription and worksheet purchases: fetching subjects,
 * plans, subject names, payment history and worksheet top-up options, and verifying store purchase
 * tokens. Every member suspends and returns a nullable result, so callers must handle null.
 */
package com.belritec.android.repository.subject

import com.belritec.android.model.SubscriptionPaymentHistory
import com.belritec.android.model.SubscriptionPlanResponse
import com.belritec.android.model.SubscriptionSubmitResponse
import com.belritec.android.model.WorksheetPurchaseResponse
import com.belritec.android.model.WorksheetTopupData
import com.belritec.student.core.retrofit.model.SubscriptionSubject

/**
 * Subscription verification also needs a subscription plan ID; worksheet verification otherwise
 * takes the same student, subject, token, product, amount and currency values.
 */
interface PurchaseSubscriptionRepository {

    /**
     * Takes the date as an optional string and returns a nullable Boolean, so callers must handle
     * true, false and null.
     */
    suspend fun isExpired(date: String?): Boolean?

    suspend fun requestSubjectPaymentHistory(subjectId: String): SubscriptionPaymentHistory?

    suspend fun requestSubjects(isNeedGeniePod: Boolean): List<SubscriptionSubject>?

    suspend fun requestSubjectPlans(subjectId: String, currencyCode: String): SubscriptionPlanResponse?

    suspend fun verifySubscriptionPayment(studentId: String, subjectId: String, subscriptionPlanId: String, token: String,
                                          productId: String, paidAmount: String, paidCurrencyCode: String): SubscriptionSubmitResponse?

    suspend fun verifyPurchaseWorksheet(
        studentId: String,
        subjectId: String,
        token: String,
        productId: String,
        paidAmount: String,
        paidCurrencyCode: String
    ): WorksheetPurchaseResponse?

    suspend fun requestSubjectName(userId: String, subjectId: String): String?

    suspend fun getWsTopUpList(): List<WorksheetTopupData>?

}
