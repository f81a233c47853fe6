/*
 * One callback type serves two unrelated uses, chosen by its constructor, and both reuse the same
 * four Object fields with different types. The first constructor stores notification-settings
 * objects that a() casts and passes on to qv0.d. The second stores a rate limiter, task source and
 * report for onSchedule. Calling the method that does not match the constructor makes its casts
 * throw ClassCastException.
 */
package app.report.upload;

import com.belritec.student.genieclass.widget.cards.DispatchTask;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.Utils;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import us.zoom.proguard.cw0;
import us.zoom.proguard.qv0;
import us.zoom.proguard.yw0;
import us.zoom.zmsg.ptapp.mm.NotificationSettingMgr;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public final class ReportUploadCallback implements TransportScheduleCallback, yw0.c_2
{
  public final boolean force;
  public final Object target;
  public final Object context;
  public final Object owner;

  public ReportUploadCallback(
          qv0 utils, boolean bool, NotificationSettingMgr mgr, ZoomMessenger context)
  {
    this.owner = utils;
    this.force = bool;
    this.target = mgr;
    this.context = context;
  }

  /**
   * Valid only after the first constructor; it casts the fields back and hands them, with the
   * message cast to cw0, to qv0.d.
   */
  @Override
  public final boolean a(Object msg)
  {
    qv0 utils = (qv0) this.owner;
    boolean bool = this.force;
    NotificationSettingMgr mgr = (NotificationSettingMgr) this.target;
    ZoomMessenger messenger = (ZoomMessenger) this.context;
    cw0 holder = (cw0) msg;
    return qv0.d(utils, bool, mgr, messenger, holder);
  }

  public ReportUploadCallback(
          ReportRateLimiter limiter, TaskCompletionSource src, boolean b,
          CrashlyticsReportWithSessionId report)
  {
    this.owner = limiter;
    this.target = src;
    this.force = b;
    this.context = report;
  }

  /**
   * Valid only after the second constructor; it completes the task with either the scheduling
   * error or the report.
   */
  @Override
  public final void onSchedule(Exception ex)
  {
    ReportRateLimiter limiter = (ReportRateLimiter) this.owner;
    TaskCompletionSource src = (TaskCompletionSource) this.target;
    CrashlyticsReportWithSessionId report = (CrashlyticsReportWithSessionId) this.context;
    // Dereferences the limiter, so a null owner fails here with NullPointerException before the
    // task is touched.
    limiter.getClass();
    // A failed schedule passes its exception to the task and skips both the wait and the result.
    if (ex != null) {
      src.trySetException(ex);
      return;
    }
    // For a report sent within two seconds of the limiter's creation, this starts a thread running
    // DispatchTask with the limiter and a latch. It then waits at most two seconds for the latch,
    // ignoring interrupts, before completing the task.
    if (this.force) {
      CountDownLatch latch = new CountDownLatch(1);
      Thread thread = new Thread(new DispatchTask(18, limiter, latch));
      thread.start();
      Utils.awaitUninterruptibly(latch, ((long) 2), TimeUnit.SECONDS);
    }
    // trySetResult returns false instead of throwing if the task was already completed.
    src.trySetResult(report);
  }
}
