/*
 * Holds a paged query body made of a type, a channel ID, a page number and a page size, which Gson
 * serializes under snake_case keys.
 */
package com.belritec.android.model.microservices.attachment

import com.google.gson.annotations.SerializedName

/**
 * Description: 查询集合
 */
class FetchAttachmentRequest {

    companion object {
        const val PAGE_SIZE = 30
    }

    @SerializedName("type")
    var type: String = "type"//查询类型

    @SerializedName("channel_id")
    var channelId: String = ""//节点ID

    /**
     * Pages are counted from 1, and the page size defaults to PAGE_SIZE, which is 30 items.
     */
    @SerializedName("page")
    var page: Int = 1//初始位置

    @SerializedName("page_size")
    var pageSize: Int = PAGE_SIZE//页大小
}
