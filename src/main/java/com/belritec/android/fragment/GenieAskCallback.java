/*
 * Routes observed values to seven handlers by action code. Code 0 passes a List to
 * applyChannelSettings on GenieAskFragment$initEvents$7 rather than on GenieAskFragment itself.
 * The other codes take an UnAuthenticatedResponse, Boolean flags, a RoomModel or an Exception.
 * Whatever the handler returns is the callback's result.
 */
package com.belritec.android.fragment;

import com.belritec.android.model.microservices.RoomModel;
import com.belritec.android.model.microservices.error.UnAuthenticatedResponse;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class GenieAskCallback implements Function1 {
   public final GenieAskFragment fragment;
   // selects which fragment handler this callback dispatches to
   public final int action;

   public GenieAskCallback(GenieAskFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      Object result;
      // Codes 0 through 5 are explicit, and 6 or any unmatched code goes to onSkeletonToggled,
      // which needs a Boolean.
      switch(this.action) {
      case 0:
         result = GenieAskFragment$initEvents$7.applyChannelSettings(this.fragment, (List)value);
         break;
      case 1:
         result = GenieAskFragment.onUnauthenticatedResponse(this.fragment, (UnAuthenticatedResponse)value);
         break;
      case 2:
         // Codes 2, 3 and 6 all expect a Boolean, so a swapped code still passes the cast but
         // calls a different handler.
         result = GenieAskFragment.onRefreshingChanged(this.fragment, (Boolean)value);
         break;
      case 3:
         result = GenieAskFragment.onArchivedListToggled(this.fragment, (Boolean)value);
         break;
      case 4:
         result = GenieAskFragment.onOpenChatReady(this.fragment, (RoomModel)value);
         break;
      case 5:
         result = GenieAskFragment.onErrorReceived(this.fragment, (Exception)value);
         break;
      default:
         result = GenieAskFragment.onSkeletonToggled(this.fragment, (Boolean)value);
      }

      return result;
   }
}
