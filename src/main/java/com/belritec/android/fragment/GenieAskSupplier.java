/*
 * Supplies one of two GenieAskFragment factories on demand: action 0 returns
 * provideChannelFactory's result, and any other code returns provideChannelViewModelFactory's.
 * Each invoke call runs the chosen method again; nothing is cached.
 */
package com.belritec.android.fragment;

import kotlin.jvm.functions.Function0;

public final class GenieAskSupplier implements Function0 {
   public final GenieAskFragment fragment;
   // selects which fragment handler this supplier dispatches to
   public final int action;

   public GenieAskSupplier(GenieAskFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      Object result;
      switch(this.action) {
      case 0:
         result = GenieAskFragment.provideChannelFactory(this.fragment);
         break;
      default:
         result = GenieAskFragment.provideChannelViewModelFactory(this.fragment);
      }

      return result;
   }
}
