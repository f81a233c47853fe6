package com.belritec.student.genieclass.ui.model.livekit

import com.google.gson.Gson
import io.livekit.android.room.Room
import io.livekit.android.room.participant.Participant

/**
 * Any "[" anywhere in the text selects the defaults, not only a leading one.
 */
fun Participant.bigClassMetadata() : LiveKitBigClassParticipantMetadata {
    // Metadata that is missing or looks like a JSON array falls back to the defaults
    return if (metadata.isNullOrEmpty() || metadata?.contains("[") == true) LiveKitBigClassParticipantMetadata()
    else Gson().fromJson(metadata, LiveKitBigClassParticipantMetadata::class.java)
}

/**
 * Compares the identities, not the object references.
 */
fun Room.isLocalParticipant(participant: Participant) = localParticipant.identity == participant.identity
