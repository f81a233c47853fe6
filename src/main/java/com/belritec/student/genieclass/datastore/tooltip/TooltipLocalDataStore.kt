/*
 * Declares reads and writes for two stored yes/no flags, one per tooltip kind.
 */
package com.belritec.student.genieclass.datastore.tooltip

interface TooltipLocalDataStore {
    fun isNeedDragDropTooltip(): Boolean
    fun isNeedFullscreenTooltip(): Boolean
    fun setNeedDragDropTooltip(value: Boolean)
    fun setNeedFullscreenTooltip(value: Boolean)
}
