// Stand-in for us.zoom.sdk.MeetingServiceListener (Zoom Meeting SDK, not served).
package us.zoom.sdk;

public interface MeetingServiceListener {
  void onMeetingStatusChanged(MeetingStatus meetingStatus, int errorCode, int internalErrorCode);

  void onMeetingParameterNotification(MeetingParameter meetingParameter);
}
