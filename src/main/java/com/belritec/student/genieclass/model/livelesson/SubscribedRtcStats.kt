package com.belritec.student.genieclass.model.livelesson

import com.google.gson.annotations.SerializedName

class SubscribedRtcStats {
    @SerializedName("candidate-pair")
    var candidatePair: SubscribedCandidatePair? = null
    var codec: Codec? = null

    @SerializedName("inbound-rtp")
    var inboundRtp: SubscribedInboundRtp? = null

    @SerializedName("local-candidate")
    var localCandidate: SubscribedLocalCandidate? = null

    @SerializedName("remote-candidate")
    var remoteCandidate: SubscribedRemoteCandidate? = null
    var transport: SubscribedTransport? = null
}
