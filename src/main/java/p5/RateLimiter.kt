package p5

/**
 * Lets at most MAX_REQUESTS_PER_SECOND requests through in each one-second window.
 */
class RateLimiter private constructor() {
    private var windowStart = 0L
    private var count = 0

    // True when a request may go now; that request is counted
    val isLimited: Boolean
        @Synchronized get() {
            val now = System.currentTimeMillis()
            if (now - windowStart >= 1000) {
                windowStart = now
                count = 0
            }
            if (count >= MAX_REQUESTS_PER_SECOND) return false
            count++
            return true
        }

    companion object {
        private const val MAX_REQUESTS_PER_SECOND = 10
        private val instance = RateLimiter()

        @JvmStatic
        fun getInstance() = instance
    }
}
