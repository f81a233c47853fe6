/*
 * Adapts three AppSocket connection callbacks to the dc.a interface: each instance pairs a socket
 * with an int, and call passes the event arguments unchanged to the static AppSocket handler that
 * int picks.
 */
package com.belritec.android.config;

// Routes a socket event to the AppSocket handler picked by the selector.
public final class AppSocketDispatcher implements dc.a {

    public final int selector;
    public final AppSocket socket;

    public AppSocketDispatcher(AppSocket app, int method) {
        this.selector = method;
        this.socket = app;
    }

    @Override
    public final void call(Object[] data) {
        switch (this.selector) {
            case 0:
                AppSocket.dispatchConnectEvent(this.socket, data);
                break;
            case 1:
                AppSocket.dispatchConnectErrorEvent(this.socket, data);
                break;
            // Any selector other than 0 or 1, such as 2 or -1, dispatches a disconnect.
            default:
                AppSocket.dispatchDisconnectEvent(this.socket, data);
                break;
        }
    }
}
