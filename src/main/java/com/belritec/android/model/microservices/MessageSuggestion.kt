/*
 * Pairs a type code with its list of suggested message strings.
 */
package com.belritec.android.model.microservices

data class MessageSuggestion(
    val type: String,
    val suggestions: ArrayList<String>
) {
    companion object{
        const val CLASS_TO_ASK = "C2A"
        const val QUICK_PM = "QPM"
    }
}
