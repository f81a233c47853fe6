// Stand-in for us.zoom.sdk.ZoomSDKAuthenticationListener (Zoom Meeting SDK, not served).
package us.zoom.sdk;

public interface ZoomSDKAuthenticationListener {
  void onZoomSDKLoginResult(long result);

  void onZoomSDKLogoutResult(long result);

  void onZoomIdentityExpired();

  void onZoomAuthIdentityExpired();

  void onNotificationServiceStatus(SDKNotificationServiceStatus status, SDKNotificationServiceError error);

  /**
   * This enum is empty here, unlike the SDK, which defines the service states.
   */
  enum SDKNotificationServiceStatus {}
}
