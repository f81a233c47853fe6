/*
 * Shows the two question labels and the former-teacher list only when the list has entries, and
 * hides all three when it is empty. It then always submits the list to the adapter.
 */
package com.belritec.android.fragment

import android.view.View
import com.belritec.android.model.microservices.ChatPMOptionsView

fun updateFormerTeachers(fragment: GenieAskFragment, list: List<ChatPMOptionsView>) {
    fragment.binding.labelHaveAQuestion.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    fragment.binding.labelAskNow.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    fragment.binding.recycleViewFormerTeachers.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
    fragment.formerTeachersAdapter.submitList(list)
}
