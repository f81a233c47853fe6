package com.belritec.student.genieclass.activity

import io.livekit.android.room.participant.Participant as RoomParticipant

internal class ParticipantByKeyB : Comparator<RoomParticipant> {

    override fun compare(p0: RoomParticipant, p1: RoomParticipant): Int {
        // Same ordering as ParticipantByKeyA: ascending by joinedAt.
        return compareValues(/* a= */p0.joinedAt, /* b= */p1.joinedAt)
    }
}
