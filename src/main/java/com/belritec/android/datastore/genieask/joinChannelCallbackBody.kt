/*
 * Reloads the channel list on a channel-joined event, ignoring its arguments.
 */
package com.belritec.android.datastore.genieask

internal suspend fun GenieAskRemoteDataStoreImpl.joinChannelCallbackBody(args: Array<Any?>) {
    getChannelList()
}
