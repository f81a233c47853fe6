/*
 * Holds one reaction as a code string paired with a name string.
 */
package com.belritec.android.model.response.api

data class Reaction(
    val code: String,
    val name: String,
)
