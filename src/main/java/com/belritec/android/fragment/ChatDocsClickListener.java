/*
 * Forwards a view click to one of two ChatDocsFragment handlers chosen by the action code: 0
 * retries and any other value dismisses the info dialog, with the clicked view passed through.
 */
package com.belritec.android.fragment;

import android.view.View;

public final class ChatDocsClickListener implements View.OnClickListener {
   public final ChatDocsFragment fragment;
   // selects which fragment handler this listener dispatches to
   public final int action;

   public ChatDocsClickListener(ChatDocsFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Any action besides 0, such as 1 or 9, takes the default branch.
      switch(this.action) {
      case 0:
         ChatDocsFragment.onRetryClick(this.fragment, view);
         break;
      default:
         ChatDocsFragment.dismissInfoDialog(this.fragment, view);
      }

   }
}
