package com.belritec.student.genieclass.ui.model.livekit

import com.google.gson.Gson
import io.livekit.android.room.participant.Participant as d0_2

/**
 * Unlike bigClassMetadata, text containing "[" is still passed to Gson.
 */
fun d0_2.metadata() : LiveKitParticipantMetadata {
    return if (metadata.isNullOrEmpty()) LiveKitParticipantMetadata()
    else Gson().fromJson(metadata, LiveKitParticipantMetadata::class.java)
}
