/*
 * Builds an outgoing file message: createNewRequest sets the inherited channelId, a fresh
 * requestId and the optional reply id, then wraps the caller's file list in a Content typed
 * "FILE".
 */
package com.belritec.android.model.microservices

class FileMessageRequest : BaseMessageRequest() {

	var content: Content? = null

	data class Content(
			val type: String = "FILE",
			var files: ArrayList<FileRequest> = arrayListOf()
	)

	companion object {
		fun createNewRequest(roomId: String, uploadFiles: ArrayList<FileRequest>, replyMsgId: String? = null): FileMessageRequest {
			 val newRequest = FileMessageRequest()
			 	newRequest.channelId = roomId
				newRequest.requestId = generateUUID()
				newRequest.reply_message_id = replyMsgId
				val content = Content()
					// The caller's list is assigned by reference, so later changes to it show up
					// in the request.
					content.files = uploadFiles

				newRequest.content = content
			return newRequest
		}
	}


}
