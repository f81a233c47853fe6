/*
 * Holds a nullable numeric code, a message and a list of detail strings.
 */
package com.belritec.student.core.retrofit

import java.util.ArrayList

open class GeneralMcsApiResponse {
    var code: Int? = null
    var message: String? = null
    var details: ArrayList<String>? = null
}
