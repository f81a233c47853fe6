/*
 * Carries the bitrate, round-trip time and byte and packet counts of one candidate pair; every
 * field is nullable, so absent values stay null.
 */
package com.belritec.student.genieclass.model.livelesson

import java.math.BigInteger

data class SubscribedCandidatePair(
    var id: String?,
    var availableOutgoingBitrate: Double?,
    var availableIncomingBitrate: Double?,
    var totalRoundTripTime: Double?,
    var currentRoundTripTime: Double?,
    var byteSent: BigInteger?,
    var bytesReceived: BigInteger?,
    var packetsReceived: BigInteger?,
    var packetsSent: BigInteger?
)
