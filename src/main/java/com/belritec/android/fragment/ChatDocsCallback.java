/*
 * Routes one observed value to a ChatDocsFragment handler chosen by the action code fixed at
 * construction. Code 0 treats the value as a Boolean loading flag, and any other code treats it as
 * an Exception. The handler's return value is passed back unchanged.
 */
package com.belritec.android.fragment;

import kotlin.jvm.functions.Function1;

public final class ChatDocsCallback implements Function1 {
   public final ChatDocsFragment fragment;
   // selects which fragment handler this callback dispatches to
   public final int action;

   public ChatDocsCallback(ChatDocsFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      Object result;
      // Only 0 is matched explicitly, so action 1 or 5 both reach onErrorChanged, and a
      // non-Exception value there throws ClassCastException.
      switch(this.action) {
      case 0:
         result = ChatDocsFragment.onLoadingChanged(this.fragment, (Boolean)value);
         break;
      default:
         result = ChatDocsFragment.onErrorChanged(this.fragment, (Exception)value);
      }

      return result;
   }
}
