/*
 * Holds a set of stream statistics as plain values with no behaviour; every property is a nullable
 * var, so any value may be missing and readers must null-check each one.
 */
package com.belritec.student.genieclass.model.livelesson

import java.math.BigInteger

/**
 * Data-class equality, hashCode and copy cover every property, so changing a var alters the hash
 * of an instance already used as a hash set element or map key.
 */
data class SubscribedInboundRtp(
    var jitterBufferEmittedCount: BigInteger?,
    var trackIdentifier: String?,
    var totalProcessingDelay: Double?,
    var totalPausesDuration: Double?,
    var totalInterFrameDelay: Double?,
    var totalFreezesDuration: Double?,
    var totalDecodeTime: Double?,
    var totalAssemblyTime: Double?,
    var nackCount: Long?,
    var pauseCount: Long?,
    var pliCount: Long?,
    var jitterBufferDelay: Double?,
    var freezeCount: Long?,
    var framesReceived: Int?,
    var framesPerSecond: Double?,
    var framesDecoded: Long?,
    var framesDropped: Long?,
    var frameHeight: Long?,
    var frameWidth: Long?,
    var bytesReceived: BigInteger?,
    var packetsReceived: Long?,
    var jitter: Double?,
    var packetsLost: Int?,
    var kind: String?
)
