/*
 * Socket.IO emitter listener that forwards each event's argument array, together with the store
 * captured at construction, to one of nineteen static methods on GenieAskRemoteDataStoreImpl. One
 * class serves many events: the integer code given to each instance decides which method runs, so
 * a single store can be paired with a separate instance for each code.
 */
package com.belritec.android.datastore.genieask;

public final class GenieAskSocketEventHandler implements io.socket.emitter.Emitter.Listener {
    public final int type;
    /**
     * Passed as the first argument to every target method and fixed for the listener's lifetime.
     */
    public final GenieAskRemoteDataStoreImpl store;

    public GenieAskSocketEventHandler(GenieAskRemoteDataStoreImpl genieAskRemoteDataStoreImpl, int type) {
        this.type = type;
        this.store = genieAskRemoteDataStoreImpl;
    }

    @Override // io.socket.emitter.Emitter.Listener
    public final void call(Object[] messages) {
        int type = this.type;
        GenieAskRemoteDataStoreImpl store = this.store;
        // Codes 0 to 17 each select one method; any value outside that range, including negatives,
        // falls to the default and calls forwardUserNeedAuthenticationOnce. For example, an
        // instance built with code 9 forwards new-message events, while one built with 18 or 42
        // takes the default.
        switch (type) {
            case 0:
                GenieAskRemoteDataStoreImpl.forwardRequireAuthEvent(store, messages);
                return;
            case 1:
                GenieAskRemoteDataStoreImpl.forwardUpdateChannelEvent(store, messages);
                return;
            case 2:
                GenieAskRemoteDataStoreImpl.invokeActiveInActiveChannelCallback(store, messages);
                return;
            case 3:
                GenieAskRemoteDataStoreImpl.handleLeaveChannel(store, messages);
                return;
            case 4:
                GenieAskRemoteDataStoreImpl.handleCreateChannel(store, messages);
                return;
            case 5:
                GenieAskRemoteDataStoreImpl.handleJoinChannel(store, messages);
                return;
            case 6:
                GenieAskRemoteDataStoreImpl.handleSystemStatusChange(store, messages);
                return;
            case 7:
                GenieAskRemoteDataStoreImpl.handleUpdateChannelSetting(store, messages);
                return;
            case 8:
                GenieAskRemoteDataStoreImpl.handleArchivedMessage(store, messages);
                return;
            case 9:
                GenieAskRemoteDataStoreImpl.forwardNewMessageEvent(store, messages);
                return;
            case 10:
                GenieAskRemoteDataStoreImpl.invokePinMessageCallback(store, messages);
                return;
            case 11:
                GenieAskRemoteDataStoreImpl.invokeAcceptAuthCallback(store, messages);
                return;
            case 12:
                GenieAskRemoteDataStoreImpl.invokeUnPinMessageCallback(store, messages);
                return;
            case 13:
                GenieAskRemoteDataStoreImpl.invokeUpdateMessageCallback(store, messages);
                return;
            case 14:
                GenieAskRemoteDataStoreImpl.handleUpdateReaction(store, messages);
                return;
            case 15:
                GenieAskRemoteDataStoreImpl.forwardUserSettingEvent(store, messages);
                return;
            case 16:
                GenieAskRemoteDataStoreImpl.handleUpdateUserEvent(store, messages);
                return;
            case 17:
                GenieAskRemoteDataStoreImpl.forwardUpdateChannelSeenEvent(store, messages);
                return;
            // An unlisted code does not fail; it silently routes here.
            default:
                GenieAskRemoteDataStoreImpl.forwardUserNeedAuthenticationOnce(store, messages);
                return;
        }
    }
}
