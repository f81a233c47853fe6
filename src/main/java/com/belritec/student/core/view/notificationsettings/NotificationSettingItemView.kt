/*
 * Shows a title and a switch. The title and isSwitchChecked properties are copied onto the
 * inflated views. Switch changes are passed from the callback set in init to whichever
 * OnNotificationSettingAction is currently set.
 */
package com.belritec.student.core.view.notificationsettings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.belritec.student.core.databinding.LayoutCoreNotificationSettingItemBinding

class NotificationSettingItemView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

  private val binding: LayoutCoreNotificationSettingItemBinding = LayoutCoreNotificationSettingItemBinding
    .inflate(LayoutInflater.from(context), this, true)

  var onNotificationSettingAction: OnNotificationSettingAction? = null

  /**
   * Wraps a Kotlin lambda in the interface so callers need not implement it, and replaces any
   * listener set earlier.
   */
  fun setOnNotificationSettingAction(action: (Boolean) -> Unit) {
    onNotificationSettingAction = object : OnNotificationSettingAction {
      override fun onCheckedChange(checked: Boolean) = action(checked)
    }
  }

  var isSwitchChecked: Boolean = false
    set(value) {
      field = value
      binding.switchNotif.isChecked = value
    }

  var title: String = ""
    set(value) {
      field = value
      binding.tvTitle.text = value
    }

  /**
   * The callback reads onNotificationSettingAction on each change, so a listener set after
   * construction still gets events. With no listener set, changes are dropped.
   */
  init {
    binding.switchNotif.setOnCheckChange { value ->
      onNotificationSettingAction?.onCheckedChange(value)
    }
  }

  interface OnNotificationSettingAction {
    fun onCheckedChange(checked: Boolean)
  }
}
