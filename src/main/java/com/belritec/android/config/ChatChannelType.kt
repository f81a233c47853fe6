/*
 * Groups the string constants that identify what kind of chat channel a channel is.
 */
package com.belritec.android.config

object ChatChannelType{
    const val MINI = "CHANNEL_TYPE_MINI"
    const val PRIVATE = "CHANNEL_TYPE_PRIVATE"
    const val GROUP = "CHANNEL_TYPE_CLASS"      // 班级群频道
}
