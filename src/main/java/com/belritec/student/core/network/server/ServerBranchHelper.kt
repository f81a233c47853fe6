/*
 * Keeps a branch code in private SharedPreferences, so every instance and every app restart sees
 * the same value.
 */
package com.belritec.student.core.network.server

import android.content.Context

class ServerBranchHelper(private val context: Context) {
    companion object {
        private const val SHARE_PREF_QA_API = "SHAREPREF_API"
        private const val PARAM_SERVER_BRANCH = "API_BRANCH_CODE_PREF"
    }

    private fun getSharedPreferences() = context.getSharedPreferences(SHARE_PREF_QA_API, Context.MODE_PRIVATE)

    /**
     * Reads preferences on each access and gives "" when the key is unset.
     */
    var code: String = ""
    get() = getSharedPreferences().getString(PARAM_SERVER_BRANCH, null) ?: ""
    set(value) {
        getSharedPreferences().edit().putString(PARAM_SERVER_BRANCH, value).apply()
        field = value
    }
}
