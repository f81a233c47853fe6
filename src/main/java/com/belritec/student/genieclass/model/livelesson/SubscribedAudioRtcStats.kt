/*
 * Groups the statistics of one subscribed audio stream into nullable sections that Gson fills from
 * JSON, so a section missing from the input stays null.
 */
package com.belritec.student.genieclass.model.livelesson

import com.google.gson.annotations.SerializedName

class SubscribedAudioRtcStats {

    var codec: Codec? = null
    var transport: SubscribedTransport? = null

    /**
     * Gson matches the hyphenated JSON keys to these fields only through the annotation names.
     */
    @SerializedName("candidate-pair")
    var candidatePair: SubscribedCandidatePair? = null

    @SerializedName("local-candidate")
    var localCandidate: SubscribedLocalCandidate? = null

    @SerializedName("remote-candidate")
    var remoteCandidate: SubscribedRemoteCandidate? = null

    @SerializedName("inbound-rtp")
    var inboundRtp: SubscribedAudioInboundRtp? = null

}
