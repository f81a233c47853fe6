package com.belritec.student.genieclass.activity

import io.livekit.android.room.participant.Participant

internal class ParticipantByKeyA : Comparator<Participant> {

    override fun compare(p0: Participant, p1: Participant): Int {
        // Ascending by joinedAt; compareValues places null before any non-null value.
        return compareValues(/* a= */p0.joinedAt, /* b= */p1.joinedAt)
    }
}
