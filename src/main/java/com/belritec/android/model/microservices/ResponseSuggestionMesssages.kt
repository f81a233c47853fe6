/*
 * Holds typed suggestion groups; each getter returns the first group whose type matches its tag,
 * or a new empty list.
 */
package com.belritec.android.model.microservices

import java.util.ArrayList

data class ResponseSuggestionMesssages (
    val data: ArrayList<MessageSuggestion> = arrayListOf()){

    fun getClassToAskMessages(): ArrayList<String> {
        data.forEach {
            if(it.type == "C2A")
                return it.suggestions
        }
        return arrayListOf<String>()
    }

    /**
     * Same scan as above, keyed on QPM.
     */
    fun getQuickPMMessages(): ArrayList<String> {
        data.forEach {
            if(it.type == "QPM")
                return it.suggestions
        }
        return arrayListOf<String>()
    }

}
