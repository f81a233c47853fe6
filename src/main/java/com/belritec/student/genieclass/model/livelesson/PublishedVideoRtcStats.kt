/*
 * Groups the sections of a published video stream's RTC stats into one object that JSON
 * deserialization can fill; a section stays null when its key is absent.
 */
package com.belritec.student.genieclass.model.livelesson

import com.google.gson.annotations.SerializedName

class PublishedVideoRtcStats {
    /**
     * Hyphenated JSON keys need SerializedName, while transport and codec map by property name.
     */
    @SerializedName("media-source")
    var mediaSource: PublishedMediaSource? = null

    @SerializedName("outbound-rtp")
    var outboundRtp: PublishedOutboundRtp? = null

    var transport: PublishedTransport? = null

    @SerializedName("candidate-pair")
    var candidatePair: PublishedCandidatePair? = null

    @SerializedName("local-candidate")
    var localCandidate: PublishedLocalCandidate? = null

    @SerializedName("remote-candidate")
    var remoteCandidate: PublishedRemoteCandidate? = null

    var codec: Codec? = null
}
