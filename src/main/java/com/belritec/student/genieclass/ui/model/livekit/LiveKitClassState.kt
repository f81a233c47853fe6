/*
 * Carries a nullable room action string, which is null when unset.
 */
package com.belritec.student.genieclass.ui.model.livekit

data class LiveKitClassState(
    val action: String? = null
)
