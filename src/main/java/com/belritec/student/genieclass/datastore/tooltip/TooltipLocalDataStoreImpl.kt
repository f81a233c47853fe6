/*
 * Keeps the two tooltip flags in a private SharedPreferences file, which is looked up again on
 * every call. No state is held in the class itself, so any instance built on the same Application
 * sees the same values.
 */
package com.belritec.student.genieclass.datastore.tooltip

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

class TooltipLocalDataStoreImpl(private val app: Application) : TooltipLocalDataStore {
    companion object {
        private const val PREF_NAME = "gc_tooltip_setting"
        private const val PARAM_DRAG_DROP_TOOLTIP = "drag_drop_tooltip"
        private const val PARAM_FULLSCREEN_TOOLTIP = "fullscreen_tooltip"
    }

    private fun getSharePref(): SharedPreferences = app.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * Both getters default to true when the key was never written, so every tooltip counts as
     * needed until a setter stores false.
     */
    override fun isNeedDragDropTooltip() = getSharePref().getBoolean(PARAM_DRAG_DROP_TOOLTIP,true)
    override fun isNeedFullscreenTooltip() = getSharePref().getBoolean(PARAM_FULLSCREEN_TOOLTIP,true)

    override fun setNeedDragDropTooltip(value: Boolean) {
        // apply() writes to disk in the background but updates the in-memory preferences at once,
        // so a read right after sees the new value.
        getSharePref().edit().putBoolean(PARAM_DRAG_DROP_TOOLTIP, value).apply()
    }

    override fun setNeedFullscreenTooltip(value: Boolean) {
        getSharePref().edit().putBoolean(PARAM_FULLSCREEN_TOOLTIP, value).apply()
    }
}
