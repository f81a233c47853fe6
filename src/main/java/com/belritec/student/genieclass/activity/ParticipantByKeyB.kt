package com.belritec.student.genieclass.activity

import io.livekit.android.room.participant.Participant

internal class ParticipantByKeyB : Comparator<Participant> {

    override fun compare(p0: Participant, p1: Participant): Int {
        // Same ordering as ParticipantByKeyA: ascending by joinedAt.
        return compareValues(/* a= */p0.joinedAt, /* b= */p1.joinedAt)
    }
}
