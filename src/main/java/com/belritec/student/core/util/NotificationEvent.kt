/*
 * Data class wrapping one NotificationData, so equality compares that value.
 */
package com.belritec.student.core.util

import com.belritec.student.core.retrofit.model.notificaiton.NotificationData

data class NotificationEvent(val notification: NotificationData)
