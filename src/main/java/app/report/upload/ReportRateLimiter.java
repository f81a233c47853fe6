/*
 * Sends crash reports through DataTransport as urgent events and keeps a backoff level derived
 * from settings. The constructor turns the per-minute upload rate into the capacity of a bounded
 * queue that also serves as the work queue of a single-thread executor. currentLevel raises the
 * level while that queue is full and lowers it otherwise, one point per elapsed backoff step.
 * sendReport schedules each report with a callback told whether this limiter is less than two
 * seconds old.
 */
package app.report.upload;

import android.os.SystemClock;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.OnDemandCounter;
import com.google.firebase.crashlytics.internal.settings.Settings;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ReportRateLimiter
{

  public final int maxQueueSize;

  public final ThreadPoolExecutor executor;

  public final Transport transport;

  public final long creationTimeMillis;

  public final ArrayBlockingQueue sendQueue;

  public final OnDemandCounter onDemandCounter;

  public final double uploadRatePerMinute;

  public final double backoffBase;

  public final long backoffStepMillis;

  public long lastUpdateMillis;

  public int backoffLevel;

  public ReportRateLimiter(Transport transport, Settings settings, OnDemandCounter counter)
  {
    double ratePerMinute = (double) settings.onDemandUploadRatePerMinute;
    double base = settings.onDemandBackoffBase;
    // Converts seconds to milliseconds, e.g. 60 s becomes 60000 ms; currentLevel divides by this,
    // so a zero step makes that division throw ArithmeticException.
    long stepMillis = (long) settings.onDemandBackoffStepDurationSeconds * 1000;
    this.uploadRatePerMinute = ratePerMinute;
    this.backoffBase = base;
    this.backoffStepMillis = stepMillis;
    this.transport = transport;
    this.onDemandCounter = counter;
    this.creationTimeMillis = SystemClock.elapsedRealtime();
    // The rate is truncated, e.g. 10.7 gives a capacity of 10; ArrayBlockingQueue throws
    // IllegalArgumentException for a capacity below 1.
    int intRate = (int) ratePerMinute;
    this.maxQueueSize = intRate;

    ArrayBlockingQueue queue = new ArrayBlockingQueue(intRate);
    this.sendQueue = queue;

    // The queue is handed to the executor as its work queue, so sendQueue.size() counts the tasks
    // waiting for the executor's one thread.
    ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, queue);
    this.executor = executor;
    this.backoffLevel = 0;
    this.lastUpdateMillis = 0;
  }

  public final int currentLevel()
  {
    int i = this.backoffLevel;
    long j = this.lastUpdateMillis;
    // The first call stamps the current time, so no steps have elapsed yet and the level cannot
    // jump.
    if (j == 0) {
      this.lastUpdateMillis = System.currentTimeMillis();
    }
    // Whole backoff steps since the last change, e.g. 130000 ms elapsed with a 60000 ms step gives
    // 2.
    int cal = (int) ((System.currentTimeMillis() - this.lastUpdateMillis) / this.backoffStepMillis);
    int l = this.sendQueue.size();
    // A full queue pushes the level up, capped at 100; otherwise it falls, floored at 0.
    if (l == this.maxQueueSize) {
      i = i + cal;
      int min = Math.min(100, i);
      i = min;
    } else {
      i = i - cal;
      int max = Math.max(0, i);
      i = max;
    }
    // The timestamp resets only when the level changes, so partial steps keep adding up across
    // calls until a whole step passes.
    if (this.backoffLevel != i) {
      this.backoffLevel = i;
      this.lastUpdateMillis = System.currentTimeMillis();
    }
    return i;
  }

  public final void sendReport(
          CrashlyticsReportWithSessionId report, TaskCompletionSource src)
  {
    Logger.getLogger().d("Sending report through Google DataTransport: "+ report.getSessionId());
    long j = SystemClock.elapsedRealtime();
    // True only within 2000 ms of construction; the callback uses it to decide whether to wait
    // after a successful schedule.
    boolean b = j - this.creationTimeMillis < 2000;
    Event event = Event.ofUrgent(report.getReport());
    ReportUploadCallback callback = new ReportUploadCallback(this, src, b, report);
    this.transport.schedule(event, callback);
  }
}
