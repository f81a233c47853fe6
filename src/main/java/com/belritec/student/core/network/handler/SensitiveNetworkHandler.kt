/*
 * Runs a Retrofit call synchronously like NetworkHandler, but raises SensitiveApiExceptionGB for
 * API errors and treats every body as a GeneralApiResponse. Each read of execute or nullExecute
 * calls call() again and sends a new request.
 */
package com.belritec.student.core.network.handler

import com.belritec.student.core.exception.ApiExceptionGB
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.ProcessApiResponseException
import com.belritec.student.core.exception.SensitiveApiExceptionGB
import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.stream.MalformedJsonException
import java.io.IOException
import retrofit2.Call

/**
 * For Sensitive API handler only
 */
abstract class SensitiveNetworkHandler<T> {
    abstract fun call(): Call<T>

    val execute: T
        get() = runCall()!!

    val nullExecute: T?
        get() = runCall()

    private fun runCall(): T? {
        return try {
            val c = call()
            val r = c.execute()
            // There is no 400 case here. A 400 falls to the else branch, where Retrofit's null
            // body fails at !! and the catch-all reports ProcessApiResponseException.
            when (r.code()) {
                401 -> throw SensitiveApiExceptionGB(c.request(), GeneralApiResponse().apply {
                    this.isError = true
                    this.errorMessage = "Authorization problem"
                    this.errorCode = "401"
                })
                500 -> throw SensitiveApiExceptionGB(c.request(), GeneralApiResponse().apply {
                    this.isError = true
                    this.errorMessage = "Server problem"
                    this.errorCode = "500"
                })
                else -> {
                    // The body is expected to always be a GeneralApiResponse
                    val response = r.body()!!
                    // A body of any other type fails this cast with ClassCastException. The
                    // catch-all also turns that into ProcessApiResponseException.
                    if ((response as GeneralApiResponse).isError) throw SensitiveApiExceptionGB(
                        c.request(), GeneralApiResponse().apply {
                            this.isError = response.isError
                            this.errorMessage = response.errorMessage
                            this.errorCode = response.errorCode
                        })
                    response
                }
            }
        } catch (e: MalformedJsonException) {
            // Must stay above the IOException clause, since MalformedJsonException is a subclass
            // of IOException.
            throw ProcessApiResponseException(e)
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        } catch (e: ApiExceptionGB) {
            throw e
        } catch (e: Exception) {
            throw ProcessApiResponseException(e)
        }
    }
}
