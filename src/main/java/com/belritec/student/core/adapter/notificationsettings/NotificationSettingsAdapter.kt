/*
 * Shows notification settings in a RecyclerView whose first row is a header and whose later rows
 * are switch views filled from the settings entry at the same adapter position. onBindViewHolder
 * passes each position to the holder through BindableHolder, and each item holder reads settings
 * itself. When a switch changes, the holder flips that entry's status in place and then calls the
 * listener, so the list is state shared between the adapter and its caller.
 */
package com.belritec.student.core.adapter.notificationsettings

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.belritec.student.core.adapter.BindableHolder
import com.belritec.student.core.databinding.LayoutCoreNotificationSettingTopInfoBinding
import com.belritec.student.core.retrofit.model.notificationsettings.NotificationSettingsData
import com.belritec.student.core.view.notificationsettings.NotificationSettingItemView

import java.util.ArrayList

class NotificationSettingsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The row count equals this list's size and rows index it by adapter position, so the entry at
     * index 0 sits under the header row.
     */
    var settings: ArrayList<NotificationSettingsData> = ArrayList()
    var listener: OnNotificationSettingAction? = null

    enum class ItemType {
        TopInfo,
        Item
    }

    override fun getItemCount(): Int {
        return settings.size
    }

    /**
     * Position 0 maps to TopInfo's ordinal, 0, and every other position maps to Item's, 1;
     * onCreateViewHolder compares against the same ordinals.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0)
            ItemType.TopInfo.ordinal
        else
            ItemType.Item.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BindableHolder)?.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == ItemType.TopInfo.ordinal) {
            HolderTopInfo(
                LayoutCoreNotificationSettingTopInfoBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            HolderItem(
                NotificationSettingItemView(parent.context).apply {
                    // The view is built in code rather than inflated with a parent, so its full
                    // width and content height are set here.
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            )
        }
    }

    inner class HolderTopInfo(private val binding: LayoutCoreNotificationSettingTopInfoBinding) :
        RecyclerView.ViewHolder(binding.root), BindableHolder {

        override fun bind(pos: Int) {

        }
    }

    inner class HolderItem(private val binding: NotificationSettingItemView) :
        RecyclerView.ViewHolder(binding), BindableHolder {

        init {
            binding.setOnNotificationSettingAction { checked ->
                val setting = settings.getOrNull(bindingAdapterPosition) ?: return@setOnNotificationSettingAction
                // A switch state that already matches the stored status stops here; otherwise a
                // false status toggled on becomes true before the listener receives (true,
                // setting).
                if (checked == setting.status)
                    return@setOnNotificationSettingAction

                setting.status = !setting.status
                listener?.onSettingItemClicked(checked, setting)
            }
        }

        override fun bind(pos: Int) {
            val setting = settings[bindingAdapterPosition] ?: return

            binding.title = setting.description
            binding.isSwitchChecked = setting.status
        }
    }

    fun interface OnNotificationSettingAction {
        fun onSettingItemClicked(checked: Boolean, data: NotificationSettingsData)
    }
}
