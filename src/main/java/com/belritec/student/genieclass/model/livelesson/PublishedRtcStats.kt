/*
 * Turns the WebRTC stats of the local camera and microphone publications into typed report
 * objects. getLocalVideoRTCStats and getLocalAudioRTCStats each call localStats for their track
 * source, then walk every report in the returned map once and pick a builder by the report's type.
 * The builders candidatePair, localCandidate, remoteCandidate and transport serve both readers.
 * Every member is read with a safe cast, so a member that is absent or of another runtime type
 * becomes null instead of throwing. When several reports share a type, the one met last in the
 * map's iteration wins.
 */
package com.belritec.student.genieclass.model.livelesson

import io.livekit.android.room.Room
import io.livekit.android.room.track.Track
import java.math.BigInteger
import livekit.org.webrtc.RTCStats

/**
 * Reads the stats of the local participant's publication of [source]. Returns the track sid with
 * the stats, or with null when there is no such publication or track.
 */
private suspend fun Room.localStats(source: Track.Source): Pair<String, Map<String, RTCStats>?> {
    // When nothing of this source is published, the safe calls below yield null stats and an empty
    // sid.
    val publication = localParticipant.getTrackPublication(source)
    // A publication without a track also gives null stats, but its sid is still returned;
    // getRTCStats suspends, which is why this function is suspend.
    val stats = publication?.track?.getRTCStats()
    // With no publication the sid is "", so the sid is non-null in every case.
    return Pair(publication?.sid ?: "", stats?.statsMap)
}

/** Fields shared by the local video and audio reports. */
private fun RTCStats.candidatePair() = PublishedCandidatePair(
    id = id,
    availableOutgoingBitrate = members["availableOutgoingBitrate"] as? Double?,
    totalRoundTripTime = members["totalRoundTripTime"] as? Double?,
    currentRoundTripTime = members["currentRoundTripTime"] as? Double?,
    byteSent = members["bytesSent"] as? BigInteger?,
    bytesReceived = members["bytesReceived"] as? BigInteger?,
    packetsReceived = members["packetsReceived"] as? BigInteger?,
    packetsSent = members["packetsSent"] as? BigInteger?
)

/**
 * Port and relatedPort are cast to Int, so a port held as another numeric type leaves the field
 * null.
 */
private fun RTCStats.localCandidate() = PublishedLocalCandidate(
    protocol = members["protocol"] as? String?,
    port = members["port"] as? Int?,
    isRemote = members["isRemote"] as? Boolean?,
    relatedPort = members["relatedPort"] as? Int?,
    relatedAddress = members["relatedAddress"] as? String?,
    networkType = members["networkType"] as? String?,
    ip = members["ip"] as? String?,
    address = members["address"] as? String?
)

/**
 * Unlike the local candidate, this reads candidateType and no related address or port.
 */
private fun RTCStats.remoteCandidate() = PublishedRemoteCandidate(
    protocol = members["protocol"] as? String?,
    port = members["port"] as? Int?,
    isRemote = members["isRemote"] as? Boolean?,
    candidateType = members["candidateType"] as? String?,
    ip = members["ip"] as? String?,
    address = members["address"] as? String?
)

/**
 * The traffic counters are cast to BigInteger, so a counter of any other numeric type yields null.
 */
private fun RTCStats.transport() = PublishedTransport(
    selectedCandidatePairId = members["selectedCandidatePairId"] as? String?,
    remoteCertificateId = members["remoteCertificateId"] as? String?,
    localCertificateId = members["localCertificateId"] as? String?,
    packetsSent = members["packetsSent"] as? BigInteger?,
    packetsReceived = members["packetsReceived"] as? BigInteger?,
    bytesSent = members["bytesSent"] as? BigInteger?,
    bytesReceived = members["bytesReceived"] as? BigInteger?
)

/**
 * The local camera's stats by report type, as getRemoteVideoRTCStats reads the remote ones.
 */
suspend fun Room.getLocalVideoRTCStats(): Pair<String, PublishedVideoRtcStats?> {
    // The sid and the raw stats map come from the camera publication.
    val (sid, statsMap) = localStats(Track.Source.CAMERA)
    // With no publication or no track, the sid (possibly empty) comes back with null stats, which
    // callers can tell apart from a report in which no type matched.
    if (statsMap == null) return Pair(sid, null)
    val stats = PublishedVideoRtcStats()
    // Each report takes the first branch whose test is true; types not listed here are skipped.
    for (report in statsMap.values) {
        when {
            report.type == "codec" -> stats.codec = Codec(report.members["mimeType"] as? String?)
            // Only a candidate pair whose state equals "succeeded" is kept; the test compares Any
            // to a String, so a state that is not a String never matches, and such a pair falls
            // through the other branches because they test other types.
            report.type == "candidate-pair" && report.members["state"] == "succeeded" -> stats.candidatePair = report.candidatePair()
            report.type == "local-candidate" -> stats.localCandidate = report.localCandidate()
            report.type == "remote-candidate" -> stats.remoteCandidate = report.remoteCandidate()
            report.type == "transport" -> stats.transport = report.transport()
            // Frames, width and height are cast to Long, while framesPerSecond is a Double.
            report.type == "media-source" -> stats.mediaSource = PublishedMediaSource(
                framesPerSecond = report.members["framesPerSecond"] as? Double?,
                frames = report.members["frames"] as? Long?,
                width = report.members["width"] as? Long?,
                height = report.members["height"] as? Long?
            )
            report.type == "outbound-rtp" -> {
                // The durations arrive as a nested map keyed by reason; when the member is absent
                // or is not a map, the durations field stays null.
                val durations = report.members["qualityLimitationDurations"] as? Map<*, *>
                stats.outboundRtp = PublishedOutboundRtp(
                    remoteId = report.members["remoteId"] as? String?,
                    keyFramesEncoded = report.members["keyFramesEncoded"] as? Long?,
                    qualityLimitationReason = report.members["qualityLimitationReason"] as? String?,
                    qualityLimitationDurations = durations?.let {
                        // Each reason's time is read as a Double. For example, a map of bandwidth
                        // 1.5 and cpu 0.2 gives bandwidth 1.5, cpu 0.2, and null for none and
                        // other.
                        QualityLimitationDurations(
                            bandwidth = it["bandwidth"] as? Double?,
                            cpu = it["cpu"] as? Double?,
                            none = it["none"] as? Double?,
                            other = it["other"] as? Double?
                        )
                    },
                    framesSent = report.members["framesSent"] as? Long?,
                    framesEncoded = report.members["framesEncoded"] as? Long?,
                    bytesSent = report.members["bytesSent"] as? BigInteger?,
                    packetsSent = report.members["packetsSent"] as? BigInteger?,
                    kind = report.members["kind"] as? String?
                )
            }
        }
    }
    // The sid comes back with the report object even when no report matched.
    return Pair(sid, stats)
}

/**
 * The local microphone's stats by report type.
 */
suspend fun Room.getLocalAudioRTCStats(): Pair<String, PublishedAudioRtcStats?> {
    // Same flow as the video reader, but for the microphone publication.
    val (sid, statsMap) = localStats(Track.Source.MICROPHONE)
    if (statsMap == null) return Pair(sid, null)
    val stats = PublishedAudioRtcStats()
    for (report in statsMap.values) {
        when {
            report.type == "codec" -> stats.codec = Codec(report.members["mimeType"] as? String?)
            // Same rule as the video reader: only a candidate pair in the "succeeded" state is
            // kept.
            report.type == "candidate-pair" && report.members["state"] == "succeeded" -> stats.candidatePair = report.candidatePair()
            report.type == "local-candidate" -> stats.localCandidate = report.localCandidate()
            report.type == "remote-candidate" -> stats.remoteCandidate = report.remoteCandidate()
            report.type == "transport" -> stats.transport = report.transport()
            // The audio media-source carries level, energy and sample duration instead of frame
            // figures.
            report.type == "media-source" -> stats.mediaSource = PublishedAudioMediaSource(
                audioLevel = report.members["audioLevel"] as? Double?,
                trackIdentifier = report.members["trackIdentifier"] as? String?,
                totalSampleDuration = report.members["totalSampleDuration"] as? Double?,
                totalAudioEnergy = report.members["totalAudioEnergy"] as? Double?
            )
            // Audio outbound-rtp keeps only the target bitrate and the send counters, with no
            // quality limitation data.
            report.type == "outbound-rtp" -> stats.outboundRtp = PublishedAudioOutboundRtp(
                remoteId = report.members["remoteId"] as? String?,
                targetBitrate = report.members["targetBitrate"] as? Double?,
                bytesSent = report.members["bytesSent"] as? BigInteger?,
                packetsSent = report.members["packetsSent"] as? BigInteger?
            )
        }
    }
    return Pair(sid, stats)
}
