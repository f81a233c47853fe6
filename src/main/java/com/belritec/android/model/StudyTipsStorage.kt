/*
 * Holds one lazily created, process-wide store of study tips keyed by subject id. Each request
 * picks one tip and tells registered listeners which id's tip was served.
 */
package com.belritec.android.model

import kotlin.random.Random

class StudyTipsStorage {
    companion object {
        val instance: StudyTipsStorage by lazy { StudyTipsStorage() }
    }

    private val listeners = mutableListOf<(String) -> Unit>()

    private fun notifyRequestedListener(subjectId: String) =
        listeners.forEach { it.invoke(subjectId) }

    fun addOnSubjectTipRequested(listener: (String) -> Unit) {
        listeners.add(listener)
    }

    fun removeOnSubjectTipRequested(listener: (String) -> Unit) {
        listeners.remove(listener)
    }

    private val defaultTips = StudyTipResponse("0", "Practice makes perfect!", null)
    /**
     * Key "0" holds the general fallback tip.
     */
    val studyTips = mutableMapOf<String, StudyTipResponse>()

    // A subject's own tip is used half of the time; otherwise, or when it has none, the general tip "0" is used.
    fun requestTip(subjectId: String?): StudyTipResponse {
        var id: String? = subjectId
        // Runs at most twice: a null, unknown or passed-over subject id switches to "0" for the
        // second pass.
        while (true) {
            if (id != null) {
                if (id == "0" && !studyTips.containsKey(id)) {
                    // The built-in default is returned without notifying listeners.
                    return defaultTips
                }
                if (studyTips.containsKey(id) && (id == "0" || !(Random.nextDouble() < 0.5))) {
                    notifyRequestedListener(id)
                    return studyTips[id] ?: defaultTips
                }
            }
            id = "0"
        }
    }
}
