/*
 * Gson-mapped reply to an attachment check, judged by its item's status.
 */
package com.belritec.android.model.microservices

import com.google.gson.annotations.SerializedName

data class AttachmentCheckingResponse(
    @SerializedName("item")
    val item: ItemFile? = null
) {

    /**
     * Compared as a string, so a null item or status gives false instead of throwing.
     */
    fun isSuccess(): Boolean {
        return item?.status == "2"
    }
}
