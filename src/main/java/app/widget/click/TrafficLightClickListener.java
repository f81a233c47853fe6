/*
 * Routes a click to one of three static handlers on TrafficLightWidget, chosen by mode: 0 is red,
 * 1 is yellow, and any other value is green.
 */
package app.widget.click;

import android.view.View;

import com.belritec.student.genieclass.widget.livelesson.TrafficLightWidget;

public final class TrafficLightClickListener implements View.OnClickListener
{
  public final TrafficLightWidget widget;
  public final int mode;

  public TrafficLightClickListener(TrafficLightWidget widget, int mode)
  {
    this.mode = mode;
    this.widget = widget;
  }

  @Override
  public final void onClick(View v)
  {
    TrafficLightWidget widget = this.widget;
    switch (this.mode) {
      case 0:
        TrafficLightWidget.onRedLightClick(widget, v);
        return;
      case 1:
        TrafficLightWidget.onYellowLightClick(widget, v);
        return;
      // Any mode other than 0 or 1, including negatives, calls onGreenLightClick.
      default:
        TrafficLightWidget.onGreenLightClick(widget, v);
        return;
    }
  }
}
