package com.belritec.student.genieclass.activity

import io.livekit.android.room.participant.Participant as RoomParticipant

internal class ParticipantByKeyB : Comparator<RoomParticipant> {

    override fun compare(p0: RoomParticipant, p1: RoomParticipant): Int {
        // Same ordering as ParticipantByKeyA: ascending by sortKey().
        return compareValues(/* a= */p0.sortKey(), /* b= */p1.sortKey())
    }
}
