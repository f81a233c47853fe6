/*
 * Callback object that passes each call's argument array, with the store captured at construction,
 * to one of three static methods on GenieAskRemoteDataStoreImpl chosen by an integer code.
 */
package com.belritec.android.datastore.genieask;

public final class GenieAskSocketHandler implements cc.a {
    public final int type;
    public final GenieAskRemoteDataStoreImpl store;

    public GenieAskSocketHandler(GenieAskRemoteDataStoreImpl genieAskRemoteDataStoreImpl, int type) {
        this.type = type;
        this.store = genieAskRemoteDataStoreImpl;
    }

    @Override // cc.a
    public final void call(Object[] messages) {
        int type = this.type;
        GenieAskRemoteDataStoreImpl store = this.store;
        // Code 0 handles invalid auth and 1 the private-chat response; every other value forwards
        // the need-authentication notice.
        switch (type) {
            case 0:
                GenieAskRemoteDataStoreImpl.handleAuthInvalid(store, messages);
                return;
            case 1:
                GenieAskRemoteDataStoreImpl.handlePrivateChatResponse(store, messages);
                return;
            default:
                GenieAskRemoteDataStoreImpl.forwardUserNeedAuthentication(store, messages);
                return;
        }
    }
}
