/*
 * Immutable record of one candidate's network details; every field is nullable.
 */
package com.belritec.student.genieclass.model.livelesson

data class PublishedRemoteCandidate(
    val protocol: String?,
    val port: Int?,
    val isRemote: Boolean?,
    val candidateType: String?,
    val ip: String?,
    val address: String?
)
