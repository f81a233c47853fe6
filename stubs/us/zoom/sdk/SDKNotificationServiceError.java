// Stand-in for us.zoom.sdk.SDKNotificationServiceError (Zoom Meeting SDK, not served).
package us.zoom.sdk;

public enum SDKNotificationServiceError {}
