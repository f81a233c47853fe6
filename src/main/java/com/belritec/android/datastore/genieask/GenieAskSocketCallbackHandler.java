/*
 * Callback object that forwards the argument array of each call to one of six static methods on
 * GenieAskRemoteDataStoreImpl, chosen by an integer code; it holds no store reference, so those
 * methods take only the array.
 */
package com.belritec.android.datastore.genieask;

public final class GenieAskSocketCallbackHandler implements cc.a {
    public final int type;

    public GenieAskSocketCallbackHandler(int type) {
        this.type = type;
    }

    @Override // cc.a
    public final void call(Object[] messages) {
        // Codes 0 to 4 map to specific handlers; every other value invokes the reaction callback.
        switch (this.type) {
            case 0:
                GenieAskRemoteDataStoreImpl.invokeAuthInvalidCallback(messages);
                return;
            case 1:
                GenieAskRemoteDataStoreImpl.handlePrivateChat(messages);
                return;
            case 2:
                GenieAskRemoteDataStoreImpl.handleSendMessageChat(messages);
                return;
            case 3:
                GenieAskRemoteDataStoreImpl.handlePinnedMessageList(messages);
                return;
            case 4:
                GenieAskRemoteDataStoreImpl.handleAttachmentList(messages);
                return;
            default:
                GenieAskRemoteDataStoreImpl.invokeReactionCallback(messages);
                return;
        }
    }
}
