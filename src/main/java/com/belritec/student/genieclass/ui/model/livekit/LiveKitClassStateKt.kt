/*
 * Parses participant metadata JSON with Gson, returning default metadata when it is null or empty.
 */
package com.belritec.student.genieclass.ui.model.livekit

import com.google.gson.Gson
import io.livekit.android.room.participant.Participant

fun Participant.metadata() : LiveKitParticipantMetadata {
    return if (metadata.isNullOrEmpty()) LiveKitParticipantMetadata()
    else Gson().fromJson(metadata, LiveKitParticipantMetadata::class.java)
}
