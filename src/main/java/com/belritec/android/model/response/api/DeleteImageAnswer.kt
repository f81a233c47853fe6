/*
 * Adds no fields to GeneralApiResponse and only gives that response its own type.
 */
package com.belritec.android.model.response.api

import com.belritec.student.core.retrofit.GeneralApiResponse

class DeleteImageAnswer : GeneralApiResponse() {
}
