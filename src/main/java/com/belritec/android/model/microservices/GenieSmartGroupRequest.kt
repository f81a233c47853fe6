/*
 * Wraps a list of GSMToGARequest items as the request's query field.
 */
package com.belritec.android.model.microservices

data class GenieSmartGroupRequest(
    var query: ArrayList<GSMToGARequest>
) {

}
