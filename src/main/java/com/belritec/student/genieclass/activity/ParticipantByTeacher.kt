/*
 * Orders participants by the teacher flag in their metadata. Boolean order puts false before true,
 * so in an ascending sort non-teachers come before teachers.
 */
package com.belritec.student.genieclass.activity

import com.belritec.student.genieclass.ui.model.livekit.metadata
import io.livekit.android.room.participant.Participant

internal class ParticipantByTeacher : Comparator<Participant> {

    override fun compare(p0: Participant, p1: Participant): Int {
        val isTeacher1 = p0.metadata().isTeacher
        val isTeacher2 = p1.metadata().isTeacher
        return compareValues(/* a= */ isTeacher1, /* b= */ isTeacher2)
    }
}
