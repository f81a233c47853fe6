/*
 * Adapts seven ChatFragment handlers to one single-argument function type, picking one by the
 * action code given at construction. The value is cast to the type that handler takes: message
 * lists, Boolean flags, a more-messages response or a single ChatMessage. The handler's return
 * becomes the result.
 */
package com.belritec.android.fragment;

import com.belritec.android.model.ChatMessage;
import com.belritec.android.viewmodel.onlineLesson.ChatOLViewModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ChatFragmentCallback implements Function1 {
   public final ChatFragment fragment;
   // selects which fragment handler this callback dispatches to
   public final int action;

   public ChatFragmentCallback(ChatFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      Object result;
      // Codes 0 to 5 are matched directly, and 6 or any other value, including negatives, reaches
      // onConnectedChanged. There a non-Boolean value fails its cast.
      switch(this.action) {
      case 0:
         // The cast is to the raw ArrayList, so element types are not checked here.
         result = ChatFragment.onMessagesLoaded(this.fragment, (ArrayList)value);
         break;
      case 1:
         result = ChatFragment.onBlockChanged(this.fragment, (Boolean)value);
         break;
      case 2:
         result = ChatFragment.onMoreMessageLoaded(this.fragment, (ChatOLViewModel.ResponseGetMoreMessage)value);
         break;
      case 3:
         result = ChatFragment.onChatServiceErrorChanged(this.fragment, (Boolean)value);
         break;
      case 4:
         result = ChatFragment.onNewMessage(this.fragment, (ChatMessage)value);
         break;
      case 5:
         result = ChatFragment.onMessageErrorChanged(this.fragment, (ArrayList)value);
         break;
      default:
         result = ChatFragment.onConnectedChanged(this.fragment, (Boolean)value);
      }

      return result;
   }
}
