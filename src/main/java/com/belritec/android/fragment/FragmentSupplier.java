/*
 * Zero-argument supplier serving three fragment types by action code. Codes 0 and 1 return the
 * view-model factory of ChatDocsFragment or ChatMediaFragment, and any other code returns the
 * result of showChannelCardTooltip on GenieAskSingleTabFragment.
 */
package com.belritec.android.fragment;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

public final class FragmentSupplier implements Function0 {
   /**
    * Stored as plain Fragment and cast inside invoke, so its concrete type must agree with action.
    */
   public final Fragment fragment;
   // selects which fragment handler this supplier dispatches to
   public final int action;

   public FragmentSupplier(Fragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.action) {
      case 0:
         result = ChatDocsFragment.provideVmFactory((ChatDocsFragment)this.fragment);
         break;
      case 1:
         result = ChatMediaFragment.provideVmFactory((ChatMediaFragment)this.fragment);
         break;
      default:
         result = GenieAskSingleTabFragment.showChannelCardTooltip((GenieAskSingleTabFragment)this.fragment);
      }

      return result;
   }
}
