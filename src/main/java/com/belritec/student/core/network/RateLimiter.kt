package com.belritec.student.core.network

/**
 * One app-wide limiter for HTTP requests: at most MAX_REQUESTS_PER_SECOND requests may start in
 * any one-second window.
 */
class RateLimiter private constructor() {
    private val startTimes = ArrayDeque<Long>()

    /**
     * True when a request may go now; it is then counted. False when the window is full.
     */
    val isLimited: Boolean
        @Synchronized get() {
            val now = System.currentTimeMillis()
            while (startTimes.isNotEmpty() && now - startTimes.first() >= WINDOW_MS) startTimes.removeFirst()
            if (startTimes.size >= MAX_REQUESTS_PER_SECOND) return false
            startTimes.addLast(now)
            return true
        }

    companion object {
        private const val MAX_REQUESTS_PER_SECOND = 10
        private const val WINDOW_MS = 1000L
        private val instance = RateLimiter()

        @JvmStatic
        fun getInstance(): RateLimiter = instance
    }
}
