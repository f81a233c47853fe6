/*
 * Declares a non-suspending message cache keyed by channel id: reading a channel's messages or
 * count, adding a batch with a success flag, marking read, and deleting single messages, one
 * channel or everything.
 */
package com.belritec.android.datastore.genieask

import com.belritec.android.model.genieask.GenieAskMessage

interface GenieAskCacheDataStore {
    fun getCache(channelID: String): ArrayList<GenieAskMessage>
    fun getCacheSize(channelID: String): Int
    fun addDataToCache(channelID: String, data: ArrayList<GenieAskMessage>): Boolean
    fun deleteCache(channelID: String)
    fun clearCache()
    fun markCacheAsRead(channelID: String)
    fun deleteMessage(channelID: String, idMsg: String)
    fun deleteMessageWithRequestId(channelID: String, requestID: String)
}
