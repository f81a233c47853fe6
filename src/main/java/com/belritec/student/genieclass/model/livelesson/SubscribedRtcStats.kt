/*
 * Turns the raw WebRTC stats of one remote participant's track in a LiveKit room into typed
 * objects. Two Room extension functions find the participant by identity and take its microphone
 * or camera publication. They then fetch the track's RTCStats report and walk every entry, copying
 * members of known types into a fresh result object. The known types are codec, succeeded
 * candidate pair, local and remote candidate, transport and inbound RTP. SubscribedRtcStats serves
 * as the video result, and its Gson names match the WebRTC stats type strings. Each member is read
 * with a safe cast, so a missing key or a value of another runtime type becomes null rather than
 * throwing.
 */
package com.belritec.student.genieclass.model.livelesson

import com.google.gson.annotations.SerializedName
import io.livekit.android.room.Room
import java.math.BigInteger
import livekit.org.webrtc.RTCStats
import io.livekit.android.room.track.Track

/**
 * Holds one snapshot of parsed stats; every field starts null and is set only if a matching entry
 * appears in the report.
 */
class SubscribedRtcStats {
    /**
     * Hyphenated serialized names equal the WebRTC stats type strings, so Gson keys each section
     * in JSON by the type it came from.
     */
    @SerializedName("candidate-pair")
    var candidatePair: SubscribedCandidatePair? = null
    /**
     * Without an annotation Gson uses the property name, which here already equals the stats type
     * string.
     */
    var codec: Codec? = null

    @SerializedName("inbound-rtp")
    var inboundRtp: SubscribedInboundRtp? = null

    @SerializedName("local-candidate")
    var localCandidate: SubscribedLocalCandidate? = null

    @SerializedName("remote-candidate")
    var remoteCandidate: SubscribedRemoteCandidate? = null
    var transport: SubscribedTransport? = null
}


/**
 * Returns null when no remote participant has this identity, it has no microphone publication,
 * that publication has no track, or the track yields no stats. Otherwise it returns an object even
 * if no entry matched, with the unmatched fields left null.
 */
suspend fun Room.getRemoteAudioRTCStats(identity:String):SubscribedAudioRtcStats?{
    // Matches on the identity's string value; a participant whose identity is null never equals
    // the non-null argument.
    val remoteParticipant = this.remoteParticipants.values.firstOrNull{
        it.identity?.value == identity
    }
    val publication = remoteParticipant?.getTrackPublication(Track.Source.MICROPHONE)

    // A null track ends the safe-call chain here, leaving rtcStats null and the result null.
    val rtcStatsProvider = (publication)?.track
    val rtcStats = rtcStatsProvider?.getRTCStats()

    var subscribedRtcStats: SubscribedAudioRtcStats? = null

    if (rtcStats != null) {

        // The result is created only once stats exist, so a null return means no stats were
        // obtained rather than an empty report.
        subscribedRtcStats = SubscribedAudioRtcStats()


        // Entries are visited in map order; when two entries share a type, the one visited later
        // overwrites the earlier one in the result.
        val rtcStatsMap: Map<String, RTCStats> = rtcStats.statsMap

        for(rtcTrackStats in rtcStatsMap){
           // If the report holds more than one codec entry, only the mimeType of the last one
           // visited survives.
           if(rtcTrackStats.value.type == "codec")
           {
               subscribedRtcStats.codec = Codec(rtcTrackStats.value.members["mimeType"] as? String?)
           }
          else if(rtcTrackStats.value.type == "candidate-pair" &&  rtcTrackStats.value.members["state"] == "succeeded")
           {
               // The id comes from the RTCStats object itself, so it can be compared with
               // transport.selectedCandidatePairId. Counters are cast to BigInteger, and a value
               // boxed as any other type, such as Long, comes out null rather than converted.
               subscribedRtcStats.candidatePair =  SubscribedCandidatePair(
                   id = rtcTrackStats.value.id,
                   availableOutgoingBitrate = rtcTrackStats.value.members["availableOutgoingBitrate"] as? Double?,
                   availableIncomingBitrate = rtcTrackStats.value.members["availableIncomingBitrate"] as? Double?,
                   totalRoundTripTime = rtcTrackStats.value.members["totalRoundTripTime"] as? Double?,
                   currentRoundTripTime = rtcTrackStats.value.members["currentRoundTripTime"] as? Double?,
                   byteSent = rtcTrackStats.value.members["bytesSent"] as? BigInteger?,
                   bytesReceived =  rtcTrackStats.value.members["bytesReceived"] as? BigInteger?,
                   packetsReceived = rtcTrackStats.value.members["packetsReceived"] as? BigInteger?,
                   packetsSent = rtcTrackStats.value.members["packetsSent"] as? BigInteger?)
           }
           else if(rtcTrackStats.value.type == "local-candidate"){
               // Port fields are cast to Int, so a port boxed as another numeric type becomes null
               // while the string fields still fill in.
               subscribedRtcStats.localCandidate =  SubscribedLocalCandidate(
                   protocol = rtcTrackStats.value.members["protocol"] as? String?,
                   port = rtcTrackStats.value.members["port"] as? Int?,
                   isRemote = rtcTrackStats.value.members["isRemote"] as? Boolean?,
                   relatedPort = rtcTrackStats.value.members["relatedPort"] as? Int?,
                   relatedAddress = rtcTrackStats.value.members["relatedAddress"] as? String?,
                   networkType = rtcTrackStats.value.members["networkType"] as? String?,
                   ip = rtcTrackStats.value.members["ip"] as? String?,
                   address = rtcTrackStats.value.members["address"] as? String?
               )
           }
            else if(rtcTrackStats.value.type == "remote-candidate"){
                // Same pattern for the remote side; candidateType is kept as the raw string from
                // the report.
                subscribedRtcStats.remoteCandidate = SubscribedRemoteCandidate(
                    protocol = rtcTrackStats.value.members["protocol"] as? String?,
                    port = rtcTrackStats.value.members["port"] as? Int?,
                    isRemote = rtcTrackStats.value.members["isRemote"] as? Boolean?,
                    candidateType = rtcTrackStats.value.members["candidateType"] as? String?,
                    ip = rtcTrackStats.value.members["ip"] as? String?,
                    address = rtcTrackStats.value.members["address"] as? String?
                )
            }
          else  if(rtcTrackStats.value.type == "transport"){
               // Certificate and selected-pair ids are stored as strings only; nothing here
               // follows them to other entries.
               subscribedRtcStats.transport = SubscribedTransport(
                   selectedCandidatePairId = rtcTrackStats.value.members["selectedCandidatePairId"] as? String?,
                   remoteCertificateId = rtcTrackStats.value.members["remoteCertificateId"] as? String?,
                   localCertificateId= rtcTrackStats.value.members["localCertificateId"] as? String?,
                   packetsSent = rtcTrackStats.value.members["packetsSent"] as? BigInteger?,
                   packetsReceived = rtcTrackStats.value.members["packetsReceived"] as? BigInteger?,
                   bytesSent = rtcTrackStats.value.members["bytesSent"] as? BigInteger?,
                   bytesReceived =rtcTrackStats.value.members["bytesReceived"] as? BigInteger?
               )
            }
            else if(rtcTrackStats.value.type == "inbound-rtp"){
                // The audio variant builds SubscribedAudioInboundRtp with audio-level and
                // jitter-buffer fields. Its counters use mixed casts: bytesReceived as BigInteger,
                // packetsReceived as Long, packetsLost as Int. Each cast fails independently, so
                // one field can be null while the others are set.
                subscribedRtcStats.inboundRtp = SubscribedAudioInboundRtp(
                    jitterBufferEmittedCount = rtcTrackStats.value.members["jitterBufferEmittedCount"] as? BigInteger?,
                    trackIdentifier = rtcTrackStats.value.members["trackIdentifier"] as? String?,
                    audioLevel =rtcTrackStats.value.members["audioLevel"] as? Double?,
                    totalAudioEnergy =rtcTrackStats.value.members["totalAudioEnergy"] as? Double?,
                    jitterBufferDelay = rtcTrackStats.value.members["jitterBufferDelay"] as? Double?,
                    jitterBufferMinimumDelay  = rtcTrackStats.value.members["jitterBufferMinimumDelay"] as? Double?,
                    jitterBufferTargetDelay  = rtcTrackStats.value.members["jitterBufferTargetDelay"] as? Double?,
                    bytesReceived = rtcTrackStats.value.members["bytesReceived"] as? BigInteger?,
                    packetsReceived = rtcTrackStats.value.members["packetsReceived"] as? Long?,
                    jitter =rtcTrackStats.value.members["jitter"] as? Double?,
                    packetsLost =rtcTrackStats.value.members["packetsLost"] as? Int?,
                    kind =rtcTrackStats.value.members["kind"] as? String?
                )
            }
        }
    }
    // Null only when stats could not be fetched; otherwise any subset of fields may be filled.
    return subscribedRtcStats
}

/**
 * The identity is nullable here, so a null argument matches the first participant whose identity,
 * or its value, is null. A non-null argument behaves as in the audio reader.
 */
suspend fun Room.getRemoteVideoRTCStats(identity:String?):SubscribedRtcStats?{
    val remoteParticipant = this.remoteParticipants.values.firstOrNull{
        it.identity?.value == identity
    }
    // Same lookup as the audio reader but on the camera publication; a participant with only a
    // microphone gives null here.
    val publication = remoteParticipant?.getTrackPublication(Track.Source.CAMERA)

    val rtcStatsProvider = (publication)?.track
    val rtcStats = rtcStatsProvider?.getRTCStats()

    var subscribedRtcStats: SubscribedRtcStats? = null

    if (rtcStats != null) {

        // Uses the base SubscribedRtcStats type, whose inboundRtp field takes a
        // SubscribedInboundRtp directly.
        subscribedRtcStats = SubscribedRtcStats()


        val rtcStatsMap: Map<String, RTCStats> = rtcStats.statsMap

        for(rtcTrackStats in rtcStatsMap){
            if(rtcTrackStats.value.type == "codec")
            {
                subscribedRtcStats.codec = Codec(rtcTrackStats.value.members["mimeType"] as? String?)
            }
            else if(rtcTrackStats.value.type == "candidate-pair" &&  rtcTrackStats.value.members["state"] == "succeeded")
            {
                subscribedRtcStats.candidatePair =  SubscribedCandidatePair(
                    id = rtcTrackStats.value.id,
                    availableOutgoingBitrate = rtcTrackStats.value.members["availableOutgoingBitrate"] as? Double?,
                    availableIncomingBitrate = rtcTrackStats.value.members["availableIncomingBitrate"] as? Double?,
                    totalRoundTripTime = rtcTrackStats.value.members["totalRoundTripTime"] as? Double?,
                    currentRoundTripTime = rtcTrackStats.value.members["currentRoundTripTime"] as? Double?,
                    byteSent = rtcTrackStats.value.members["bytesSent"] as? BigInteger?,
                    bytesReceived =  rtcTrackStats.value.members["bytesReceived"] as? BigInteger?,
                    packetsReceived = rtcTrackStats.value.members["packetsReceived"] as? BigInteger?,
                    packetsSent = rtcTrackStats.value.members["packetsSent"] as? BigInteger?)
            }
            else if(rtcTrackStats.value.type == "local-candidate"){
                subscribedRtcStats.localCandidate =  SubscribedLocalCandidate(
                    protocol = rtcTrackStats.value.members["protocol"] as? String?,
                    port = rtcTrackStats.value.members["port"] as? Int?,
                    isRemote = rtcTrackStats.value.members["isRemote"] as? Boolean?,
                    relatedPort = rtcTrackStats.value.members["relatedPort"] as? Int?,
                    relatedAddress = rtcTrackStats.value.members["relatedAddress"] as? String?,
                    networkType = rtcTrackStats.value.members["networkType"] as? String?,
                    ip = rtcTrackStats.value.members["ip"] as? String?,
                    address = rtcTrackStats.value.members["address"] as? String?
                )
            }
            else if(rtcTrackStats.value.type == "remote-candidate"){
                subscribedRtcStats.remoteCandidate = SubscribedRemoteCandidate(
                    protocol = rtcTrackStats.value.members["protocol"] as? String?,
                    port = rtcTrackStats.value.members["port"] as? Int?,
                    isRemote = rtcTrackStats.value.members["isRemote"] as? Boolean?,
                    candidateType = rtcTrackStats.value.members["candidateType"] as? String?,
                    ip = rtcTrackStats.value.members["ip"] as? String?,
                    address = rtcTrackStats.value.members["address"] as? String?
                )
            }
            else  if(rtcTrackStats.value.type == "transport"){
                subscribedRtcStats.transport = SubscribedTransport(
                    selectedCandidatePairId = rtcTrackStats.value.members["selectedCandidatePairId"] as? String?,
                    remoteCertificateId = rtcTrackStats.value.members["remoteCertificateId"] as? String?,
                    localCertificateId= rtcTrackStats.value.members["localCertificateId"] as? String?,
                    packetsSent = rtcTrackStats.value.members["packetsSent"] as? BigInteger?,
                    packetsReceived = rtcTrackStats.value.members["packetsReceived"] as? BigInteger?,
                    bytesSent = rtcTrackStats.value.members["bytesSent"] as? BigInteger?,
                    bytesReceived =rtcTrackStats.value.members["bytesReceived"] as? BigInteger?
                )
            }
            else if(rtcTrackStats.value.type == "inbound-rtp"){
                // Video inbound fields cover frame, freeze, pause, decode and
                // retransmission-request counters. The casts differ per field: framesReceived as
                // Int, framesDecoded and frameWidth as Long, timing totals as Double. A value
                // boxed as a different type yields null for that field alone.
                subscribedRtcStats.inboundRtp = SubscribedInboundRtp(
                    jitterBufferEmittedCount = rtcTrackStats.value.members["jitterBufferEmittedCount"] as? BigInteger?,
                    trackIdentifier = rtcTrackStats.value.members["trackIdentifier"] as? String?,
                    totalProcessingDelay =rtcTrackStats.value.members["totalProcessingDelay"] as? Double?,
                    totalPausesDuration =rtcTrackStats.value.members["totalPausesDuration"] as? Double?,
                    totalInterFrameDelay = rtcTrackStats.value.members["totalInterFrameDelay"] as? Double?,
                    totalFreezesDuration  = rtcTrackStats.value.members["totalFreezesDuration"] as? Double?,
                    totalDecodeTime  = rtcTrackStats.value.members["totalDecodeTime"] as? Double?,
                    totalAssemblyTime  = rtcTrackStats.value.members["totalAssemblyTime"] as? Double?,
                    nackCount= rtcTrackStats.value.members["nackCount"] as? Long?,
                    pauseCount= rtcTrackStats.value.members["pauseCount"] as? Long?,
                    pliCount= rtcTrackStats.value.members["pliCount"] as? Long?,
                    jitterBufferDelay= rtcTrackStats.value.members["jitterBufferDelay"] as? Double?,
                    freezeCount= rtcTrackStats.value.members["freezeCount"] as? Long?,
                    framesReceived= rtcTrackStats.value.members["framesReceived"] as? Int?,
                    framesPerSecond= rtcTrackStats.value.members["framesPerSecond"] as? Double?,
                    framesDecoded= rtcTrackStats.value.members["framesDecoded"] as? Long?,
                    framesDropped= rtcTrackStats.value.members["framesDropped"] as? Long?,
                    frameHeight= rtcTrackStats.value.members["frameHeight"] as? Long?,
                    frameWidth= rtcTrackStats.value.members["frameWidth"] as? Long?,
                    bytesReceived = rtcTrackStats.value.members["bytesReceived"] as? BigInteger?,
                    packetsReceived = rtcTrackStats.value.members["packetsReceived"] as? Long?,
                    jitter =rtcTrackStats.value.members["jitter"] as? Double?,
                    packetsLost =rtcTrackStats.value.members["packetsLost"] as? Int?,
                    kind =rtcTrackStats.value.members["kind"] as? String?
                )
            }
        }
    }
    // Same contract as the audio reader: null only when no stats were fetched.
    return subscribedRtcStats

}
