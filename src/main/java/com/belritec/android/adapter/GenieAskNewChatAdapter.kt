/*
 * Feeds a RecyclerView with chat message rows. The submitted list of BaseMessageView items is
 * diffed by MessageDiffCallBack. getItemViewType maps each item's concrete class to an
 * AdapterChatType ordinal, onCreateViewHolder turns that ordinal into a matching holder and layout
 * binding, and onBindViewHolder hands the item to that holder. The adapter's listener and
 * isPrivateChat value are shared state copied onto every holder. Each row's bottom padding depends
 * on whether its item is flagged as the last one. getItemViewType and onCreateViewHolder must
 * agree on the ordinal for each message class, or a holder would be handed an item of a kind its
 * layout was not built for.
 */
package com.belritec.android.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.belritec.android.adapter.microservices.AudioSelfViewHolder
import com.belritec.android.adapter.microservices.AudioSomeoneViewHolder
import com.belritec.android.adapter.microservices.BaseViewHolder
import com.belritec.android.adapter.microservices.DateTimeIndicatorViewHolder
import com.belritec.android.adapter.microservices.DeletedSelfViewHolder
import com.belritec.android.adapter.microservices.DeletedSomeoneViewHolder
import com.belritec.android.adapter.microservices.FileSelfViewHolder
import com.belritec.android.adapter.microservices.FileSomeoneViewHolder
import com.belritec.android.adapter.microservices.GenieSmartViewHolder
import com.belritec.android.adapter.microservices.ImageSelfViewHolder
import com.belritec.android.adapter.microservices.ImageSomeoneViewHolder
import com.belritec.android.adapter.microservices.NotificationViewHolder
import com.belritec.android.adapter.microservices.QuickPMSuggestionViewHolder
import com.belritec.android.adapter.microservices.StickerSelfViewHolder
import com.belritec.android.adapter.microservices.StickerSomeoneViewHolder
import com.belritec.android.adapter.microservices.TextSelfViewHolder
import com.belritec.android.adapter.microservices.TextSomeoneViewHolder
import com.belritec.android.adapter.microservices.UnReadViewHolder
import com.belritec.android.adapter.microservices.VideoSelfViewHolder
import com.belritec.android.adapter.microservices.VideoSomeoneViewHolder
import com.belritec.android.databinding.ItemAudioChatSelfBinding
import com.belritec.android.databinding.ItemAudioChatSomeoneBinding
import com.belritec.android.databinding.ItemChatGsToGaBinding
import com.belritec.android.databinding.ItemDeletedChatSelfBinding
import com.belritec.android.databinding.ItemDeletedChatSomeoneBinding
import com.belritec.android.databinding.ItemFileChatSelfBinding
import com.belritec.android.databinding.ItemFileChatSomeoneBinding
import com.belritec.android.databinding.ItemImageChatSelfBinding
import com.belritec.android.databinding.ItemImageChatSomeoneBinding
import com.belritec.android.databinding.ItemInfoChatBinding
import com.belritec.android.databinding.ItemQuickPmSuggestionBinding
import com.belritec.android.databinding.ItemStickerChatSelfBinding
import com.belritec.android.databinding.ItemStickerChatSomeoneBinding
import com.belritec.android.databinding.ItemTextChatSelfBinding
import com.belritec.android.databinding.ItemTextChatSomeoneBinding
import com.belritec.android.databinding.ItemUnreadChatBinding
import com.belritec.android.databinding.ItemVideoSelfBinding
import com.belritec.android.databinding.ItemVideoSomeoneBinding
import com.belritec.android.enum_.EnumTypeface
import com.belritec.android.model.microservices.base.AudioSelfMessageView
import com.belritec.android.model.microservices.base.AudioSomeoneMessageView
import com.belritec.android.model.microservices.base.BaseMessageView
import com.belritec.android.model.microservices.base.DateIndicatorMessageView
import com.belritec.android.model.microservices.base.DeletedSelfMessageView
import com.belritec.android.model.microservices.base.DeletedSomeoneMessageView
import com.belritec.android.model.microservices.base.FileSelfMessageView
import com.belritec.android.model.microservices.base.FileSomeoneMessageView
import com.belritec.android.model.microservices.base.GenieSmartMessageView
import com.belritec.android.model.microservices.base.ImageSelfMessageView
import com.belritec.android.model.microservices.base.ImageSomeoneMessageView
import com.belritec.android.model.microservices.base.NotificationMessageView
import com.belritec.android.model.microservices.base.QuickPMSuggestionView
import com.belritec.android.model.microservices.base.StickerSelfMessageView
import com.belritec.android.model.microservices.base.StickerSomeoneMessageView
import com.belritec.android.model.microservices.base.TextSelfMessageView
import com.belritec.android.model.microservices.base.TextSomeoneMessageView
import com.belritec.android.model.microservices.base.UnreadMessageView
import com.belritec.android.model.microservices.base.VideoSelfMessageView
import com.belritec.android.model.microservices.base.VideoSomeoneMessageView
import com.belritec.android.model.response.api.Reaction
import com.belritec.android.util.dp

/**
 * Extends ListAdapter, so the rows come from the list last submitted to it and getItem(position)
 * reads from that list; no separate backing list is kept here.
 */
class GenieAskNewChatAdapter :
    ListAdapter<BaseMessageView, BaseViewHolder>(
        MessageDiffCallBack()
    ) {
    /**
     * Optional callback given to every holder both when it is created and each time it is bound.
     * Because binding reassigns it, a listener set after holders exist reaches them on their next
     * bind, and null leaves holders without one.
     */
    var listener: BaseViewHolder.OnItemAction? = null

    /**
     * Only the ordinals of these constants are used, as RecyclerView view type integers. Both
     * getItemViewType and onCreateViewHolder read the ordinal, so reordering the constants stays
     * consistent within this adapter but renumbers every type.
     */
    enum class AdapterChatType {
        TextSelf, TextSomeone,
        ImageSelf, ImageSomeone,
        FileSelf,
        FileSomeone,
        StickerSelf, StickerSomeone,
        DeletedSelf, DeletedSomeone,
        Info, Unread, Loading,
        AudioFileSelf, AudioFileSomeone, VideoFileSelf,
        VideoFileSomeone, QuickPMSuggestion, GenieSmartView,
        DateTimeIndicator, HeadLoadingIndicator, TailLoadingIndicator
    }

    /**
     * Tells DiffUtil which entries stand for the same message (areItemsTheSame) and, for those,
     * whether the row must be drawn again (areContentsTheSame).
     */
    class MessageDiffCallBack : DiffUtil.ItemCallback<BaseMessageView>() {
        /**
         * DiffUtil calls this only for pairs that areItemsTheSame accepted. It starts from two
         * layout flags and, only if both match, narrows to a per-class comparison. Returning false
         * makes the row bind again.
         */
        override fun areContentsTheSame(
            oldItem: BaseMessageView,
            newItem: BaseMessageView
        ): Boolean {
            // Checked first so a change in either flag alone forces a rebind, whatever the message
            // fields say. For example, a message that was last (isLastItem true) and stops being
            // last once a newer one arrives gets false here, so onBindViewHolder runs again and
            // its bottom padding drops from 12 to 4.
            var areSameItems: Boolean =
                (oldItem.isLastItem == newItem.isLastItem) && (oldItem.isPreviousMsgFromMe == newItem.isPreviousMsgFromMe)
            // When either flag differs, the when is skipped and false is returned without
            // comparing the messages themselves.
            if (areSameItems) {
                // A branch applies only when old and new are of the same class. Its extra field
                // checks sit on top of ==, so a difference in any listed field makes the contents
                // differ however equals is defined for that class.
                when {
                    oldItem is TextSelfMessageView && newItem is TextSelfMessageView -> {
                        // A new reply preview, changed sender details or an added reaction each
                        // make this false, so the text row is bound again with the new data.
                        areSameItems = oldItem == newItem
                                && oldItem.replyMessage == newItem.replyMessage
                                && oldItem.senderInfo == newItem.senderInfo
                                && oldItem.reactionList == newItem.reactionList
                    }

                    oldItem is TextSomeoneMessageView && newItem is TextSomeoneMessageView -> {
                        areSameItems =
                            (oldItem == newItem
                                    && oldItem.replyMessage == newItem.replyMessage
                                    && oldItem.senderInfo == newItem.senderInfo
                                    && oldItem.reactionList == newItem.reactionList)
                    }

                    // Like the other message branches, this one also compares reactionList.
                    oldItem is StickerSelfMessageView && newItem is StickerSelfMessageView -> {
                        areSameItems =
                            (oldItem == newItem
                                    && oldItem.replyMessage == newItem.replyMessage
                                    && oldItem.senderInfo == newItem.senderInfo
                                    && oldItem.reactionList == newItem.reactionList)
                    }

                    oldItem is StickerSomeoneMessageView && newItem is StickerSomeoneMessageView -> {
                        areSameItems =
                            (oldItem == newItem
                                    && oldItem.replyMessage == newItem.replyMessage
                                    && oldItem.senderInfo == newItem.senderInfo
                                    && oldItem.reactionList == newItem.reactionList)
                    }

                    oldItem is ImageSelfMessageView && newItem is ImageSelfMessageView -> {
                        areSameItems =
                            (oldItem == newItem
                                    && oldItem.replyMessage == newItem.replyMessage
                                    && oldItem.senderInfo == newItem.senderInfo
                                    && oldItem.reactionList == newItem.reactionList)
                    }

                    oldItem is ImageSomeoneMessageView && newItem is ImageSomeoneMessageView -> {
                        areSameItems =
                            (oldItem == newItem
                                    && oldItem.replyMessage == newItem.replyMessage
                                    && oldItem.senderInfo == newItem.senderInfo
                                    && oldItem.reactionList == newItem.reactionList)
                    }

                    // The sender's own audio rows also compare status and audioFiles, and no other
                    // branch does. A change in either of these alone triggers a rebind of the
                    // audio row.
                    oldItem is AudioSelfMessageView && newItem is AudioSelfMessageView -> {
                        areSameItems =
                            (oldItem == newItem
                                    && oldItem.status == newItem.status
                                    && oldItem.audioFiles == newItem.audioFiles
                                    && oldItem.replyMessage == newItem.replyMessage
                                    && oldItem.senderInfo == newItem.senderInfo
                                    && oldItem.reactionList == newItem.reactionList)
                    }

                    oldItem is AudioSomeoneMessageView && newItem is AudioSomeoneMessageView -> {
                        areSameItems =
                            (oldItem == newItem
                                    && oldItem.replyMessage == newItem.replyMessage
                                    && oldItem.senderInfo == newItem.senderInfo
                                    && oldItem.reactionList == newItem.reactionList)
                    }

                    oldItem is VideoSelfMessageView && newItem is VideoSelfMessageView -> {
                        areSameItems =
                            (oldItem == newItem
                                    && oldItem.replyMessage == newItem.replyMessage
                                    && oldItem.senderInfo == newItem.senderInfo
                                    && oldItem.reactionList == newItem.reactionList)
                    }

                    oldItem is VideoSomeoneMessageView && newItem is VideoSomeoneMessageView -> {
                        areSameItems =
                            (oldItem == newItem
                                    && oldItem.replyMessage == newItem.replyMessage
                                    && oldItem.senderInfo == newItem.senderInfo
                                    && oldItem.reactionList == newItem.reactionList)
                    }

                    oldItem is FileSelfMessageView && newItem is FileSelfMessageView -> {
                        areSameItems =
                            (oldItem == newItem
                                    && oldItem.replyMessage == newItem.replyMessage
                                    && oldItem.senderInfo == newItem.senderInfo
                                    && oldItem.reactionList == newItem.reactionList)
                    }

                    oldItem is FileSomeoneMessageView && newItem is FileSomeoneMessageView -> {
                        areSameItems =
                            (oldItem == newItem
                                    && oldItem.replyMessage == newItem.replyMessage
                                    && oldItem.senderInfo == newItem.senderInfo
                                    && oldItem.reactionList == newItem.reactionList)

                    }

                    oldItem is GenieSmartMessageView && newItem is GenieSmartMessageView -> {
                        areSameItems =
                            (oldItem == newItem
                                    && oldItem.replyMessage == newItem.replyMessage
                                    && oldItem.senderInfo == newItem.senderInfo
                                    && oldItem.reactionList == newItem.reactionList)
                    }

                    oldItem is NotificationMessageView && newItem is NotificationMessageView -> {
                        areSameItems =
                            (oldItem == newItem
                                    && oldItem.replyMessage == newItem.replyMessage
                                    && oldItem.senderInfo == newItem.senderInfo
                                    && oldItem.reactionList == newItem.reactionList)
                    }

                    oldItem is UnreadMessageView && newItem is UnreadMessageView -> {
                        areSameItems =
                            (oldItem == newItem
                                    && oldItem.replyMessage == newItem.replyMessage
                                    && oldItem.senderInfo == newItem.senderInfo
                                    && oldItem.reactionList == newItem.reactionList)
                    }

                    oldItem is QuickPMSuggestionView && newItem is QuickPMSuggestionView -> {
                        areSameItems =
                            (oldItem == newItem
                                    && oldItem.replyMessage == newItem.replyMessage
                                    && oldItem.senderInfo == newItem.senderInfo
                                    && oldItem.reactionList == newItem.reactionList)
                    }

                    oldItem is DeletedSelfMessageView && newItem is DeletedSelfMessageView -> {
                        areSameItems =
                            (oldItem == newItem
                                    && oldItem.replyMessage == newItem.replyMessage
                                    && oldItem.senderInfo == newItem.senderInfo
                                    && oldItem.reactionList == newItem.reactionList)
                    }

                    oldItem is DeletedSomeoneMessageView && newItem is DeletedSomeoneMessageView -> {
                        areSameItems =
                            (oldItem == newItem
                                    && oldItem.replyMessage == newItem.replyMessage
                                    && oldItem.senderInfo == newItem.senderInfo
                                    && oldItem.reactionList == newItem.reactionList)
                    }

                    // Date rows compare dateTime on top of ==, and skip the reply, sender and
                    // reaction checks used by the message branches.
                    oldItem is DateIndicatorMessageView && newItem is DateIndicatorMessageView -> {
                        areSameItems =
                            (oldItem == newItem
                                    && oldItem.dateTime == newItem.dateTime)
                    }

                    else -> {
                        // Reached for classes without a branch of their own, and for pairs whose
                        // class changed while their ids stayed equal, such as a
                        // TextSelfMessageView replaced by a DeletedSelfMessageView. In that case
                        // only == decides.
                        areSameItems = oldItem == newItem
                    }

                }
            }
            return areSameItems
        }

        /**
         * Two entries count as the same row only when both msgId and id match. If either differs,
         * DiffUtil treats the change as a removal plus an insertion rather than an update of one
         * row.
         */
        override fun areItemsTheSame(
            oldItem: BaseMessageView,
            newItem: BaseMessageView
        ): Boolean {
            val areSameIds = oldItem.msgId == newItem.msgId
                    && oldItem.id == newItem.id

            return areSameIds
        }
    }

    /**
     * Derives a Long from the hash code of msgId alone, ignoring id. Two items with equal msgId
     * therefore get the same item id, even when areItemsTheSame tells them apart by id.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).msgId.hashCode().toLong()
    }

    /**
     * Tests the item's class in a fixed order and returns the matching enum ordinal. The first
     * matching branch wins, so if one listed class extends another, the earlier check decides. Any
     * class not listed, including NotificationMessageView, falls through to Info.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        val type = when {
            item is TextSelfMessageView -> AdapterChatType.TextSelf.ordinal
            item is TextSomeoneMessageView -> AdapterChatType.TextSomeone.ordinal
            item is ImageSelfMessageView -> AdapterChatType.ImageSelf.ordinal
            item is ImageSomeoneMessageView -> AdapterChatType.ImageSomeone.ordinal
            item is AudioSelfMessageView -> AdapterChatType.AudioFileSelf.ordinal
            item is AudioSomeoneMessageView -> AdapterChatType.AudioFileSomeone.ordinal
            item is VideoSelfMessageView -> AdapterChatType.VideoFileSelf.ordinal
            item is VideoSomeoneMessageView -> AdapterChatType.VideoFileSomeone.ordinal
            item is FileSelfMessageView -> AdapterChatType.FileSelf.ordinal
            item is FileSomeoneMessageView -> AdapterChatType.FileSomeone.ordinal
            item is StickerSelfMessageView -> AdapterChatType.StickerSelf.ordinal
            item is StickerSomeoneMessageView -> AdapterChatType.StickerSomeone.ordinal
            item is UnreadMessageView -> AdapterChatType.Unread.ordinal
            item is DateIndicatorMessageView -> AdapterChatType.DateTimeIndicator.ordinal
            item is DeletedSelfMessageView -> AdapterChatType.DeletedSelf.ordinal
            item is DeletedSomeoneMessageView -> AdapterChatType.DeletedSomeone.ordinal
            item is QuickPMSuggestionView -> AdapterChatType.QuickPMSuggestion.ordinal
            item is GenieSmartMessageView -> AdapterChatType.GenieSmartView.ordinal
            else -> {
                // Info is the fallback, and onCreateViewHolder maps it through its else branch to
                // NotificationViewHolder.
                AdapterChatType.Info.ordinal
            }
        }
        return type
    }

    /**
     * Runs for every row as it appears, including recycled holders. Every per-row setting is
     * therefore assigned here again rather than only once in onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)

        // Copied on each bind so a holder reused for another position picks up the adapter's
        // current listener and isPrivateChat value. Changing those adapter fields does not refresh
        // rows already on screen; they change only when those rows bind again.
        holder.chatMsgListener = listener
        holder.privateChat = isPrivateChat
        val item1 = getItem(position)
        // Only the bottom padding changes; the other three sides keep the view's current values.
        // The bottom becomes 12 for the last item and 4 otherwise, passed through the dp helper
        // with the row's context. This must happen on every bind, because a recycled view keeps
        // the padding from its previous item.
        holder.itemView.apply {
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                (if (item1.isLastItem) 12 else 4).dp(holder.itemView.context)
            )
        }

        // Called last, so the listener, private-chat flag and padding are already in place when
        // the holder fills its views.
        holder.bind(item)
    }



    var isTrailUser = false
    /**
     * Read only in onBindViewHolder, where it is copied onto each holder as it binds.
     */
    var isPrivateChat = false
    var formerTeacherIfPrivateChat = ""
    var reactionsList = ArrayList<Reaction>()
    private var reactionEnabled = false
    var isInHouseExperiment = false
    /**
     * Both typefaces are looked up once, when the adapter is constructed, not per row.
     */
    val tfRegDM = EnumTypeface.REGULAR.getTypeface()
    val tfItalicDM = EnumTypeface.ITALIC.getTypeface()

    /**
     * Builds one holder per ordinal produced by getItemViewType. Each layout binding is inflated
     * with attachToParent false, because RecyclerView adds the view to its parent itself. The
     * parent is still passed so the root's layout parameters are resolved against it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewHolder =
            when {
                viewType == AdapterChatType.TextSelf.ordinal -> TextSelfViewHolder(
                    ItemTextChatSelfBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )

                // Self and someone variants of each message kind get separate holder classes and
                // layouts, so a change to one side's layout needs the matching branch here kept in
                // step with getItemViewType.
                viewType == AdapterChatType.TextSomeone.ordinal -> TextSomeoneViewHolder(
                    ItemTextChatSomeoneBinding.inflate(inflater, parent, false)
                )

                viewType == AdapterChatType.ImageSelf.ordinal -> ImageSelfViewHolder(
                    ItemImageChatSelfBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )

                viewType == AdapterChatType.ImageSomeone.ordinal -> ImageSomeoneViewHolder(
                    ItemImageChatSomeoneBinding.inflate(inflater, parent, false)
                )

                viewType == AdapterChatType.AudioFileSelf.ordinal -> AudioSelfViewHolder(
                    ItemAudioChatSelfBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )

                viewType == AdapterChatType.AudioFileSomeone.ordinal -> AudioSomeoneViewHolder(
                    ItemAudioChatSomeoneBinding.inflate(inflater, parent, false)
                )

                viewType == AdapterChatType.VideoFileSelf.ordinal -> VideoSelfViewHolder(
                    ItemVideoSelfBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )

                viewType == AdapterChatType.VideoFileSomeone.ordinal -> VideoSomeoneViewHolder(
                    ItemVideoSomeoneBinding.inflate(inflater, parent, false)
                )


                viewType == AdapterChatType.FileSelf.ordinal -> FileSelfViewHolder(
                    ItemFileChatSelfBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )

                viewType == AdapterChatType.FileSomeone.ordinal -> FileSomeoneViewHolder(
                    ItemFileChatSomeoneBinding.inflate(inflater, parent, false)
                )

                viewType == AdapterChatType.StickerSelf.ordinal -> StickerSelfViewHolder(
                    ItemStickerChatSelfBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )

                viewType == AdapterChatType.StickerSomeone.ordinal -> StickerSomeoneViewHolder(
                    ItemStickerChatSomeoneBinding.inflate(inflater, parent, false)
                )

                viewType == AdapterChatType.Unread.ordinal -> UnReadViewHolder(
                    ItemUnreadChatBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )

                viewType == AdapterChatType.DateTimeIndicator.ordinal -> DateTimeIndicatorViewHolder(
                    ItemInfoChatBinding.inflate(inflater, parent, false)
                )

                viewType == AdapterChatType.DeletedSelf.ordinal -> DeletedSelfViewHolder(
                    ItemDeletedChatSelfBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )

                viewType == AdapterChatType.DeletedSomeone.ordinal -> DeletedSomeoneViewHolder(
                    ItemDeletedChatSomeoneBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )
                // Quick PM suggestion and Genie smart rows have no self/someone split; each has a
                // single holder and layout.
                viewType == AdapterChatType.QuickPMSuggestion.ordinal -> QuickPMSuggestionViewHolder(
                    ItemQuickPmSuggestionBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )

                viewType == AdapterChatType.GenieSmartView.ordinal -> GenieSmartViewHolder(
                    ItemChatGsToGaBinding.inflate(
                        inflater,
                        parent,
                        false
                    )
                )

                else -> {
                    // Covers Info and any ordinal without its own branch, so
                    // NotificationMessageView items and any class unlisted in getItemViewType are
                    // shown by NotificationViewHolder.
                    NotificationViewHolder(
                        // Uses the same info layout as the date indicator item.
                        ItemInfoChatBinding.inflate(inflater, parent, false)
                    )
                }
            }
        // Set at creation so the holder has a listener from the start. onBindViewHolder later
        // overwrites it with whatever listener holds at that time.
        viewHolder.chatMsgListener = listener
        return viewHolder
    }
}
