/*
 * Holds the bubble counts read from JSON, spent and earned, kept as strings that default to "0".
 */
package com.belritec.student.core.retrofit.model.bubbles

import com.google.gson.annotations.SerializedName

data class BubbleItemData(
    @SerializedName("bubble_spent") var bubblesSpent: String = "0",
    @SerializedName("bubble_earned") var bubblesEarnt: String = "0"
)
