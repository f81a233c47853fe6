/*
 * Stores whether an arena popup was shown as a boolean in private shared preferences, with one
 * entry for each popup, student and date.
 */
package com.belritec.android.datastore.arenapopup

import android.content.Context
import com.belritec.android.config.BelritecApplication

class ArenaPopupLocalDataStoreImpl(
    private val app: BelritecApplication
) : ArenaPopupLocalDataStore {

    override suspend fun getArenaPopUpStatus(arenaPopupId: String, studentId: String, date: String): Boolean {
        // The key joins the prefix, popup id, student id and date with dashes, for example
        // arena_popup_showed-7-s1-d. A key that was never written reads as false.
        return app.getSharedPreferences(SHARE_PREF_ARENA_BANNER, Context.MODE_PRIVATE)
            .getBoolean(
                ARENA_POPUP_SHOWED + "-" + arenaPopupId + "-" + studentId + "-" + date,
                false
            )
    }

    override suspend fun updateArenaPopupStatus(
        arenaPopupId: String,
        studentId: String,
        isShowed: Boolean,
        date: String
    ) {
        // The key must be built exactly as in getArenaPopUpStatus. apply() queues the write
        // asynchronously, so this returns before the value reaches disk.
        app.getSharedPreferences(SHARE_PREF_ARENA_BANNER, Context.MODE_PRIVATE)
            .edit().putBoolean(
                ARENA_POPUP_SHOWED + "-" + arenaPopupId + "-" + studentId + "-" + date,
                isShowed
            )
            .apply()
    }

    companion object {
        /**
         * Changing this file name leaves flags that were already stored unreadable.
         */
        private const val SHARE_PREF_ARENA_BANNER = "SHARE_PREF_GC_BANNER"
        private const val ARENA_POPUP_SHOWED = "arena_popup_showed"
    }
}
