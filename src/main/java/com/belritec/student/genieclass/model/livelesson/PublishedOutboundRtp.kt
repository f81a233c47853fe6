/*
 * Immutable holder of outbound RTP send statistics; every field is nullable, so unreported values
 * stay null.
 */
package com.belritec.student.genieclass.model.livelesson

import java.math.BigInteger

/**
 * Byte and packet counts use unbounded BigInteger, while frame counts use Long.
 */
data class PublishedOutboundRtp(
    val remoteId: String?,
    val keyFramesEncoded: Long?,
    val qualityLimitationReason: String?,
    val qualityLimitationDurations: QualityLimitationDurations?,
    val framesSent: Long?,
    val framesEncoded: Long?,
    val bytesSent: BigInteger?,
    val packetsSent: BigInteger?,
    val kind: String?
)
