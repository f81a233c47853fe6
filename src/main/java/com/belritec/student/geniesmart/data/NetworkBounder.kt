/*
 * Runs a subclass-supplied Retrofit call synchronously and unwraps the data from its
 * NetworkResponse envelope. Failures are mapped the same way as in NetworkBooleanBounder: a server
 * error flag becomes ApiExceptionGB, an unreadable response becomes ProcessApiResponseException,
 * and an I/O failure becomes NetworkErrorException. Each read of execute or nullExecute calls the
 * private execute() again, so every read sends a new request.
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

abstract class NetworkBounder<T : Any> constructor(
    private val apiPrinter: GSMApiPrinter
) {
    private fun execute(): T? {
        try {
            val call = call()
            val response = call.execute()
            try {
                apiPrinter.print(response)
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
                    // This can be null even when the error flag is false, because data is nullable
                    // in the envelope.
                    return dataResponse.data
                }
            } catch (e : Exception){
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

    /**
     * Throws NullPointerException when the envelope carries no data. Use nullExecute wherever null
     * is an acceptable answer.
     */
    val execute : T
        get() = execute()!!
    
    val nullExecute : T?
        get() = execute()
}
