// Stand-in for us.zoom.sdk.ZoomSDK (Zoom Meeting SDK, not served): a plain stand-in. Initialising
// succeeds; there is no meeting service behind it (see MeetingService).
package us.zoom.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ZoomSDK {
  private static ZoomSDK instance;
  private boolean initialized;
  private final MeetingService meetingService = new MeetingService();
  private final MeetingSettingsHelper meetingSettingsHelper = new MeetingSettingsHelper();
  private final ZoomUIService zoomUIService = new ZoomUIService();

  public static synchronized ZoomSDK getInstance() {
    if (instance == null) instance = new ZoomSDK();
    return instance;
  }

  /** Reports success (error code 0, internal code 0) on the main thread, as the SDK does. */
  public void initialize(Context context, ZoomSDKInitializeListener listener, ZoomSDKInitParams params) {
    initialized = true;
    new Handler(Looper.getMainLooper()).post(() -> listener.onZoomSDKInitializeResult(0, 0));
  }

  public boolean isInitialized() {
    return initialized;
  }

  public MeetingService getMeetingService() {
    return initialized ? meetingService : null;
  }

  public MeetingSettingsHelper getMeetingSettingsHelper() {
    return meetingSettingsHelper;
  }

  public ZoomUIService getZoomUIService() {
    return zoomUIService;
  }
}
