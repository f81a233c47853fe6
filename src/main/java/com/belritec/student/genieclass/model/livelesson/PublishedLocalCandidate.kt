/*
 * Describes one local connection candidate, its protocol, addresses and ports, each nullable when
 * absent.
 */
package com.belritec.student.genieclass.model.livelesson

data class PublishedLocalCandidate(
    val protocol: String?,
    val port: Int?,
    val isRemote: Boolean?,
    val relatedPort: Int?,
    val relatedAddress: String?,
    val networkType: String?,
    val ip: String?,
    val address: String?,
)
