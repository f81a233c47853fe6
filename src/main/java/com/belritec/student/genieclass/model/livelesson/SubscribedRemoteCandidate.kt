/*
 * Holds nullable fields copied from a WebRTC remote-candidate stats entry.
 */
package com.belritec.student.genieclass.model.livelesson

data class SubscribedRemoteCandidate(
    var protocol: String?,
    var port: Int?,
    var isRemote: Boolean?,
    var candidateType: String?,
    var ip: String?,
    var address: String?
)
