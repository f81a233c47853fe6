/*
 * Builds a service's base URL from hosts a subclass supplies. Release builds always get
 * production. Debug builds take the environment from GbFirebaseEnvHelper and the branch code from
 * ServerBranchHelper.
 */
package com.belritec.student.core.network.server

import android.content.Context
import com.belritec.student.core.firebase.GbFirebaseEnvHelper

abstract class ServerApi {
    abstract val DEV_URL: String
    abstract val STAGING_URL: String
    abstract val PROD_URL: String
    abstract var isNeedDevBranchCode: Boolean

    companion object {
        private const val HTTP = "https://"
    }

    fun getBaseUrl(context: Context, debugMode: Boolean): String {
        if (!debugMode) return HTTP + PROD_URL
        val branchCode = ServerBranchHelper(context).code
        val env = GbFirebaseEnvHelper(context, true).firebaseEnv
        return getUrl(env.env, branchCode)
    }
    fun getUrl(env: Int, branchCode: String? = null): String {
        return when (env) {
            0 -> {
                if (isNeedDevBranchCode) {
                    "$HTTP${if (branchCode.isNullOrEmpty()) "" else "$branchCode-"}$DEV_URL"
                } else {
                    "$HTTP$DEV_URL"
                }
            }
            1 -> HTTP + STAGING_URL
            else -> HTTP + PROD_URL
        }
    }
}
