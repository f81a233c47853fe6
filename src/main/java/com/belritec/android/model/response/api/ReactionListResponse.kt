/*
 * Extends BaseResponse with a mutable list of reactions that starts empty rather than null.
 */
package com.belritec.android.model.response.api

class ReactionListResponse : BaseResponse() {
    var reactions = arrayListOf<Reaction>()
}
