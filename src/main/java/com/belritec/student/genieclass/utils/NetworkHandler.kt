/*
 * Wraps a synchronous Retrofit call so callers get either the decoded body or a typed exception.
 * Subclasses supply the Call, and each read of execute or nullExecute runs it through the private
 * execute(). That method maps HTTP 400, 401 and 500 to API exceptions and rejects a
 * GeneralApiResponse body whose isError is set. Transport failures become NetworkErrorException,
 * and JSON parse failures become ProcessApiResponseException.
 */
package com.belritec.student.genieclass.utils

import com.belritec.student.core.exception.ApiExceptionGB
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.ProcessApiResponseException
import com.belritec.student.core.exception.SensitiveApiExceptionGB
import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.stream.MalformedJsonException
import java.io.IOException
import retrofit2.Call

abstract class NetworkHandler<T> {
    abstract fun call(): Call<T>

    /**
     * Each read sends the request again. checkNotNull throws IllegalStateException outside the try
     * below, so that failure is not mapped.
     */
    val execute: T
        get() = checkNotNull(execute())

    val nullExecute: T?
        get() = execute()

    private fun execute(): T? {
        try {
            val call = call()
            val response = call.execute()
            // Other status codes fall through to the body check. Retrofit gives a 404 a null body,
            // so the !! below throws and the error ends as ProcessApiResponseException.
            when (response.raw().code) {
                400 -> throw ApiExceptionGB(call.request(), GeneralApiResponse().apply {
                    isError = true
                })
                401 -> throw SensitiveApiExceptionGB(
                    call.request(), GeneralApiResponse().apply {
                        isError = true
                        errorMessage = "Authorization problem"
                        errorCode = "401"
                    }
                )

                500 -> throw ApiExceptionGB(
                    call.request(), GeneralApiResponse().apply {
                        isError = true
                        errorMessage = "Server problem"
                        errorCode = "500"
                    }
                )
            }
            val body = response.body()!!
            val errorBody = body
            // Only GeneralApiResponse bodies carry an error flag. The thrown copy keeps the
            // server's message and code.
            return if (errorBody is GeneralApiResponse) {
                if (errorBody.isError) {
                    throw ApiExceptionGB(
                        call.request(), GeneralApiResponse().apply {
                            isError = errorBody.isError
                            errorMessage = errorBody.errorMessage
                            errorCode = errorBody.errorCode
                        }
                    )
                } else {
                    body
                }
            } else {
                body
            }
        } catch (ex: MalformedJsonException) {
            throw ProcessApiResponseException(ex)
        } catch (ex: IOException) {
            throw NetworkErrorException(ex)
        } catch (ex: ApiExceptionGB) {
            throw ex
        } catch (ex: Exception) {
            throw ProcessApiResponseException(ex)
        }
    }
}
