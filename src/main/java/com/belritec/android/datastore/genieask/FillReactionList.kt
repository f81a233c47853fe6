/*
 * Fills result with the reactions parsed from socket reply args, using an empty list when parsing
 * gives nothing, then sets isDone to true after result is written.
 */
package com.belritec.android.datastore.genieask

import com.belritec.android.model.response.api.Reaction
import com.belritec.android.model.response.api.ReactionListResponse
import com.belritec.android.util.ConvertArgToResponseUtil
import kotlin.jvm.internal.Ref

internal fun fillReactionList(
    args: Array<Any>?,
    result: Ref.ObjectRef<ArrayList<Reaction>?>,
    isDone: Ref.BooleanRef,
) {
    // Null args throws NullPointerException before result or isDone change.
    val response = ConvertArgToResponseUtil.convertDataResponse(args!!, ReactionListResponse::class.java)
    result.element = response?.reactions ?: ArrayList()
    isDone.element = true
}
