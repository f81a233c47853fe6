/*
 * Socket.IO listener that hands each event's argument array to a static
 * GenieAskRemoteDataStoreImpl method; it keeps no store reference.
 */
package com.belritec.android.datastore.genieask;

public final class GenieAskSocketTopicHandler implements io.socket.emitter.Emitter.Listener {
    public final int type;

    public GenieAskSocketTopicHandler(int type) {
        this.type = type;
    }

    @Override // io.socket.emitter.Emitter.Listener
    public final void call(Object[] messages) {
        // Code 0 forwards new pin info; any other value forwards unpin info.
        switch (this.type) {
            case 0:
                GenieAskRemoteDataStoreImpl.forwardNewPinInfoEvent(messages);
                return;
            default:
                GenieAskRemoteDataStoreImpl.forwardUnPinInfoEvent(messages);
                return;
        }
    }
}
