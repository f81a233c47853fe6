/*
 * Holds a revision topic's id and name, read from JSON keys "id" and "name".
 */
package com.belritec.android.model

import com.google.gson.annotations.SerializedName

data class KotlinPersonalisedRevTopic(@SerializedName("id") var id: String = "",
                                      @SerializedName("name") var name : String = "")
