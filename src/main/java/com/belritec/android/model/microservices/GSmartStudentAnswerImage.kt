/*
 * Holds an answer image URL and its order, both as strings.
 */
package com.belritec.android.model.microservices

data class GSmartStudentAnswerImage(
    val image_url: String= "",
    val image_order: String= ""
) {

}
