/*
 * Turns a reaction-update event's args into a MessageSocket and forwards it to the old listener as
 * a new reaction.
 */
package com.belritec.android.datastore.genieask

import com.belritec.android.model.microservices.MessageSocket
import com.belritec.android.util.ConvertArgToResponseUtil

internal fun GenieAskRemoteDataStoreImpl.handleUpdateReaction(args: Array<Any>?) {
    val response =
        ConvertArgToResponseUtil.convertDataResponse(args!!, MessageSocket::class.java)
    // Reactions arriving through this event are marked online.
    response?.reacts?.forEach { react ->
        react.isOffline = false
    }

    if (response != null) {
        onOldRemoteDataChangeListener?.onNewReactionOnMessage(response)
    }
}
