/*
 * Paged Gson model of a channel's attachment list, built on the paging fields inherited from
 * BasePagingResponse. A failed fetch is represented by returnWithException, which yields an empty
 * response carrying the exception. hasException later returns that exception, and it stays null
 * for responses that Gson parsed.
 */
package com.belritec.android.model.microservices

import com.belritec.android.model.microservices.base.BasePagingResponse
import com.google.gson.annotations.SerializedName

class FetchAttachmentsResponse : BasePagingResponse() {
	private var _exception: Exception? = null

	@SerializedName("type")
	val type: String = ""
	@SerializedName("channel_id")
	val channelId: String = ""
	@SerializedName("attachments")
	val attachments: ArrayList<AttachmentItem> = arrayListOf()

	companion object {
		fun returnWithException(exception: Exception) =
				FetchAttachmentsResponse().apply { _exception = exception }

	}

	fun hasMore(pageSizeRequest: Int): Boolean {
		// A requested size equal to total gives true; otherwise the result is page == page_size.
		// For example, a request of 20 with total 15, page 3 and page_size 3 gives true.
		return if (pageSizeRequest == total) true else page == page_size
	}

	fun hasException(): Exception? {
		return _exception
	}
}
