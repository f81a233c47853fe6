// Stand-in for com.sdk.growthbook.network.GBNetworkDispatcherKtor (io.growthbook.sdk:NetworkDispatcherKtor,
// not served): the GrowthBook SDK's HTTP client, here over OkHttp. Server-sent events are not streamed.
package com.sdk.growthbook.network

import com.sdk.growthbook.utils.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class GBNetworkDispatcherKtor(private val client: OkHttpClient = OkHttpClient()) : NetworkDispatcher {

    private fun call(request: Request, onSuccess: (String) -> Unit, onError: (Throwable) -> Unit) =
        CoroutineScope(Dispatchers.IO).launch {
            try {
                client.newCall(request).execute().use { response ->
                    val body = response.body?.string().orEmpty()
                    if (response.isSuccessful) onSuccess(body) else onError(IllegalStateException("HTTP ${response.code}: $body"))
                }
            } catch (e: Exception) {
                onError(e)
            }
        }

    override fun consumeGETRequest(request: String, onSuccess: (String) -> Unit, onError: (Throwable) -> Unit): Job =
        call(Request.Builder().url(request).build(), onSuccess, onError)

    /**
     * This stub emits one Resource.Error and then ends, unlike the SDK's Ktor dispatcher, which
     * keeps the connection open and streams each server-sent event as it arrives.
     */
    override fun consumeSSEConnection(url: String): Flow<Resource<String>> =
        flowOf(Resource.Error(UnsupportedOperationException("No streaming in this client: $url")))

    override fun consumePOSTRequest(url: String, bodyParams: Map<String, Any>, onSuccess: (String) -> Unit, onError: (Throwable) -> Unit) {
        val body = JSONObject(bodyParams).toString().toRequestBody("application/json".toMediaType())
        call(Request.Builder().url(url).post(body).build(), onSuccess, onError)
    }
}
