/*
 * Paging fields read by Gson from the page, page_size and total JSON keys; other classes can only
 * read them.
 */
package com.belritec.android.model.microservices.base

import com.google.gson.annotations.SerializedName

open class BasePagingResponse {
    @SerializedName("page")
    val page: Int = 1
    @SerializedName("page_size")
    var page_size = 0
        private set
    @SerializedName("total")
    var total = 0
        private set

}
