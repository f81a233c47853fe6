/*
 * Passes every tooltip flag read and write straight to the local data store, so storage, defaults
 * and persistence come entirely from that store.
 */
package com.belritec.student.genieclass.repository.tooltip

import com.belritec.student.genieclass.datastore.tooltip.TooltipLocalDataStore

class TooltipRepositoryImpl(
    private val local: TooltipLocalDataStore
): TooltipRepository {

    override fun isNeedDragDropTooltip(): Boolean = local.isNeedDragDropTooltip()
    override fun isNeedFullscreenTooltip(): Boolean = local.isNeedFullscreenTooltip()

    override fun setNeedDragDropTooltip(value: Boolean) = local.setNeedDragDropTooltip(value)
    override fun setNeedFullscreenTooltip(value: Boolean) = local.setNeedFullscreenTooltip(value)

}
