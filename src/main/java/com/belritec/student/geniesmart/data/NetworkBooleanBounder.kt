/*
 * Runs a subclass-supplied Retrofit call synchronously and reports success as true. Every failure
 * is turned into one of the project's exceptions instead. The response is logged through the
 * printer, and then only the error flag of the NetworkResponse envelope decides between returning
 * true and throwing. The payload itself is never read.
 */
package com.belritec.student.geniesmart.data

import com.belritec.student.core.exception.ApiExceptionGB
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.ProcessApiResponseException
import com.belritec.student.core.retrofit.GeneralApiResponse
import com.belritec.student.geniesmart.util.GSMApiPrinter
import com.google.gson.stream.MalformedJsonException
import java.io.IOException
import retrofit2.Call

abstract class NetworkBooleanBounder<T : Any> constructor(
    private val apiPrinter: GSMApiPrinter
) {
    fun execute( ) : Boolean {
        try {
            val call = call()
            val response = call.execute()
            try {
                apiPrinter.print(response)
                // A null body fails this cast, and the catch below rethrows it as
                // ProcessApiResponseException.
                val dataResponse = response.body() as NetworkResponse<T>
                if (dataResponse.isError) {
                    throw ApiExceptionGB(
                        call.request(),
                        GeneralApiResponse().apply {
                            isError = dataResponse.isError
                            errorMessage = dataResponse.errorMsg
                            errorCode = dataResponse.errorCode
                        }

                    )
                } else {
                    return true
                }
            } catch (e : Exception){
                // Lets the server-reported error through unchanged instead of wrapping it as a
                // processing error.
                if(e is ApiExceptionGB) throw e
                throw ProcessApiResponseException (e)
            }
        } catch (e : MalformedJsonException){
            throw ProcessApiResponseException (e)
        } catch (e : IOException){
            throw NetworkErrorException (e)
        }
    }

    abstract fun call(): Call<NetworkResponse<T>>
}
