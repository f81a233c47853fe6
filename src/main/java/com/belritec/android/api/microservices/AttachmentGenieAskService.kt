/*
 * Retrofit declarations for attachment handling: requesting an upload URL per media type,
 * registering a multipart file to obtain an id, uploading content to an id, and checking the
 * details of a stored file. Every call carries the caller's Authorization header value. Paths are
 * relative and resolve against the base URL of whichever Retrofit instance builds this interface.
 */
package com.belritec.android.api.microservices

import com.belritec.android.model.microservices.AttachmentCheckingResponse
import com.belritec.android.model.microservices.AttachmentIdResponse
import com.belritec.android.model.microservices.AttachmentUploadResponse
import com.belritec.android.model.microservices.AttachmentUploadUrlResponse
import com.belritec.android.model.microservices.AttachmentVideoUploadUrlResponse
import com.belritec.android.model.microservices.attachment.AttachmentAudioRequest
import com.belritec.android.model.microservices.attachment.AttachmentFileRequest
import com.belritec.android.model.microservices.attachment.AttachmentImageRequest
import com.belritec.android.model.microservices.attachment.AttachmentVideoRequest
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface AttachmentGenieAskService {
    /**
     * encoded = true inserts fileId into the path without percent-encoding, so the caller must
     * pass an already-encoded value; a "/" inside it would add path segments.
     */
    @GET("api/v2/files-detail/{file_id}")
    fun checkAttachmentDetails(
        @Header("Authorization") token: String,
        @Path(value = "file_id", encoded = true) fileId: String
    ): Call<AttachmentCheckingResponse>

    /**
     * In a multipart request, the source part is sent with whatever content type the caller gave
     * its RequestBody, and the file part carries its own name and headers.
     */
    @Multipart
    @POST("files-info")
    fun generateAttachmentId(
        @Header("Authorization") token: String,
        @Part file: MultipartBody.Part,
        @Part("source") source: RequestBody
    ): Call<AttachmentIdResponse>

    /**
     * The four generate…UploadUrl methods differ only in path and request type. Audio, file and
     * image share AttachmentUploadUrlResponse, while video has its own response type.
     */
    @POST("api/audio-upload")
    fun generateAudioUploadUrl(
        @Header("Authorization") token: String,
        @Body body: AttachmentAudioRequest
    ): Call<AttachmentUploadUrlResponse>

    @POST("api/file-upload")
    fun generateFileUploadUrl(
        @Header("Authorization") token: String,
        @Body body: AttachmentFileRequest
    ): Call<AttachmentUploadUrlResponse>

    @POST("api/image-upload")
    fun generateImageUploadUrl(
        @Header("Authorization") token: String,
        @Body body: AttachmentImageRequest
    ): Call<AttachmentUploadUrlResponse>

    @POST("api/video-upload")
    fun generateVideoUploadUrl(
        @Header("Authorization") token: String,
        @Body body: AttachmentVideoRequest
    ): Call<AttachmentVideoUploadUrlResponse>

    @Multipart
    @POST("api/v2/files/{file_id}")
    fun uploadAttachmentBasedOnId(
        @Path(value = "file_id", encoded = true) fileId: String,
        @Header("Authorization") token: String,
        @Part my_file: MultipartBody.Part
    ): Call<AttachmentUploadResponse>
}
