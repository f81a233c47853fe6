/*
 * Groups the publish stats sections as nullable properties that Gson fills by JSON key.
 */
package com.belritec.student.genieclass.model.livelesson

import com.google.gson.annotations.SerializedName

/*
this will handle the stats data for publishedRtcStats
 */
class PublishedAudioRtcStats {
    /**
     * Without SerializedName, Gson uses the property name as the JSON key.
     */
    var transport: PublishedTransport? = null
    /**
     * Gson reads these sections from hyphenated keys, which Kotlin property names cannot hold.
     */
    @SerializedName("media-source")
    var mediaSource: PublishedAudioMediaSource? = null
    @SerializedName("outbound-rtp")
    var outboundRtp: PublishedAudioOutboundRtp? = null
    @SerializedName("remote-candidate")
    var remoteCandidate: PublishedRemoteCandidate? = null
    @SerializedName("local-candidate")
    var localCandidate: PublishedLocalCandidate? = null

    @SerializedName("candidate-pair")
    var candidatePair: PublishedCandidatePair? = null

    var codec: Codec? = null
}
