package com.belritec.student.genieclass.model.livelesson

import java.math.BigInteger

// this will handle the stats for publishCandidatePair
data class PublishedCandidatePair(
    val id: String?,
    val availableOutgoingBitrate: Double?,
    val totalRoundTripTime: Double?,
    val currentRoundTripTime: Double?,
    val byteSent: BigInteger?,
    val bytesReceived: BigInteger?,
    val packetsReceived: BigInteger?,
    val packetsSent: BigInteger?,
)
