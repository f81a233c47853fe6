package com.belritec.android.datastore.genieask

import com.belritec.android.model.genieask.GenieAskPinnedInfo
import com.belritec.android.util.ConvertArgToResponseUtil

/**
 * Null args throw a NullPointerException, which reaches the caller because nothing here catches
 * it.
 */
private suspend fun GenieAskRemoteDataStoreImpl.newPinInfoCallbackBody(args: Array<Any?>?) {
    // The converted pin info is not passed on to any listener
    ConvertArgToResponseUtil.convertDataResponse(args!!, GenieAskPinnedInfo::class.java)
}
