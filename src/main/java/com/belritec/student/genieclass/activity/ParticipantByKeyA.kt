package com.belritec.student.genieclass.activity

import io.livekit.android.room.participant.Participant as RoomParticipant

internal class ParticipantByKeyA : Comparator<RoomParticipant> {

    override fun compare(p0: RoomParticipant, p1: RoomParticipant): Int {
        // Ascending by joinedAt; compareValues places null before any non-null value.
        return compareValues(/* a= */p0.joinedAt, /* b= */p1.joinedAt)
    }
}
