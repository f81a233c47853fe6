/*
 * Performs the subscription and worksheet purchase calls on ApiInterfaceSync for the user given by
 * uid, authenticating each with apiKey. Each method executes its call, logs the response through
 * apiPrinter, then either returns the body as is or checks isError first and throws ApiException.
 * Exceptions are sorted the same way throughout: ProcessApiResponseException for unusable bodies
 * and malformed JSON, and NetworkErrorException for other I/O failures. The two verify methods
 * send a store purchase token, product id, amount and currency together with the student and
 * subject ids.
 */
package com.belritec.android.datastore.studentsubject

import com.belritec.android.api.ApiInterfaceSync
import com.belritec.android.model.SubscriptionPaymentHistory
import com.belritec.android.model.SubscriptionPlanResponse
import com.belritec.android.model.SubscriptionSubmitResponse
import com.belritec.android.model.WorksheetPurchaseResponse
import com.belritec.android.model.WorksheetTopupData
import com.belritec.android.model.WorksheetTopupResponse
import com.belritec.android.util.ApiResponsePrinter
import com.belritec.student.core.exception.ApiException
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.ProcessApiResponseException
import com.google.gson.stream.MalformedJsonException

import java.io.IOException

/**
 * apiKey and uid are fixed at construction and go into every request this instance makes.
 */
class PurchaseSubscriptionRemoteDataStoreImpl(
    private val api: ApiInterfaceSync,
    private val apiPrinter: ApiResponsePrinter,
    private val apiKey: String,
    private val uid: String
) : PurchaseSubscriptionRemoteDataStore {

    /**
     * Returns body() without an isError check. A server-reported error therefore reaches the
     * caller inside the result, and a null body returns null instead of throwing.
     */
    @Throws(NetworkErrorException::class, ProcessApiResponseException::class)
    override suspend fun getSubscriptionPaymentHistory(subjectId: String): SubscriptionPaymentHistory? {
        try {
            val apiResponse = api.getSubscriptionPaymentHistory(apiKey, uid, subjectId).execute()
            try {
                apiPrinter.print(apiResponse)
                // b holds the parsed response body
                return apiResponse.body()
            } catch (e: Exception) {
                if (e is ApiException) {
                    throw e
                } else {
                    throw ProcessApiResponseException(e)
                }
            }
        } catch (e: MalformedJsonException) {
            throw ProcessApiResponseException(e)
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        }
    }

    @Throws(ApiException::class, NetworkErrorException::class, ProcessApiResponseException::class)
    override suspend fun getSubscriptionPlans(
        subjectId: String,
        currencyCode: String
    ): SubscriptionPlanResponse? {
        try {
            // The fifth argument is the constant 1 on every request. After a successful isError
            // check, the whole response is returned, not just one field.
            val apiResponse = api.getSubscriptionPlans(apiKey, uid, subjectId, currencyCode, 1).execute()
            try {
                apiPrinter.print(apiResponse)
                // b holds the parsed response body
                val body = (apiResponse.body() as SubscriptionPlanResponse)
                if (body.isError) {
                    throw ApiException(apiResponse, body)
                } else {
                    return body
                }
            } catch (e: Exception) {
                if (e is ApiException) {
                    throw e
                } else {
                    throw ProcessApiResponseException(e)
                }
            }
        } catch (e: MalformedJsonException) {
            throw ProcessApiResponseException(e)
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        }
    }

    /**
     * The body is cast to WorksheetTopupResponse, but only its data list is returned, which may be
     * null even when isError is false.
     */
    @Throws(ApiException::class, NetworkErrorException::class, ProcessApiResponseException::class)
    override suspend fun getWorksheetTopUpList(): List<WorksheetTopupData>? {
        try {
            val apiResponse = api.getWorksheetTopUpList(apiKey, uid).execute()
            try {
                apiPrinter.print(apiResponse)
                // b holds the parsed response body
                val body = (apiResponse.body() as WorksheetTopupResponse)
                if (body.isError) {
                    throw ApiException(apiResponse, body)
                } else {
                    return body.data
                }
            } catch (e: Exception) {
                if (e is ApiException) {
                    throw e
                } else {
                    throw ProcessApiResponseException(e)
                }
            }
        } catch (e: MalformedJsonException) {
            throw ProcessApiResponseException(e)
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        }
    }

    /**
     * Like getSubscriptionPaymentHistory, this returns the body unchecked, so a null body gives
     * null and isError is left to the caller.
     */
    @Throws(NetworkErrorException::class, ProcessApiResponseException::class)
    override suspend fun verifyPurchaseWorksheet(
        studentId: String,
        subjectId: String,
        token: String,
        productId: String,
        paidAmount: String,
        paidCurrencyCode: String
    ): WorksheetPurchaseResponse? {
        try {
            // Arguments are passed in a different order from this method's parameters: amount and
            // currency come before token and productId. Any change must follow ApiInterfaceSync's
            // parameter order.
            val apiResponse = api.verifyPurchaseWorksheet(
                apiKey, uid, studentId, subjectId,
                paidAmount,paidCurrencyCode, token,  productId
            ).execute()
            try {
                apiPrinter.print(apiResponse)
                // b holds the parsed response body
                return apiResponse.body()
            } catch (e: Exception) {
                if (e is ApiException) {
                    throw e
                } else {
                    throw ProcessApiResponseException(e)
                }
            }
        } catch (e: MalformedJsonException) {
            throw ProcessApiResponseException(e)
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        }
    }

    /**
     * The return type is non-null: a missing body fails the cast and is thrown as
     * ProcessApiResponseException rather than returned.
     */
    @Throws(ApiException::class, NetworkErrorException::class, ProcessApiResponseException::class)
    override suspend fun verifySubscriptionPayment(
        studentId: String,
        subjectId: String,
        subscriptionPlanId: String,
        token: String,
        productId: String,
        paidAmount: String,
        paidCurrencyCode: String
    ): SubscriptionSubmitResponse {
        try {
            // subscriptionPlanId comes right after subjectId, then amount, currency, token and
            // productId, in the positional order ApiInterfaceSync expects.
            val apiResponse = api.verifySubscriptionPayment(
                apiKey, uid, studentId, subjectId,
                subscriptionPlanId, paidAmount,paidCurrencyCode, token,  productId
            ).execute()
            try {
                apiPrinter.print(apiResponse)
                // b holds the parsed response body
                val body = (apiResponse.body() as SubscriptionSubmitResponse)
                if (body.isError) {
                    throw ApiException(apiResponse, body)
                } else {
                    return body
                }
            } catch (e: Exception) {
                if (e is ApiException) {
                    throw e
                } else {
                    throw ProcessApiResponseException(e)
                }
            }
        } catch (e: MalformedJsonException) {
            // MalformedJsonException is a subclass of IOException, so keeping this catch first
            // stops JSON errors from being reported as NetworkErrorException.
            throw ProcessApiResponseException(e)
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        }
    }
}
