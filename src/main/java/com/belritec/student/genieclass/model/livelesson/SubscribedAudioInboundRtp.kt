/*
 * Holds inbound RTP audio stats for a subscribed track; every field is nullable, and
 * packetsReceived is a Long while the other counters are BigInteger.
 */
package com.belritec.student.genieclass.model.livelesson

import java.math.BigInteger

data class SubscribedAudioInboundRtp(
    val jitterBufferEmittedCount: BigInteger?,
    val trackIdentifier: String?,
    val audioLevel: Double?,
    val totalAudioEnergy: Double?,
    val jitterBufferDelay: Double?,
    val jitterBufferMinimumDelay: Double?,
    val jitterBufferTargetDelay: Double?,
    val bytesReceived: BigInteger?,
    val packetsReceived: Long?,
    val jitter: Double?,
    var packetsLost: Int?,
    var kind: String?
)
