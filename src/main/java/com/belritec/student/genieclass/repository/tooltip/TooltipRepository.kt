/*
 * Contract for reading and saving whether the drag-drop and fullscreen tooltips still need
 * showing.
 */
package com.belritec.student.genieclass.repository.tooltip

interface TooltipRepository {

    fun isNeedDragDropTooltip(): Boolean
    fun isNeedFullscreenTooltip(): Boolean

    fun setNeedDragDropTooltip(value: Boolean)
    fun setNeedFullscreenTooltip(value: Boolean)

}
