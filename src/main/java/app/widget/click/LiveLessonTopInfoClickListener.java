/*
 * Routes a click to one of two static handlers on LiveLessonTopInfo, chosen by mode. Each handler
 * receives the stored info and the clicked view.
 */
package app.widget.click;

import android.view.View;

import com.belritec.student.genieclass.widget.livelesson.LiveLessonTopInfo;

public final class LiveLessonTopInfoClickListener implements View.OnClickListener
{
  public final LiveLessonTopInfo info;
  public final int mode;

  public LiveLessonTopInfoClickListener(LiveLessonTopInfo info, int mode)
  {
    this.mode = mode;
    this.info = info;
  }

  @Override
  public final void onClick(View v)
  {
    LiveLessonTopInfo info = this.info;
    switch (this.mode) {
      case 0:
        LiveLessonTopInfo.onCloseClick(info, v);
        return;
      // Any mode other than 0, not only 1, calls onDismissClick.
      default:
        LiveLessonTopInfo.onDismissClick(info, v);
        return;
    }
  }
}
