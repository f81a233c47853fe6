/*
 * Runs a Retrofit call synchronously and returns its body or throws one of the app's exceptions. A
 * subclass supplies call(). Each read of execute or nullExecute goes through runCall, which builds
 * and sends a fresh request on the calling thread.
 */
package com.belritec.student.core.network.handler

import com.belritec.student.core.exception.ApiExceptionGB
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.ProcessApiResponseException
import com.belritec.student.core.retrofit.GeneralApiResponse
import com.belritec.student.core.retrofit.GeneralMcsApiResponse
import com.google.gson.stream.MalformedJsonException
import java.io.IOException
import retrofit2.Call

/**
 * Runs a call and turns HTTP and API errors into app exceptions.
 */
abstract class NetworkHandler<T> {
    abstract fun call(): Call<T>

    val execute: T
        get() = runCall()!!

    val nullExecute: T?
        get() = runCall()

    private fun runCall(): T? {
        return try {
            val c = call()
            val r = c.execute()
            // Status codes are checked before the body because Retrofit leaves body() null for
            // unsuccessful responses. For example, a 500 throws ApiExceptionGB with errorCode
            // "500" without reading the body.
            when (r.code()) {
                400 -> throw ApiExceptionGB(c.request(), GeneralApiResponse().apply {
                    this.isError = true
                })
                401 -> throw ApiExceptionGB(c.request(), GeneralApiResponse().apply {
                    this.isError = true
                    this.errorMessage = "Authorization problem"
                    this.errorCode = "401"
                })
                500 -> throw ApiExceptionGB(c.request(), GeneralApiResponse().apply {
                    this.isError = true
                    this.errorMessage = "Server problem"
                    this.errorCode = "500"
                })
                else -> {
                    // Other non-2xx codes also come here with a null body. The !! then fails, and
                    // the catch-all reports it as ProcessApiResponseException.
                    return when (val body = r.body()!!) {
                        is GeneralApiResponse -> {
                            if (body.isError) throw ApiExceptionGB(
                                c.request(), GeneralApiResponse().apply {
                                    this.isError = body.isError
                                    this.errorMessage = body.errorMessage
                                    this.errorCode = body.errorCode
                                })
                            body
                        }
                        is GeneralMcsApiResponse -> { // Define MCS return error, which differ from general API return
                            // A non-null code marks an error. Only the code, as text, and the
                            // message are copied, and isError is left unset.
                            if (body.code != null) throw ApiExceptionGB(
                                c.request(), GeneralApiResponse().apply {
                                    this.errorCode = body.code.toString()
                                    this.errorMessage = body.message
                                })
                            body
                        }
                        else -> body
                    }
                }
            }
        } catch (e: MalformedJsonException) {
            // MalformedJsonException is a subclass of IOException, so this clause must stay above
            // the IOException one. Otherwise malformed bodies would be reported as network errors.
            throw ProcessApiResponseException(e)
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        } catch (e: ApiExceptionGB) {
            // Rethrown unchanged so the catch-all below does not wrap API errors in
            // ProcessApiResponseException.
            throw e
        } catch (e: Exception) {
            throw ProcessApiResponseException(e)
        }
    }
}
