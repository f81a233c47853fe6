/*
 * Combines a PMOptionView row with its subject, teacher and class channel online status, which
 * Room loads through relations. It also offers helpers that read these values and fall back to
 * defaults when a relation is missing.
 */
package com.belritec.android.model.microservices

import androidx.room.Embedded
import androidx.room.Relation

data class ChatPMOptionsView(
        @Embedded val pmOptionView: PMOptionView,
        @Relation(
                parentColumn = "subject_id",
                entityColumn = "id"
        )
        var subject: SubjectCompactEntity?,

        @Relation(
                parentColumn = "teacher_id",
                entityColumn = "memberId"
        )
        var teacherInfo: MemberView?,

        @Relation(
                parentColumn = "class_channel_id",
                entityColumn = "class_channel_id"
        )
        var classChannelOnOffline: ClassChannelOnOffline?

        ) {

        /**
         * Prefers a non-empty category name, then a non-empty subject name, and otherwise returns
         * an empty string. For example, category "" with name "Math" gives "Math".
         */
        fun getSubjectName() : String {
                return subject?.category_name?.takeIf { it.isNotEmpty() } ?: subject?.name?.takeIf { it.isNotEmpty() } ?: ""
        }

        /**
         * A missing channel status row counts as offline.
         */
        fun isPMOnline() = classChannelOnOffline?.isOnline ?: false
}
