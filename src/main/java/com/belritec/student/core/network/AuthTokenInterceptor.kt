package com.belritec.student.core.network

import android.app.Application

import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response

import com.belritec.student.core.account.UserSession
import com.belritec.student.core.database.realm.account.RealmAccountDao
import com.belritec.student.core.di.CoreDaggerWrapper
import com.belritec.student.core.network.server.MainServerApi
import com.belritec.student.core.retrofit.response.RefreshAuthTokenResponse
import com.google.gson.Gson

import okhttp3.internal.http.RealInterceptorChain

import javax.inject.Inject

import timber.log.Timber

/**
 * Sends the session token on every request. On a 401 it refreshes once and retries the original
 * request once with the new token.
 */
class AuthTokenInterceptor(val app: Application, val debugMode: Boolean) :
    Interceptor {

    @Inject lateinit var userSession: UserSession
    @Inject lateinit var accountDao: RealmAccountDao
    @Inject
    lateinit var apiKey: String

    /**
     * Injection runs here, so userSession, accountDao and apiKey are set before the first
     * intercept.
     */
    init {
        CoreDaggerWrapper.getInstance(app).coreComponent.authTokenComponent().create().inject(this)
    }

    private fun refreshAuthToken(chain: Interceptor.Chain): String? {
        try {
            val request = (chain as RealInterceptorChain).request()

            val originalRequest = request.newBuilder()

            // Headers are read from chain.request(), and changes go to the copy, so the incoming request
            // stays unchanged.
            val oldAuthHeader = chain.request().header("Authorization")
            // remove the old auth header
            if (!oldAuthHeader.isNullOrEmpty()) {
                originalRequest.removeHeader("Authorization")
            }
            // put api key to the default header
            val apiKeyHeader = chain.request().header("api-key")
            if (apiKeyHeader.isNullOrEmpty()) {
                originalRequest.addHeader("api-key", apiKey)
            }
            // put UID
            val uidHeader = chain.request().header("UID")
            if (uidHeader.isNullOrEmpty()) {
                originalRequest.addHeader("UID", userSession.uid)
            }

            // The refresh reuses the copied request, so its other headers carry over. Only the
            // URL, method and body are replaced.
            val url = MainServerApi().getBaseUrl(app, debugMode) + "user/refresh_token/json"

            // form-encoded body with a single "refreshToken" field
            val bearerToken = "Bearer " + userSession.mcsToken
            val formBody: FormBody = FormBody.Builder().add("refreshToken", bearerToken).build()
            originalRequest.url(url)
            originalRequest.method("POST", formBody)
            val newRequest = originalRequest.build()

            val newResponse = chain.proceed(newRequest)

            // Any status other than 200 gives null, and intercept then returns the 401.
            newResponse.use {
            if (newResponse.code == 200) {
                val gson = Gson()
                val responseObject =
                    gson.fromJson(newResponse.body?.string(), RefreshAuthTokenResponse::class.java)
                // A missing accessToken is saved and returned as an empty string.
                val accessToken = responseObject.data?.accessToken ?: ""
                saveNewAuthToken(accessToken)
                newResponse.close()
                return accessToken
            } else {
                return null
            }
            }

        } catch (e: Exception) {
            // Any failure during the refresh gives null, so no retry is made.
            Timber.e(e)
            return null
        }
    }

    private fun saveNewAuthToken(token: String) {
        Timber.d("auth token refreshed")
        // The session is updated before the token is stored, so later requests in this process use
        // the new token.
        userSession.mcsToken = token
        // TODO: please revisit the saving newAuthToken
        accountDao.setAccessToken(token)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        val originalRequest = realChain.request()

        val requestWithToken = originalRequest.newBuilder()
        requestWithToken.header("Authorization", userSession.bearerMcsToken)

        var response = realChain.proceed(requestWithToken.build())

        if (response.code == 401) {
            // The call sends no new request while a body is open: the 401 keeps a copy of its body and
            // the first response is closed, so a refused refresh hands back a readable 401.
            val unauthorized = response.newBuilder().body(response.peekBody(Long.MAX_VALUE)).build()
            response.close()
            response = unauthorized
            val newToken = refreshAuthToken(chain)

            if (newToken != null) {
                try {
                    // This starts again from the untouched original request, so only the refreshed
                    // token is added.
                    val newRequest = originalRequest.newBuilder()
                    newRequest.header("Authorization", "Bearer $newToken")
                    val newResponse = realChain.proceed(newRequest.build())
                    return newResponse
                } catch (e: Exception) {
                    Timber.e(e)
                    return response
                }
            }
        }
        return response
    }
}
