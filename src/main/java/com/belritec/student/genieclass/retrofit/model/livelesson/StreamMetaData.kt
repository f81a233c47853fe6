/*
 * Holds one stream metadata record, mapped by Gson from snake_case JSON keys. Every constructor
 * parameter has a default, so Kotlin generates a no-argument constructor, and fields absent from
 * the JSON keep these defaults. streamState is the only field whose default is null.
 */
package com.belritec.student.genieclass.retrofit.model.livelesson

import com.google.gson.annotations.SerializedName

data class StreamMetaData (
    @SerializedName("id")
    var id: String = "",
    @SerializedName("type")
    var type: String = "",
    @SerializedName("data")
    var data: String = "",
    @SerializedName("stream_state")
    var streamState: String? = null,
    @SerializedName("online_class_id")
    var onlineLessonId:String = "",
    @SerializedName("status")
    var status:Int = 0,
    @SerializedName("created_at")
    var createdAt:String = "",
    @SerializedName("created_by")
    var createdBy:String = "",
    @SerializedName("updated_at")
    var updatedAt:String = "",
    @SerializedName("updated_by")
    var updatedBy:String = "",
)
