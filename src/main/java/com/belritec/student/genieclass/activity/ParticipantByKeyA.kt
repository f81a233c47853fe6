package com.belritec.student.genieclass.activity

import io.livekit.android.room.participant.Participant as RoomParticipant

internal class ParticipantByKeyA : Comparator<RoomParticipant> {

    override fun compare(p0: RoomParticipant, p1: RoomParticipant): Int {
        // Ascending by sortKey(); compareValues places null before any non-null value.
        return compareValues(/* a= */p0.sortKey(), /* b= */p1.sortKey())
    }
}
