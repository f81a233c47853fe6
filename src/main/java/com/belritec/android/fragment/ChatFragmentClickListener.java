/*
 * Turns clicks into calls on one of six ChatFragment handlers selected by the action code: close,
 * send, resend, clear failed, retry connect and scroll to top. The clicked view is forwarded as
 * is.
 */
package com.belritec.android.fragment;

import android.view.View;

public final class ChatFragmentClickListener implements View.OnClickListener {
   public final ChatFragment fragment;
   // selects which fragment handler this listener dispatches to
   public final int action;

   public ChatFragmentClickListener(ChatFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Codes 0 to 4 map one to one, and 5 or any other value calls onScrollToTopClick.
      switch(this.action) {
      case 0:
         ChatFragment.onCloseClick(this.fragment, view);
         break;
      case 1:
         ChatFragment.onSendClick(this.fragment, view);
         break;
      case 2:
         ChatFragment.onResendClick(this.fragment, view);
         break;
      case 3:
         ChatFragment.onClearFailedClick(this.fragment, view);
         break;
      case 4:
         ChatFragment.onRetryConnectClick(this.fragment, view);
         break;
      default:
         ChatFragment.onScrollToTopClick(this.fragment, view);
      }

   }
}
