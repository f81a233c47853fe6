// Stand-in for us.zoom.sdk.MeetingSettingsHelper (Zoom Meeting SDK, not served): keeps the setting.
package us.zoom.sdk;

public class MeetingSettingsHelper {
  private boolean muteMyMicrophoneWhenJoinMeeting;

  public void setMuteMyMicrophoneWhenJoinMeeting(boolean mute) {
    muteMyMicrophoneWhenJoinMeeting = mute;
  }
}
