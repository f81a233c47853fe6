package com.belritec.student.core.network

import bd.p0_2
import bd.y_2
import bd.z_2

import com.belritec.student.core.tracker.FirebaseAnalyticUtil
import com.belritec.student.core.util.DateTimeUtil

import net.solsalio.f

import app.logging.a

class AnalyticInterceptor(
    private val baseUrl: String,
    private val fAnalytic: FirebaseAnalyticUtil,
    private val dateUtil: DateTimeUtil
) : z_2 {

    override fun intercept(chain: y_2): p0_2 {
        val realChain = chain as f
        val request = realChain.e
        // The timestamps bracket only the call below, so time_elapsed is their difference, e.g.
        // 1000 and 1250 give 250.
        val request_started_at = dateUtil.getCurrentTimestamp()
        val response = realChain.b(request)
        val request_ended_at = dateUtil.getCurrentTimestamp()
        // The path is logged relative to baseUrl. A URL that does not start with baseUrl is kept
        // whole.
        val url = response.z.a.i.removePrefix(baseUrl)
        val method = response.z.b
        // A null J is logged as size 0.
        val request_size = response.J?.d() ?: 0L
        val response_size = response.D
        val time_elapsed = request_ended_at - request_started_at
        // An analytics failure is only logged, so the response is still returned.
        try {
            fAnalytic.sendApiAnalytic(url, method, request_size, response_size.toString(), time_elapsed)
        } catch (th: Exception) {
            a.d()
        }
        return response
    }
}
