/*
 * Groups the string constants that identify a chat channel's class type.
 */
package com.belritec.android.config

object ChatChannelClassType{
    const val CLASS_NORMAL = "CHANNEL_CLASS_TYPE_NORMAL" // 标准班
    const val CLASS_SMALL = "CHANNEL_CLASS_TYPE_SMALL"   // 小班
    const val CLASS_TRAIL = "CHANNEL_CLASS_TYPE_TRIAL"   // 试听班
}
