/*
 * Wraps one of two list-bound functions as a Kotlin Function1, chosen by an id fixed at
 * construction, and passes the stored list to whichever is chosen.
 */
package com.belritec.student.genieclass.utils;

import java.util.List;

import kotlin.jvm.functions.Function1;

import us.zoom.proguard.ov0;
import us.zoom.zimmsg.chatlist.MMChatsListFragment;

public final class ListFilterFunction implements Function1 {
  public final int lambdaId;
  public final List list;

  public ListFilterFunction(List list, int lambdaId) {
    this.lambdaId = lambdaId;
    this.list = list;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    int id = this.lambdaId;
    List list = this.list;
    // Id 0 passes a String argument and the list to formatTitleWord. Any other id calls
    // MMChatsListFragment.l with the list first and the argument second.
    switch (id) {
      case 0:
        return LiveLessonUtils.Companion.formatTitleWord((String) obj, list);
      default:
        return MMChatsListFragment.l(list, (ov0) obj);
    }
  }
}
