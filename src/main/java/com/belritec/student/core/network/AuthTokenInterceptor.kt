package com.belritec.student.core.network

import android.app.Application

import bd.p0_2
import bd.r_2
import bd.w_2
import bd.y_2
import bd.z_2

import com.belritec.student.core.account.UserSession
import com.belritec.student.core.database.realm.account.RealmAccountDao
import com.belritec.student.core.di.CoreDaggerWrapper
import com.belritec.student.core.network.server.MainServerApi
import com.belritec.student.core.retrofit.response.RefreshAuthTokenResponse
import com.google.gson.Gson

import net.solsalio.f

import javax.inject.Inject

import app.logging.a

/**
 * Sends the session token on every request. On a 401 it refreshes once and retries the original
 * request once with the new token.
 */
class AuthTokenInterceptor(val app: Application, val debugMode: Boolean) :
    z_2 {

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

    private fun refreshAuthToken(chain: y_2): String? {
        try {
            val request = (chain as f).e

            val originalRequest = request.c()

            // Headers are read from chain.e, and changes go to the copy, so the incoming request
            // stays unchanged.
            val oldAuthHeader = chain.e.c.a("Authorization")
            // remove the old auth header
            if (!oldAuthHeader.isNullOrEmpty()) {
                originalRequest.f("Authorization")
            }
            // put api key to the default header
            val apiKeyHeader = chain.e.c.a("api-key")
            if (apiKeyHeader.isNullOrEmpty()) {
                originalRequest.a("api-key", apiKey)
            }
            // put UID
            val uidHeader = chain.e.c.a("UID")
            if (uidHeader.isNullOrEmpty()) {
                originalRequest.a("UID", userSession.uid)
            }

            // The refresh reuses the copied request, so its other headers carry over. Only the
            // URL, method and body are replaced.
            val url = MainServerApi().getBaseUrl(app, debugMode) + "user/refresh_token/json"

            // form-encoded body with a single "refreshToken" field
            val temp = "Bearer " + userSession.mcsToken
            val names = ArrayList<String>()
            val values = ArrayList<String>()
            names.add(w_2.d("refreshToken", 0, 0, " \"':;<=>@[]^`{}|/\\?#&!\$(),~", true, false, true, false, null, 83))
            values.add(w_2.d(temp, 0, 0, " \"':;<=>@[]^`{}|/\\?#&!\$(),~", true, false, true, false, null, 83))
            val formBody: r_2 = r_2(names, values)
            originalRequest.h(url)
            originalRequest.e("POST", formBody)
            val newRequest = originalRequest.b()

            val newResponse = chain.b(newRequest)

            // Any status other than 200 gives null, and intercept then returns the first response.
            if (newResponse.D == 200) {
                val gson = Gson()
                val responseObject =
                    gson.fromJson(newResponse.J?.j(), RefreshAuthTokenResponse::class.java)
                // A missing accessToken is saved and returned as an empty string.
                val accessToken = responseObject.data?.accessToken ?: ""
                saveNewAuthToken(accessToken)
                newResponse.close()
                return accessToken
            } else {
                return null
            }

        } catch (e: Exception) {
            // Any failure during the refresh gives null, so no retry is made.
            a.c()
            return null
        }
    }

    private fun saveNewAuthToken(token: String) {
        a.d()
        // The session is updated before the token is stored, so later requests in this process use
        // the new token.
        userSession.mcsToken = token
        // TODO: please revisit the saving newAuthToken
        accountDao.setAccessToken(token)
    }

    override fun intercept(chain: y_2): p0_2 {
        val realChain = chain as f
        val originalRequest = realChain.e

        val requestWithToken = originalRequest.c()
        requestWithToken.d("Authorization", "Bearer " + userSession.mcsToken)

        val response = realChain.b(requestWithToken.b())

        if (response.D == 401) {
            // The first response is closed before the refresh request is sent.
            response.close()
            val newToken = refreshAuthToken(chain)

            if (newToken != null) {
                try {
                    // This starts again from the untouched original request, so only the refreshed
                    // token is added.
                    val newRequest = originalRequest.c()
                    newRequest.d("Authorization", "Bearer $newToken")
                    val newResponse = realChain.b(newRequest.b())
                    return newResponse
                } catch (e: Exception) {
                    a.c()
                    return response
                }
            }
        }
        return response
    }
}
