/*
 * Sends a click to GenieAskFragment: action 0 calls onHelpLinkClick and every other code calls
 * onToggleArchiveClick, with the view passed straight through.
 */
package com.belritec.android.fragment;

import android.view.View;

public final class GenieAskClickListener implements View.OnClickListener {
   public final GenieAskFragment fragment;
   // selects which fragment handler this listener dispatches to
   public final int action;

   public GenieAskClickListener(GenieAskFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Only 0 is tested, so an unexpected code such as 2 also calls onToggleArchiveClick.
      switch(this.action) {
      case 0:
         GenieAskFragment.onHelpLinkClick(this.fragment, view);
         break;
      default:
         GenieAskFragment.onToggleArchiveClick(this.fragment, view);
      }

   }
}
