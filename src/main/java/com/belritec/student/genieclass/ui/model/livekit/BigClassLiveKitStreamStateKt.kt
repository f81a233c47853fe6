package com.belritec.student.genieclass.ui.model.livekit

import com.google.gson.Gson
import io.livekit.android.room.Room
import io.livekit.android.room.participant.Participant as d0_2

/**
 * Any "[" anywhere in the text selects the defaults, not only a leading one.
 */
fun d0_2.bigClassMetadata() : LiveKitBigClassParticipantMetadata {
    // Metadata that is missing or looks like a JSON array falls back to the defaults
    return if (d().isNullOrEmpty() || d()?.contains("[") == true) LiveKitBigClassParticipantMetadata()
    else Gson().fromJson(d(), LiveKitBigClassParticipantMetadata::class.java)
}

/**
 * Compares the b() values, not the object references.
 */
fun Room.isLocalParticipant(participant: d0_2) = u.b() == participant.b()
