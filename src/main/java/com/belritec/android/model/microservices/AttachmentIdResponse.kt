/*
 * Response wrapper whose accessors expose the attachment id and URL only when status is 200.
 */
package com.belritec.android.model.microservices

data class AttachmentIdResponse(
    private val message: String = "",
    private val status: Int = 500,
    private val item: String? = null,
    private val meta_data: Any? = null
) {

    fun isSuccess(): Boolean = status == 200

    fun getStatusCode(): Int = status

    /**
     * Empty string on failure; on success a null item makes !! throw.
     */
    fun getAttachmentId(): String = if (isSuccess()) item!! else ""

    fun getAttachmentUrl(): String = if (isSuccess()) message else ""


    companion object

}
