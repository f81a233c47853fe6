/*
 * Maps chat channel kinds to their string type codes.
 */
package com.belritec.android.enum_

enum class EnumChannelType(val type: String) {
    PUBLICHAT("CHANNEL_TYPE_CLASS"),
    PRIVATECHAT("CHANNEL_TYPE_PRIVATE"),
    MINICHAT("CHANNEL_TYPE_MINI");
}
