/*
 * Event value that pairs a channel id with a GenieAskMessage belonging to that channel.
 */
package com.belritec.android.model

import com.belritec.android.model.genieask.GenieAskMessage

data class NewMessageEvent(val channelId: String, val message: GenieAskMessage)
