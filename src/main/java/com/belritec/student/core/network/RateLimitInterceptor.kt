package com.belritec.student.core.network

import bd.p0_2
import bd.y_2
import bd.z_2

import net.solsalio.f

import p5.h0_2

import app.logging.a

class RateLimitInterceptor(private val limiter: h0_2) : z_2 {

    /**
     * While limiter.c() is false, this sleeps one second and retries. An interrupt is only logged.
     */
    override fun intercept(chain: y_2): p0_2 {
        if (limiter.c()) {
            val realChain = chain as f
            return realChain.b(realChain.e)
        } else {
            try {
                Thread.sleep(1000)
            } catch (e: InterruptedException) {
                a.c()
            }
        }
        return intercept(chain)
    }
}
