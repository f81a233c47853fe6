/*
 * Holds StreamMetaData under the "stream" key, or null if absent.
 */
package com.belritec.student.genieclass.retrofit.model.livelesson

import com.google.gson.annotations.SerializedName

data class MetaDataResponse(
    @SerializedName("stream")
    var stream: StreamMetaData? = null
)
