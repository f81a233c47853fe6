/*
 * Holds a worksheet header name, defaulting to an empty string.
 */
package com.belritec.android.model.microservices

data class GSmartWorksheetHeader(
    val name: String = "",
){

}
