// Stand-in for us.zoom.sdk.MeetingStatus (Zoom Meeting SDK, not served).
package us.zoom.sdk;

public enum MeetingStatus {
  MEETING_STATUS_IDLE,
  MEETING_STATUS_DISCONNECTING,
  MEETING_STATUS_FAILED,
  MEETING_STATUS_INMEETING,
  MEETING_STATUS_UNKNOWN
}
