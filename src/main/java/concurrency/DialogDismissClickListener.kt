package concurrency

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/**
 * Thread factory. Variant 0 names Firebase Installations executor threads;
 * any other variant names numbered LK_RTC threads.
 */
class DialogDismissClickListener(val variant: Int) : ThreadFactory
{
    // Variant 1 counts from 0, every other variant from 1.
    val counter: AtomicInteger =
        when (variant)
        {
            // Because newThread below uses incrementAndGet, variant 1's first thread is _1 and
            // other non-zero variants start at _2. Variant 0 reads before incrementing, so its
            // first thread ends in -1.
            1 -> AtomicInteger(0)
            else -> AtomicInteger(1)
        }

    override fun newThread(runnable: Runnable): Thread = when (variant)
    {
        0 -> Thread(
            runnable,
            "firebase-installations-executor-" +
                String.format("%d", counter.getAndIncrement())
        )
        else -> {
            val thread = Thread(runnable)
            // The counter is atomic, so concurrent calls get distinct numbers.
            thread.name = "LK_RTC_THREAD_" + counter.incrementAndGet()
            thread
        }
    }
}
