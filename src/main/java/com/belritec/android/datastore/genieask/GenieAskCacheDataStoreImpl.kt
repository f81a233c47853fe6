/*
 * Keeps an in-memory map from channel id to its message list; reads return a copy or a count,
 * addDataToCache fills only a channel whose list is empty, and delete and mark calls change stored
 * lists in place. Only addDataToCache holds the object's lock.
 */
package com.belritec.android.datastore.genieask

import com.belritec.android.model.genieask.GenieAskMessage

class GenieAskCacheDataStoreImpl : GenieAskCacheDataStore {
    private var mapData = HashMap<String, ArrayList<GenieAskMessage>>()

    override fun getCache(channelID: String): ArrayList<GenieAskMessage> {
        val data = mapData[channelID]
        // A shallow copy: adding or removing in the result leaves the cache alone, but the message
        // objects are shared, so markCacheAsRead changes them too.
        return if (data != null) ArrayList(data) else ArrayList()
    }

    override fun getCacheSize(channelID: String): Int {
        val data = mapData[channelID]
        return data?.size ?: 0
    }

    @Synchronized
    override fun addDataToCache(
        channelID: String,
        data: ArrayList<GenieAskMessage>
    ): Boolean {
        if (data.isEmpty())
            return false

        val cacheData = mapData.getOrPut(channelID) { ArrayList() }
        val size = cacheData.size
        val firstMsgInCache = cacheData.firstOrNull()
        val lastMsgInCache = cacheData.lastOrNull()
        if (firstMsgInCache == null || lastMsgInCache == null) {
            //no data cache
            cacheData.addAll(data)
        }
        // True only if the list grew: an empty channel given 3 messages goes from 0 to 3 and
        // returns true, while a channel already holding messages is left as is and returns false.
        return size != cacheData.size
    }

    override fun deleteCache(channelID: String) {
        mapData.remove(channelID)
    }

    override fun clearCache() {
        mapData.clear()
    }

    override fun markCacheAsRead(channelID: String) {
        mapData[channelID]?.forEach {
            it.isRead = true
        }
    }

    override fun deleteMessage(channelID: String, idMsg: String) {
        val arrTmp = mapData[channelID]
        if (arrTmp != null) {
            // removes the last message with this id
            val index = arrTmp.indexOfLast { it.messageId == idMsg }
            if (index >= 0) {
                arrTmp.removeAt(index)
            }
        }
    }

    override fun deleteMessageWithRequestId(channelID: String, requestID: String) {
        if (requestID.isEmpty())
            return
        mapData[channelID]
    }
}
