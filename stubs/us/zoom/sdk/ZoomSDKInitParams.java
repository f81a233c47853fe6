// Stand-in for us.zoom.sdk.ZoomSDKInitParams (Zoom Meeting SDK, not served).
package us.zoom.sdk;

public class ZoomSDKInitParams {
  public String jwtToken;
  public String domain;
  public boolean enableLog;
}
