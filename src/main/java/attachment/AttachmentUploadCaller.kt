package attachment

import com.belritec.android.api.microservices.AttachmentGenieAskService
import com.belritec.android.model.microservices.AttachmentIdResponse
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call

/**
 * Builds the files-info upload call: the file part plus the "source" text part naming the chat
 * that sends it.
 */
object AttachmentUploadCaller {
    private const val SOURCE = "genieask"

    fun upload(
        service: AttachmentGenieAskService,
        bearerAccessToken: String,
        filePart: MultipartBody.Part
    ): Call<AttachmentIdResponse> =
        service.generateAttachmentId(
            bearerAccessToken,
            filePart,
            SOURCE.toRequestBody("text/plain".toMediaType())
        )
}
