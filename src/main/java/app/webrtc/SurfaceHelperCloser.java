/*
 * Closeable wrapper that shuts down a WebRTC SurfaceTextureHelper by stopping it from listening
 * and then disposing it, at most once.
 */
package app.webrtc;

import java.io.Closeable;

import livekit.org.webrtc.SurfaceTextureHelper;

public final class SurfaceHelperCloser implements Closeable {
    public final SurfaceTextureHelper helper;
    public boolean closed = false;

    public SurfaceHelperCloser(SurfaceTextureHelper helper) {
        this.helper = helper;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        // Because the flag is set first, repeated close calls do nothing; with a null helper,
        // close only sets the flag.
        if (!this.closed) {
            this.closed = true;
            SurfaceTextureHelper surfaceTextureHelper = this.helper;
            if (surfaceTextureHelper != null) {
                // Listening is stopped before the helper is disposed.
                surfaceTextureHelper.stopListening();
            }
            if (surfaceTextureHelper != null) {
                surfaceTextureHelper.dispose();
            }
        }
    }
}
