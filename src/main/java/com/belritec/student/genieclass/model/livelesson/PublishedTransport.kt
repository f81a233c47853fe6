/*
 * Holds transport-level identifiers and counters for a published stream; every field is nullable
 * and counters use BigInteger, so they cannot overflow.
 */
package com.belritec.student.genieclass.model.livelesson

import java.math.BigInteger

data class PublishedTransport(
    val selectedCandidatePairId: String?,
    val remoteCertificateId: String?,
    val localCertificateId: String?,
    val packetsSent: BigInteger?,
    val packetsReceived: BigInteger?,
    val bytesSent: BigInteger?,
    val bytesReceived: BigInteger?
)
