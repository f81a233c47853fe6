/*
 * Gson-mapped entry that pairs a part of speech with its definition; both start as null.
 */
package com.belritec.android.model.geniesmart

import com.google.gson.annotations.SerializedName

class Dictionary {

    @SerializedName("part_of_speech")
    var partOfSpeech: String? = null

    @SerializedName("definition")
    var definition: String? = null

}
