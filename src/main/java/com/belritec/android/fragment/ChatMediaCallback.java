/*
 * Dispatches one observed value to a ChatMediaFragment handler by action code. Code 0 takes a
 * Boolean skeleton flag, 1 takes an ArrayList of loaded media and every other code takes an
 * Integer scroll position. The handler's return value is returned as is.
 */
package com.belritec.android.fragment;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ChatMediaCallback implements Function1 {
   public final ChatMediaFragment fragment;
   // selects which fragment handler this callback dispatches to
   public final int action;

   public ChatMediaCallback(ChatMediaFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      Object result;
      // A mismatched code and value, such as action 2 with an ArrayList, throws ClassCastException
      // at the Integer cast.
      switch(this.action) {
      case 0:
         result = ChatMediaFragment.onSkeletonToggled(this.fragment, (Boolean)value);
         break;
      case 1:
         result = ChatMediaFragment.onMediaLoaded(this.fragment, (ArrayList)value);
         break;
      default:
         result = ChatMediaFragment.onScrollPositionChanged(this.fragment, (Integer)value);
      }

      return result;
   }
}
