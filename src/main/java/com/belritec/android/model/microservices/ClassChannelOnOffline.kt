/*
 * Room view that gives, for each channel, whether any form or assistant teacher member is online.
 */
package com.belritec.android.model.microservices

import androidx.room.DatabaseView
import androidx.room.PrimaryKey

/**
 * The count of online teacher rows compared with zero yields true or false. Channels with no such
 * teacher, or whose teachers have no member row, get no row.
 */
@DatabaseView("""
        SELECT CM.channelId AS class_channel_id ,COUNT(CASE WHEN CM.isOnline = 1 THEN 1 END) > 0 AS isOnline
        FROM member M INNER JOIN channel_member CM ON M.memberId = CM.userId 
        WHERE CM.type = 'PARTICIPANT_TYPE_FORM_TEACHER' OR Cm.type = 'PARTICIPANT_TYPE_ASSISTANT_TEACHER'
        GROUP BY CM.channelId 
        """)
data class ClassChannelOnOffline(
        @PrimaryKey var class_channel_id: String,
        var isOnline: Boolean,
)
