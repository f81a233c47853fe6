/*
 * Creates one RetrofitGB client for each of six backend APIs at construction and exposes each one
 * through a getter. Each client receives the companion's debugMode as it is at that moment, so it
 * must be set before CoreApp is created; later changes don't reach existing clients.
 */
package com.belritec.student.core.config

import android.app.Application

import com.belritec.student.core.network.RetrofitGB
import com.belritec.student.core.network.server.AiServerApi
import com.belritec.student.core.network.server.MainServerApi
import com.belritec.student.core.network.server.ReferralServerApi
import com.belritec.student.core.network.server.StreamServerApi
import com.belritec.student.core.network.server.SubscriptionServerApi
import com.belritec.student.core.network.server.UsersServerApi
import com.belritec.student.core.util.AppType

class CoreApp(
    val app: Application
) {
    private var mRetrofitGB: RetrofitGB? = null
    private var mReferralRetrofitGB: RetrofitGB? = null
    private var mAiRetrofitGB: RetrofitGB? = null
    private var mUsersRetrofitGB: RetrofitGB? = null
    private var mStreamRetrofitGB: RetrofitGB? = null
    private var mSubscriptionRetrofitGB: RetrofitGB? = null

    /**
     * These getters throw a plain Exception when the backing field is null; init assigns all six
     * fields, so after construction they return the clients.
     */
    val retrofitGB: RetrofitGB
        get() = mRetrofitGB ?: throw Exception("Core app not initialized")

    val referralRetrofitGB: RetrofitGB
        get() = mReferralRetrofitGB ?: throw Exception("Core app not initialized")

    val aiRetrofitGB: RetrofitGB
        get() = mAiRetrofitGB ?: throw Exception("Core app not initialized")

    val usersRetrofitGB: RetrofitGB
        get() = mUsersRetrofitGB ?: throw Exception("Core app not initialized")

    val streamRetrofitGB: RetrofitGB
        get() = mStreamRetrofitGB ?: throw Exception("Core app not initialized")

    val subscriptionRetrofitGB: RetrofitGB
        get() = mSubscriptionRetrofitGB ?: throw Exception("Core app not initialized")


    init {

        mRetrofitGB = RetrofitGB(app, MainServerApi(), debugMode)
        mReferralRetrofitGB = RetrofitGB(app, ReferralServerApi(), debugMode)
        mAiRetrofitGB = RetrofitGB(app, AiServerApi(), debugMode)
        // The users, stream and subscription clients pass an extra true argument that the main,
        // referral and AI clients leave at its default.
        mUsersRetrofitGB = RetrofitGB(app, UsersServerApi(), debugMode, true)
        mStreamRetrofitGB = RetrofitGB(app, StreamServerApi(), debugMode, true)
        mSubscriptionRetrofitGB = RetrofitGB(app, SubscriptionServerApi(), debugMode, true)
    }

    companion object {
        var debugMode = false
            /**
             * Renaming the generated setter to putDebugMode keeps it from clashing on the JVM with
             * the explicit setDebugMode(Boolean) below.
             */
            @JvmName("putDebugMode") set
        fun setDebugMode(debugMode: Boolean) { this.debugMode = debugMode }
        var type = AppType.Student
    }
}
