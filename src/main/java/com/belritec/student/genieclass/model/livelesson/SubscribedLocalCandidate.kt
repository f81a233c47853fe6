/*
 * Holds nullable fields copied from a WebRTC local-candidate stats entry by the stats readers.
 */
package com.belritec.student.genieclass.model.livelesson

data class SubscribedLocalCandidate(
    var protocol: String?,
    var port: Int?,
    var isRemote: Boolean?,
    var relatedPort: Int?,
    var relatedAddress: String?,
    var networkType: String?,
    var ip: String?,
    var address: String?
)
