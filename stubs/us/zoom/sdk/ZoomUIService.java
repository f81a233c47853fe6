// Stand-in for us.zoom.sdk.ZoomUIService (Zoom Meeting SDK, not served): keeps the meeting activity.
package us.zoom.sdk;

public class ZoomUIService {
  private Class<?> newMeetingUI;

  public void setNewMeetingUI(Class<?> activityClass) {
    newMeetingUI = activityClass;
  }
}
