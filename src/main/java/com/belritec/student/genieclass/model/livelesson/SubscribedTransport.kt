/*
 * Holds statistics for one transport: the selected candidate pair, the local and remote
 * certificate ids, and counters for packets and bytes.
 */
package com.belritec.student.genieclass.model.livelesson

import java.math.BigInteger

/**
 * Every field is nullable and mutable, and the counters are BigInteger, so they can hold values
 * larger than Long allows.
 */
data class SubscribedTransport(
    var selectedCandidatePairId: String?,
    var remoteCertificateId: String?,
    var localCertificateId: String?,
    var packetsSent: BigInteger?,
    var packetsReceived: BigInteger?,
    var bytesSent: BigInteger?,
    var bytesReceived: BigInteger?
)
