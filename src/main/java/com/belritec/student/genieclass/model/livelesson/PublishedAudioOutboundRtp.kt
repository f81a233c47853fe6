/*
 * Nullable outbound RTP audio stats; byte and packet counters are BigInteger.
 */
package com.belritec.student.genieclass.model.livelesson

import java.math.BigInteger

data class PublishedAudioOutboundRtp(
    val remoteId: String?,
    val targetBitrate: Double?,
    val bytesSent: BigInteger?,
    val packetsSent: BigInteger?,

)
