/*
 * Gson-mapped holder for one dictionary entry, pairing a part of speech with its definition.
 */
package com.belritec.student.geniesmart.data.store.remote.model.question

import com.google.gson.annotations.SerializedName

class Dictionary {
@SerializedName("part_of_speech")
  var partOfSpeech: String? = null

  @SerializedName("definition")
  var definition: String? = null
}
