/*
 * Routes a click to one of two static handlers on MessageSpotlight, chosen by mode, passing the
 * stored spotlight and the clicked view.
 */
package app.widget.click;

import android.view.View;

import com.belritec.student.genieclass.widget.livelesson.MessageSpotlight;

public final class MessageSpotlightClickListener implements View.OnClickListener
{
  public final MessageSpotlight spotlight;
  public final int mode;

  public MessageSpotlightClickListener(MessageSpotlight spotlight, int mode)
  {
    this.mode = mode;
    this.spotlight = spotlight;
  }

  @Override
  public final void onClick(View v)
  {
    MessageSpotlight spotlight = this.spotlight;
    switch (this.mode) {
      case 0:
        MessageSpotlight.onReadMoreClick(spotlight, v);
        return;
      // Any mode other than 0 calls onCloseReadMoreClick.
      default:
        MessageSpotlight.onCloseReadMoreClick(spotlight, v);
        return;
    }
  }
}
