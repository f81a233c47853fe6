/*
 * Click listener shared by two fragment types. Action 0 calls ChatMediaFragment's retry handler,
 * and any other code opens a help article on GenieAskSingleTabFragment.
 */
package com.belritec.android.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;

public final class FragmentClickListener implements View.OnClickListener {
   /**
    * Held as the base Fragment type and cast inside onClick, so the stored fragment's class must
    * match the action code.
    */
   public final Fragment fragment;
   // selects which fragment handler this listener dispatches to
   public final int action;

   public FragmentClickListener(Fragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // For example, action 0 paired with a GenieAskSingleTabFragment throws ClassCastException on
      // click.
      switch(this.action) {
      case 0:
         ChatMediaFragment.onRetryClick((ChatMediaFragment)this.fragment, view);
         break;
      default:
         GenieAskSingleTabFragment.openHelpArticle((GenieAskSingleTabFragment)this.fragment, view);
      }

   }
}
