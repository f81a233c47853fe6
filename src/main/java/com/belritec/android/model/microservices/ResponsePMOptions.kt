/*
 * Holds a list of option items; it defaults to empty when absent.
 */
package com.belritec.android.model.microservices

import java.util.ArrayList

data class ResponsePMOptions(
    val items: ArrayList<Item> = arrayListOf()
)
