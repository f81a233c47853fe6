package database.write

import java.io.IOException
import storage.ButtonClickListener
import streams.Failures

/**
 * Trims the cache data and rebuilds its journal once enough operations have accumulated.
 */
class PeriodicFlushJob(private val owner: Journal?) {
    /**
     * Flush operation for the cache data.
     */

    fun flush() {
        // Holding the journal lock keeps trimming and rebuilding from interleaving with edits.
        // owner must not be null.
        synchronized(owner!!) {
            // If the cache data is not initialized or is closed, there is no need to perform any flush operation.
            if (!owner.initialized || owner.closed) {
                return
            }


            try {
                // Attempt to trim the cache data.
                owner.trim()
            } catch (e: IOException) {
                // If an I/O exception occurs while trimming, remember the failure and continue.
                owner.trimFailed = true
            }

            // This runs even after a failed trim, because each failure is recorded separately.
            try {
                // Check if the rebuild threshold has been reached.
                if (owner.operationCount >= 2000) {
                    // If the rebuild threshold has been reached, recreate the journal.
                    owner.rebuildJournal()
                }
            } catch (e: IOException) {
                // If an I/O exception occurs during journal rebuild operation, remember the failure and replace the journal writer.
                owner.rebuildFailed = true
                // Later journal writes go to the new writer instead of the one that failed.
                owner.journalWriter = Failures.buffer(ButtonClickListener())
            }
        }
    }

}
