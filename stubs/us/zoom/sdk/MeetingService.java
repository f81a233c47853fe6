// Stand-in for us.zoom.sdk.MeetingService (Zoom Meeting SDK, not served): there is no meeting server,
// so joining reports MEETING_STATUS_FAILED to the listeners and returns that error.
package us.zoom.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public class MeetingService {
  /** The SDK's MeetingError code for a meeting that could not be reached. */
  private static final int MEETING_ERROR_NO_SERVICE = 1;

  private final List<MeetingServiceListener> listeners = new ArrayList<>();
  private MeetingStatus status = MeetingStatus.MEETING_STATUS_IDLE;

  public MeetingStatus getMeetingStatus() {
    return status;
  }

  public void addListener(MeetingServiceListener listener) {
    listeners.add(listener);
  }

  public void removeListener(MeetingServiceListener listener) {
    listeners.remove(listener);
  }

  /** Leaves the meeting: the status goes back to idle. */
  public void leaveCurrentMeeting(boolean endMeeting) {
    status = MeetingStatus.MEETING_STATUS_IDLE;
  }

  public int joinMeetingWithParams(Context context, JoinMeetingParams params, JoinMeetingOptions options) {
    status = MeetingStatus.MEETING_STATUS_FAILED;
    new Handler(Looper.getMainLooper()).post(() -> {
      for (MeetingServiceListener l : new ArrayList<>(listeners)) {
        l.onMeetingStatusChanged(MeetingStatus.MEETING_STATUS_FAILED, MEETING_ERROR_NO_SERVICE, 0);
      }
    });
    return MEETING_ERROR_NO_SERVICE;
  }
}
