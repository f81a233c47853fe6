/*
 * Host callbacks from a notification list: item tap, next page, retry.
 */
package com.belritec.student.core.listener

import com.belritec.student.core.retrofit.model.notificaiton.NotificationData

interface NotificationListener {
    fun onItemClick(data : NotificationData)
    fun onLoadMore()
    fun onRetry()
}
