/*
 * Renders a chat conversation in a RecyclerView, one row per BaseChatMessage in listData.
 * getItemViewType turns each message's messageType into an AdapterChatType ordinal, or reports
 * Loading for row 0 while showLoading is set. onCreateViewHolder inflates the self or someone
 * layout for that type into one holder class per content kind, and onBindViewHolder passes the
 * position to that holder's bind. Holders share listData, the listener, the chat flags and the
 * avatar, sender-name and reaction helpers. Taps re-read the message through
 * bindingAdapterPosition and report through OnItemAction, and Glide loads for images and
 * thumbnails run after a post and are applied only if the holder still shows that message.
 */
package com.belritec.android.adapter

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.belritec.android.R
import com.belritec.android.database.preferences.KotlinAppPreferencesManager
import com.belritec.android.database.preferences.KotlinUserPreferencesManager
import com.belritec.android.enum_.EnumTypeface
import com.belritec.android.model.genieask.VideoFileChatMessage
import com.belritec.android.model.genieask.view.AudioFileChatMessage
import com.belritec.android.model.genieask.view.BaseChatMessage
import com.belritec.android.model.genieask.view.FileChatMessage
import com.belritec.android.model.genieask.view.ImageChatMessage
import com.belritec.android.model.genieask.view.InfoChatMessage
import com.belritec.android.model.genieask.view.StickerChatMessage
import com.belritec.android.model.genieask.view.TextChatMessage
import com.belritec.android.model.microservices.MessageReactView
import com.belritec.android.model.microservices.base.BaseMessageView
import com.belritec.android.util.GlideUtil
import com.belritec.android.util.KotlinDateUtil
import com.belritec.android.util.KotlinViewUtil
import com.belritec.android.util.TextUtil
import com.belritec.android.util.dp
import com.belritec.android.adapter.LinkClickMovementMethod
import com.belritec.android.adapter.AvatarTransformation
import java.util.concurrent.TimeUnit

/**
 * Holders read listData by index when they bind and again when a tap arrives, so this list is the
 * one source the rows follow. The adapter keeps no copy of it, and whoever changes the list has to
 * call the matching RecyclerView notify method before rows are rebound. Views take their context
 * from the parent ViewGroup or from itemView.
 */
class GenieAskChatAdapter(
    var activity: Activity,
    var listData: ArrayList<BaseChatMessage>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * When true, position 0 reports the Loading type whatever message is stored there, and
     * InfoHolder hides its text. The item count stays listData.size, so the loading row takes the
     * place of the first entry rather than being added in front of it.
     */
    var showLoading: Boolean = false
    /**
     * Optional receiver for the taps the holders report. Each call goes through ?., so with no
     * listener those taps are dropped. Long presses still return true or false from the position
     * lookup alone.
     */
    var listener: OnItemAction? = null

    /**
     * Typefaces are fetched once per adapter. Reply previews use tfItalicDM when the quoted
     * message has the Deleted reply type and tfRegDM otherwise. The face is assigned on every
     * reply bind, so a recycled row does not keep the italic face.
     */
    val tfRegDM = EnumTypeface.REGULAR.getTypeface()
    val tfItalicDM = EnumTypeface.ITALIC.getTypeface()
    /**
     * These are colour resource ids, not colour values, and ContextCompat.getColor resolves them
     * where they are used. House 1 maps to blueColorTeam and house 2 to orangeColorTeam, for both
     * sender names and avatar borders. noneColorTeam is the student name colour for any other
     * house.
     */
    private val blueColorTeam = R.color.exam_result_get_bubble_color
    private val orangeColorTeam = R.color.new_theme_orange_2
    private val noneColorTeam = R.color.new_theme_black_gray
    /**
     * When true, each message holder hides the sender name and avatar as its last visibility step
     * in bind. This overrides the avatar and reply rules that ran before it.
     */
    var isPrivateChat: Boolean = false
    /**
     * Read only for teacher messages, to choose the colour resource of the teacher's name line.
     */
    var isInHouseExperiment: Boolean = false
    var isTrailUser: Boolean = false
    /**
     * Shared by all holders and overwritten from KotlinAppPreferencesManager at the start of each
     * reaction block. A change to the preference therefore shows on the next bind of a row, not at
     * once on rows already on screen.
     */
    private var reactionEnabled: Boolean = false

    /**
     * Writes a student's name and house colour into txtChatSender, and does nothing when that view
     * is null. The name starts as the plain sender in noneColorTeam. House 1 appends " - " plus
     * the blue_team string and switches to blueColorTeam, and house 2 does the same with
     * orange_team and orangeColorTeam. Any other value, such as 0 or 3, keeps the defaults.
     * Example: sender "abc" in house 1 becomes "abc - " followed by the blue_team text, in the
     * blue colour.
     */
    private fun applyStudentNameHouseExperiment(
        context: Context,
        txtChatSender: TextView?,
        sender: String,
        houseExperiment: Int
    ) {
        var senderName: String
        var colorName: Int
        if (txtChatSender != null) {
            colorName = noneColorTeam
            senderName = sender
            when (houseExperiment) {
                1 -> {
                    senderName = sender + " - " + context.getString(R.string.blue_team)
                    colorName = blueColorTeam
                }

                2 -> {
                    senderName = sender + " - " + context.getString(R.string.orange_team)
                    colorName = orangeColorTeam
                }
            }
            txtChatSender.text = senderName
            txtChatSender.setTextColor(ContextCompat.getColor(context, colorName))
        }
    }

    /**
     * Formats a count of seconds, held in a string, as mm:ss. It multiplies by 1000 to get
     * milliseconds, takes the whole minutes, and subtracts those minutes back out to get the
     * leftover seconds. Example: "125" gives 125000 ms and 2 minutes, and 125 - 120 leaves 5
     * seconds, so the result is "02:05". Minutes are not capped at 59, so "3725" gives "62:05".
     * Text that does not parse as a Long returns "00:00".
     */
    private fun convertToTimer(seconds: String): String {
        try {
            val durationInMillis = seconds.toLong() * 1000L
            val minutes = TimeUnit.MILLISECONDS.toMinutes(durationInMillis)
            val remainingSeconds =
                TimeUnit.MILLISECONDS.toSeconds(durationInMillis) - TimeUnit.MINUTES.toSeconds(
                    minutes
                )
            return String.format("%02d:%02d", minutes, remainingSeconds)
        } catch (exception: NumberFormatException) {
            return "00:00"
        }
    }

    /**
     * Builds the selection flash for one holder. It is an ObjectAnimator on the view's
     * backgroundColor property, interpolated in ARGB from new_theme_orange_opac_20 to transparent
     * over 1250 ms. Each holder builds its own in init and starts it from animateSelection.
     * Because the animator drives setBackgroundColor, the row ends with a transparent colour
     * background in place of whatever background it had before.
     */
    private fun initAnimation(view: View): ObjectAnimator {
        val action = ObjectAnimator.ofArgb(
            view, "backgroundColor",
            *intArrayOf(
                ContextCompat.getColor(view.context, R.color.new_theme_orange_opac_20),
                ContextCompat.getColor(view.context, R.color.transparent)
            )
        )
        action.duration = 1250
        return action
    }

    /**
     * The count follows listData alone. showLoading changes the type reported for position 0 but
     * does not add a row.
     */
    override fun getItemCount(): Int {
        return listData.size
    }

    /**
     * Loads an avatar through Glide with a house-coloured border. Teachers get the ic_ol_logo
     * placeholder and are treated as house 0, so their border is transparent. Other senders get
     * ic_account_fill_24 and their own house: 1 gives a blueColorTeam border, 2 gives
     * orangeColorTeam, and 0 or any other number gives transparent. Example: a student in house 2
     * with a non-empty URL loads that URL with an orange border, and the account icon shows while
     * it loads.
     */
    fun loadAvatarProfile(
        context: Context,
        avatar: ImageView,
        avatarUrl: String,
        isTeacher: Boolean,
        houseExperiment: Int
    ) {
        val placeholder = if (isTeacher) R.drawable.ic_ol_logo else R.drawable.ic_account_fill_24
        val house = if (isTeacher) 0 else houseExperiment
        val borderColor = when (house) {
            0 -> ContextCompat.getColor(context, R.color.transparent)
            1 -> ContextCompat.getColor(context, blueColorTeam)
            2 -> ContextCompat.getColor(context, orangeColorTeam)
            else -> ContextCompat.getColor(context, R.color.transparent)
        }

        // selectedUrl is either the placeholder resource id or the URL string. An empty avatarUrl
        // therefore still goes through the same Glide request and gets the same border
        // transformation as a real picture.
        val selectedUrl = if (avatarUrl.isEmpty()) placeholder else avatarUrl

        // Glide ties the request to the context, and into() replaces any earlier request on the
        // same ImageView. A recycled avatar view therefore does not later receive the previous
        // row's picture.
        Glide.with(context)
            .load(selectedUrl)
            .placeholder(placeholder)
            .transform(AvatarTransformation(3.dp(context), borderColor))
            .into(avatar)
    }

    /**
     * The as? cast skips holders that do not implement BindableHolder. Every holder class created
     * in onCreateViewHolder implements it, so each row reaches its own bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? BindableHolder)?.bind(position)
    }

    /**
     * Returns an AdapterChatType ordinal, so a message's messageType has to follow the same
     * numbering as the enum's declaration order. Example: messageType 2 inflates the ImageSelf
     * layout, 10 the Info layout and 13 the AudioFileSelf layout. With showLoading true, position
     * 0 returns 12 (Loading) whatever message is stored there.
     */
    override fun getItemViewType(position: Int): Int {
        return if (showLoading && position == 0) {
            AdapterChatType.Loading.ordinal
        } else listData[position].messageType
    }

    /**
     * RecyclerView reads these ids only when stable ids are turned on. The value hashes the
     * message id combined with the position, so it depends on where the message sits as well as on
     * which message it is.
     */
    override fun getItemId(position: Int): Long {
        return (listData[position].id + position).hashCode().toLong()
    }

    /**
     * Each content kind has a self layout and a someone layout that share one holder class. For
     * the views a holder looks up as non-null types, both layouts must provide that id. Views
     * looked up as nullable types and used with ?. may be absent from a layout without breaking
     * bind. The chain tests viewType against the enum ordinals one after another.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder

        if (viewType == AdapterChatType.TextSelf.ordinal) {
            val view = LayoutInflater.from(viewGroup.context).inflate(
                R.layout.item_text_chat_self, viewGroup, false
            )
            viewHolder = TextHolder(view)
        } else if (viewType == AdapterChatType.TextSomeone.ordinal) {
            val view = LayoutInflater.from(viewGroup.context).inflate(
                R.layout.item_text_chat_someone, viewGroup, false
            )
            viewHolder = TextHolder(view)
        } else if (viewType == AdapterChatType.ImageSelf.ordinal) {
            val view = LayoutInflater.from(viewGroup.context).inflate(
                R.layout.item_image_chat_self, viewGroup, false
            )
            viewHolder = ImageHolder(view)
        } else if (viewType == AdapterChatType.ImageSomeone.ordinal) {
            val view = LayoutInflater.from(viewGroup.context).inflate(
                R.layout.item_image_chat_someone,
                viewGroup, false
            )
            viewHolder = ImageHolder(view)
        } else if (viewType == AdapterChatType.FileSelf.ordinal) {
            val view = LayoutInflater.from(viewGroup.context).inflate(
                R.layout.item_file_chat_self, viewGroup, false
            )
            viewHolder = FileHolder(view)
        } else if (viewType == AdapterChatType.FileSomeone.ordinal) {
            val view = LayoutInflater.from(viewGroup.context).inflate(
                R.layout.item_file_chat_someone, viewGroup, false
            )
            viewHolder = FileHolder(view)
        } else if (viewType == AdapterChatType.StickerSelf.ordinal) {
            val view = LayoutInflater.from(viewGroup.context).inflate(
                R.layout.item_sticker_chat_self, viewGroup, false
            )
            viewHolder = StickerHolder(view)
        } else if (viewType == AdapterChatType.StickerSomeone.ordinal) {
            val view = LayoutInflater.from(viewGroup.context).inflate(
                R.layout.item_sticker_chat_someone,
                viewGroup, false
            )
            viewHolder = StickerHolder(view)
        } else if (viewType == AdapterChatType.DeletedSelf.ordinal) {
            val view = LayoutInflater.from(viewGroup.context).inflate(
                R.layout.item_deleted_chat_self, viewGroup, false
            )
            viewHolder = DeletedHolder(view)
        } else if (viewType == AdapterChatType.DeletedSomeone.ordinal) {
            val view = LayoutInflater.from(viewGroup.context).inflate(
                R.layout.item_deleted_chat_someone, viewGroup, false
            )
            viewHolder = DeletedHolder(view)
        } else if (viewType == AdapterChatType.Info.ordinal) {
            val view = LayoutInflater.from(viewGroup.context).inflate(
                R.layout.item_info_chat, viewGroup, false
            )
            viewHolder = InfoHolder(view)
        } else if (viewType == AdapterChatType.Unread.ordinal) {
            val view = LayoutInflater.from(viewGroup.context).inflate(
                R.layout.item_unread_chat, viewGroup, false
            )
            viewHolder = UnreadHolder(view)
        } else if (viewType == AdapterChatType.AudioFileSelf.ordinal) {
            val view = LayoutInflater.from(viewGroup.context).inflate(
                R.layout.item_audio_chat_self, viewGroup, false
            )
            viewHolder = AudioFileHolder(view)
        } else if (viewType == AdapterChatType.AudioFileSomeone.ordinal) {
            val view = LayoutInflater.from(viewGroup.context).inflate(
                R.layout.item_audio_chat_someone, viewGroup, false
            )
            viewHolder = AudioFileHolder(view)
        } else if (viewType == AdapterChatType.VideoFileSelf.ordinal) {
            val view = LayoutInflater.from(viewGroup.context).inflate(
                R.layout.item_video_self, viewGroup, false
            )
            viewHolder = VideoFileHolder(view)
        } else if (viewType == AdapterChatType.VideoFileSomeone.ordinal) {
            val view = LayoutInflater.from(viewGroup.context).inflate(
                R.layout.item_video_someone, viewGroup, false
            )
            viewHolder = VideoFileHolder(view)
        } else {
            // Any viewType not matched above, including the Loading ordinal 12, falls through to
            // the loading layout and LoadingHolder.
            val view = LayoutInflater.from(viewGroup.context).inflate(
                R.layout.item_loading_genieask_chat, viewGroup, false
            )
            viewHolder = LoadingHolder(view)
        }
        return viewHolder
    }

    /**
     * Decides whether the reaction list should be hidden. It counts the reactions whose userList
     * is null or empty and compares that count with the total. Example: three reactions where two
     * have no users give 2 against 3, so the result is false and the chips show. If all three are
     * empty, 3 equals 3 and the list hides. A null or empty reactionList gives 0 against 0, so it
     * also returns true.
     */
    private fun isNeedToGoneReactionInfo(data: BaseChatMessage): Boolean {
        var totalZeroIsLike = 0
        val totalReaction = data.reactionList?.size ?: 0
        data.reactionList?.forEach {
            // A null userList and an empty one count the same here, which matches the
            // isNullOrEmpty filter in reactionViews.
            if (it.userList?.isEmpty() == true || it.userList == null) totalZeroIsLike += 1
        }
        return totalZeroIsLike == totalReaction
    }

    /**
     * The message's reactions that have users, as chips: the emoji, its count of users, and
     * whether the current user is one of them.
     */
    private fun reactionViews(data: BaseChatMessage, currentUserId: String): List<MessageReactView> {
        // Example: take reaction A with users u1 and u2, reaction B with no users and reaction C
        // with user u3, for current user u2. The result is two chips in list order: A with the
        // current-user flag set and a count of 2, then C with the flag clear and a count of 1. The
        // filter drops exactly the reactions that isNeedToGoneReactionInfo counts as empty.
        return data.reactionList.orEmpty().filter { !it.userList.isNullOrEmpty() }.map { reaction ->
            MessageReactView(reaction.unicode, reaction.userList.any { it.userId == currentUserId }, reaction.userList.size)
        }
    }

    /**
     * Callbacks through which the holders report user actions to the screen hosting the list.
     * Positions passed along are bindingAdapterPosition values read when the tap happens. Message
     * arguments are the objects stored in listData at that position.
     */
    interface OnItemAction {
        fun onReplyMsgClick(msgId: String)

        fun onImageMsgClick(msgId: String)

        fun onFileMsgClick(msg: FileChatMessage)

        fun onMessageClick()

        fun onResendClick(content: String, type: Int, fileUri: Uri?)

        fun onMessageLongPress(chatItem: BaseMessageView, pos: Int, view: View)

        /**
         * isSeek is true when the seek bar is released and false for the play and pause buttons.
         * progress is the seek bar's current value, and msg is the audio message at pos.
         */
        fun onAudioPlay(
            isSeek: Boolean, view: View,
            progress: Int, pos: Int, msg: AudioFileChatMessage
        )

        fun onVideoMsgClick(view: View, pos: Int, msg: VideoFileChatMessage)
    }

    /**
     * Implemented by the message holders so that code holding one of these holders can flash its
     * row. animateSelection starts the animator made by initAnimation.
     */
    interface SelectableAnimationHolder {
        fun animateSelection()
    }

    /**
     * The ordinals are the view type numbers: TextSelf is 0 through DeletedSomeone at 9, then Info
     * 10, Unread 11, Loading 12, AudioFileSelf 13, AudioFileSomeone 14, VideoFileSelf 15 and
     * VideoFileSomeone 16. getItemViewType returns messageType unchanged. Adding or reordering
     * entries shifts these numbers, and messages would then inflate the wrong layout unless their
     * messageType values shift with them.
     */
    enum class AdapterChatType {
        TextSelf, TextSomeone,
        ImageSelf, ImageSomeone,
        FileSelf, FileSomeone,
        StickerSelf, StickerSomeone,
        DeletedSelf, DeletedSomeone,
        Info, Unread,
        Loading,

        AudioFileSelf, AudioFileSomeone,
        VideoFileSelf, VideoFileSomeone
    }

    /**
     * Reply types are compared by value against replyMessage.replyType, not by ordinal, so the gap
     * after Deleted (4, then 9) is part of the numbering. Text and GenieSmart are outside the
     * holders' reply-icon list, so quoting one of them shows no reply icon.
     */
    enum class AdapterReplyType(val value: Int) {
        Text(0),
        Image(1),
        File(2),
        Sticker(3),
        Deleted(4),
        VideoFile(9),
        AudioFile(10),
        GenieSmart(11)
    }

    /**
     * Binds plain text messages. Unlike the other holders, it registers its click listeners in
     * bind through onClickHandler rather than once in init. It also turns on link detection for
     * teacher messages only.
     */
    inner class TextHolder(view: View) : RecyclerView.ViewHolder(view), BindableHolder,
        SelectableAnimationHolder {
        private val txtChatMessage = itemView.findViewById<TextView>(R.id.tv_item_content)
        /**
         * Nullable because a layout may lack a sender view; every use of it goes through ?.
         */
        private val txtChatSender = itemView.findViewById<TextView?>(R.id.tv_item_sender)
        private val rlReply: RelativeLayout = itemView.findViewById(R.id.rl_item_reply)
        private val clChat = itemView.findViewById<ConstraintLayout>(R.id.cl_item_chat)
        private val ivReplyIcon: ImageView? = itemView.findViewById(R.id.iv_reply_icon)
        private val txtReplySender: TextView = itemView.findViewById(R.id.tv_item_reply_sender)
        private val txtReplyContent: TextView = itemView.findViewById(R.id.tv_item_reply_content)
        private val ivProfilePicture = itemView.findViewById<ImageView?>(R.id.iv_item_pp)
        private val txtDate = itemView.findViewById<TextView>(R.id.tv_item_date)
        private val ivPin = view.findViewById<ImageView>(R.id.iv_pin)
        private val viewReplyBlank = itemView.findViewById<View?>(R.id.view_reply_blank_area)
        private val imgFailed = view.findViewById<ImageView?>(R.id.img_failed_send)
        private val ivPresendClock = itemView.findViewById<ImageView?>(R.id.iv_presend_clock)
        private val rvReactionList = itemView.findViewById<RecyclerView?>(R.id.rv_reaction_list)

        /**
         * Built once in init by initAnimation and reused for every flash of this row.
         */
        var animation: ObjectAnimator? = null

        /**
         * The reply views start hidden, and bind sets them again for each message.
         */
        init {
            rlReply.visibility = View.GONE
            ivReplyIcon?.visibility = View.GONE

            animation = initAnimation(itemView)
        }

        override fun animateSelection() {
            animation?.start()
        }

        /**
         * Called at the start of every bind, so the listeners are set again each time. A View
         * holds one click listener and one long-click listener, so the new ones replace the old
         * ones rather than stacking.
         */
        private fun onClickHandler() {
            itemView.setOnClickListener {
                onItemClick()
            }
            itemView.setOnLongClickListener {
                onItemLongClick()
            }

            rlReply.setOnLongClickListener {
                onReplyLongClick()
            }
            txtChatMessage.setOnLongClickListener {
                onTextLongClick()
            }

            txtChatMessage.movementMethod = LinkClickMovementMethod().apply {
                linkClickListener = { view: TextView, s: String ->
                    onLinkClick(view, s)
                }
            }

            rlReply.setOnClickListener {
                onReplyClick()
            }

            viewReplyBlank?.setOnClickListener {
                onReplyBlankClick()
            }
        }

        /**
         * Reports the quoted message's id, which is an empty string when the message has no reply.
         * The NO_POSITION check covers taps that arrive while the row is being removed or rebound.
         */
        private fun onReplyClick() {
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            val msgId = listData[bindingAdapterPosition].replyMessage?.id ?: ""
            listener?.onReplyMsgClick(msgId)
        }

        /**
         * A tap on view_reply_blank_area reports the same id as a tap on the reply preview itself.
         */
        private fun onReplyBlankClick() {
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            val msgId = listData[bindingAdapterPosition].replyMessage?.id ?: ""
            listener?.onReplyMsgClick(msgId)
        }

        private fun onItemClick() {
            listener?.onMessageClick()
        }

        /**
         * All three long-click paths end in longClickView. It returns true while the position
         * still maps to a message, which consumes the press so no click follows. With no position
         * it returns false.
         */
        private fun onItemLongClick(): Boolean {
            return longClickView()
        }

        private fun onReplyLongClick(): Boolean {
            return longClickView()
        }

        private fun onTextLongClick(): Boolean {
            return longClickView()
        }

        private fun onLinkClick(view: TextView, s: String): Boolean {
            return true
        }


        /**
         * Most values here are set for both outcomes of their condition, because a recycled holder
         * still carries the visibility, colours, padding and text of the message it showed before.
         */
        override fun bind(pos: Int) {
            onClickHandler()
            // The cast holds as long as messages typed as TextSelf or TextSomeone are
            // TextChatMessage instances. Anything else throws ClassCastException here.
            val data = listData[pos] as TextChatMessage

            ivProfilePicture?.let { iv ->
                loadAvatarProfile(
                    itemView.context, iv,
                    data.profilePicture, data.isFromTeacher, data.houseExpirement,
                )
            }
            // The enabled state follows isFromTeacher and is reassigned on every bind, so a
            // recycled row does not keep the previous message's state.
            clChat.isEnabled = data.isFromTeacher
            if (data.isFromTeacher) {
                // autoLinkMask takes effect when text is set, so it is assigned before
                // txtChatMessage.text below. Moving it after that line would leave the current
                // message unlinked until the next bind.
                txtChatMessage.autoLinkMask = Linkify.ALL
                var newSenderLength = data.sender
                // Teacher names longer than 12 characters are cut to their first 12 characters
                // plus "... ". Example: a 16-character name "ABCDEFGHIJKLMNOP" becomes
                // "ABCDEFGHIJKL... ". A name of exactly 12 characters is kept whole.
                if (newSenderLength.length > 12)
                    newSenderLength = "${data.sender.substring(
                        0,
                        12
                    )}... "
                // The sender line reads the teacher_in_english_original string, a space, then the
                // possibly shortened name.
                txtChatSender?.text =
                    itemView.context.resources.getString(R.string.teacher_in_english_original) + " " + newSenderLength
                txtChatSender?.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        if (isInHouseExperiment) R.color.new_theme_black_gray else noneColorTeam
                    )
                )
            } else {
                // Cleared for students, so a recycled row that last showed a teacher message stops
                // linking text.
                txtChatMessage.autoLinkMask = 0
                txtChatSender?.text = data.sender

                // applyStudentNameHouseExperiment overwrites the text just set and adds the house
                // suffix and colour when the student has a house of 1 or 2.
                applyStudentNameHouseExperiment(itemView.context, txtChatSender, data.sender, data.houseExpirement)
            }
            // The sending clock and the failed icon below are each set to visible or gone on every
            // bind, from isSending and isFailed.
            txtDate.text = data.date
            (if (data.isSending) View.VISIBLE else View.GONE).let { isSending ->
                ivPresendClock?.visibility = isSending
            }
            (if (data.isFailed) View.VISIBLE else View.GONE).let { isFailed ->
                imgFailed?.visibility = isFailed
            }
            if (data.isPinMessage) ivPin.visibility = View.VISIBLE
            else ivPin.visibility = View.GONE

            // The message text goes through TextUtil.formatChatMessageContent, the same formatter
            // used for reply previews.
            txtChatMessage.text = TextUtil.formatChatMessageContent(
                itemView.context,
                data.content
            )
            // Rows whose avatar is visible get 12 dp of top padding and all other rows get 4 dp,
            // with 4 dp at the bottom in both cases. The padding is recomputed on each bind, so
            // spacing follows the current message and not the one the holder showed before.
            val paddingTop =
                if (data.profilePictureVisibility == View.VISIBLE) KotlinViewUtil.convertDpToPixel(
                    itemView.context, 12
                ) else KotlinViewUtil.convertDpToPixel(
                    itemView.context, 4
                )
            val paddingBottom = KotlinViewUtil.convertDpToPixel(itemView.context, 4)
            itemView.setPadding(itemView.paddingLeft, paddingTop, itemView.paddingRight, paddingBottom)

            // Only View.INVISIBLE hides the sender name; VISIBLE and GONE both show it. In a
            // layout without iv_item_pp this block is skipped, and the sender visibility stays as
            // the earlier bind steps left it.
            ivProfilePicture?.let {
                it.visibility = data.profilePictureVisibility
                if (data.profilePictureVisibility == View.INVISIBLE) {
                    txtChatSender?.visibility = View.GONE
                } else {
                    txtChatSender?.visibility = View.VISIBLE
                }
            }


            // A reply forces the sender name visible even when the avatar rule above hid it.
            // isPrivateChat can still hide it afterwards.
            if (data.replyMessage != null) {
                txtChatSender?.visibility = View.VISIBLE
                rlReply.visibility = View.VISIBLE

                // A teacher's quoted name gets the same 12-character cut and teacher prefix as the
                // message sender. A student's quoted name is shown whole, with no house suffix.
                var senderNameLength = data.replyMessage?.replySender
                if (data.replyMessage?.isFromTeacher == true) {
                    if (data.replyMessage?.replySender != null && data.replyMessage?.replySender?.length!! > 12)
                        senderNameLength = "${data.replyMessage?.replySender?.substring(0, 12)}... "
                    txtReplySender.text =
                        itemView.context.resources.getString(R.string.teacher_in_english_original) + " " + senderNameLength
                } else {
                    txtReplySender.text = data.replyMessage?.replySender
                }

                txtReplyContent.text = TextUtil.formatChatMessageContent(
                    itemView.context,
                    data.replyMessage?.replyContent
                )

                // The reply icon shows for File, Image, Sticker, Deleted, AudioFile and VideoFile
                // quotes. Text, GenieSmart and any other number hide it.
                if (data.replyMessage != null && (
                            data.replyMessage?.replyType == AdapterReplyType.File.value ||
                                    data.replyMessage?.replyType == AdapterReplyType.Image.value ||
                                    data.replyMessage?.replyType == AdapterReplyType.Sticker.value ||
                                    data.replyMessage?.replyType == AdapterReplyType.Deleted.value ||
                                    data.replyMessage?.replyType == AdapterReplyType.AudioFile.value ||
                                    data.replyMessage?.replyType == AdapterReplyType.VideoFile.value
                                )
                ) {
                    ivReplyIcon?.visibility = View.VISIBLE
                    // Image has no branch of its own and reaches else, which sets the image icon.
                    ivReplyIcon?.setImageResource(
                        when (data.replyMessage?.replyType) {
                            AdapterReplyType.File.value -> R.drawable.ic_paperclip_reply_icon_solid
                            AdapterReplyType.Sticker.value -> R.drawable.ic_gbs_sticky_note
                            AdapterReplyType.Deleted.value -> R.drawable.ic_ban_solid
                            AdapterReplyType.AudioFile.value -> R.drawable.ic_attachment_sound
                            AdapterReplyType.VideoFile.value -> R.drawable.ic_video_attachment
                            else -> R.drawable.ic_image_reply_icon_solid
                        }
                    )
                } else {
                    ivReplyIcon?.visibility = View.GONE
                }

                // Italic marks a quoted message that was deleted; every other reply type uses the
                // regular face.
                txtReplyContent.setTypeface(if (data.replyMessage?.replyType == AdapterReplyType.Deleted.value) tfItalicDM else tfRegDM)


            } else {
                rlReply.visibility = View.GONE
            }

            // This runs after the avatar and reply rules, so in a private chat the sender and
            // avatar stay hidden even when a reply is shown.
            if (isPrivateChat) {
                txtChatSender?.visibility = View.GONE
                ivProfilePicture?.visibility = View.GONE
            }

            // The chips show only when the preference is on and at least one reaction has users.
            reactionEnabled = KotlinAppPreferencesManager.getReactionEnabled()
            if (reactionEnabled) {
                if (isNeedToGoneReactionInfo(data)) {
                    rvReactionList?.visibility = View.GONE
                } else {
                    rvReactionList?.let {
                        it.visibility = View.VISIBLE
                        it.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                        // A new layout manager and a new GenieAskChatReactionOnMessageAdapter are
                        // created on each bind, so no reaction state carries over between recycled
                        // rows.
                        val adapter = GenieAskChatReactionOnMessageAdapter()
                        // The current user id comes from the saved user data, or an empty string
                        // when none is saved. It is given both to the chip adapter and to
                        // reactionViews.
                        val currentUserId = KotlinUserPreferencesManager.getSavedUserData(itemView.context)?.userId ?: ""
                        adapter.currentUserId = currentUserId
                        // sortReactionList runs before reactionViews reads data.reactionList.
                        // Filter and map keep list order, so the chips follow whatever order that
                        // call leaves.
                        data.sortReactionList(it.context)
                        it.adapter = adapter
                        adapter.submitList(reactionViews(data, currentUserId))
                    }
                }
            } else {
                rvReactionList?.visibility = View.GONE
            }


        }

        /**
         * getOrNull turns NO_POSITION (-1), or a position past the end, into null. A long press on
         * a row that is being removed therefore returns false instead of throwing.
         */
        private fun longClickView(): Boolean {
            val position = listData.getOrNull(bindingAdapterPosition)
            return position != null
        }

    }

    /**
     * Binds image messages. Listeners are registered once in init. The picture is loaded after a
     * post, so the view has its laid-out size when the request is built.
     */
    inner class ImageHolder(view: View) : RecyclerView.ViewHolder(view), BindableHolder,
        SelectableAnimationHolder {
        private val txtChatSender = itemView.findViewById<TextView?>(R.id.tv_item_sender)
        private val viewReply: View = itemView.findViewById(R.id.view_reply_line)
        private val txtDate = itemView.findViewById<TextView>(R.id.tv_item_date)
        private val llChatContainer = itemView.findViewById<View>(R.id.ll_container_item_chat)
        private val ivChat = itemView.findViewById<ImageView>(R.id.iv_item_img)
        private val txtReplyContent: TextView = itemView.findViewById(R.id.tv_item_reply_content)
        private val txtReplySender: TextView = itemView.findViewById(R.id.tv_item_reply_sender)
        private val ivReplyIcon: ImageView? = itemView.findViewById(R.id.iv_reply_icon)
        private var flChat: LinearLayout? = null
        private val clChat = itemView.findViewById<ConstraintLayout>(R.id.cl_item_chat)
        private val ivProfilePicture = itemView.findViewById<ImageView?>(R.id.iv_item_pp)
        private val flImageItemChat = itemView.findViewById<FrameLayout>(R.id.fl_image_item_chat)
        private val cvChatImage = itemView.findViewById<CardView?>(R.id.cv_img)
        private val ivPresendClock = itemView.findViewById<ImageView?>(R.id.iv_presend_clock)
        private val ivPin = view.findViewById<ImageView>(R.id.iv_pin)
        private val imgFailed = view.findViewById<ImageView?>(R.id.img_failed_send)
        private val rvReactionList = itemView.findViewById<RecyclerView?>(R.id.rv_reaction_list)

        var animation: ObjectAnimator? = null

        /**
         * The reply views start hidden, and the listeners are set once here. Each handler reads
         * bindingAdapterPosition when it fires, so recycling does not leave a handler pointing at
         * an old message.
         */
        init {
            viewReply.visibility = View.GONE
            txtReplySender.visibility = View.GONE
            txtReplyContent.visibility = View.GONE
            ivReplyIcon?.visibility = View.GONE

            animation = initAnimation(itemView)

            llChatContainer.setOnClickListener {
                onImageClick()
            }


            llChatContainer.setOnLongClickListener {
                onContainerLongClick()
            }

            txtReplySender.setOnClickListener {
                onReplySenderClick()
            }

            txtReplyContent.setOnClickListener {
                onReplyContentClick()
            }

        }

        /**
         * Opens the image only when the message has finished sending and has not failed.
         * onMessageClick is raised in both cases once the position check passes.
         */
        private fun onImageClick() {
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            val data = listData[bindingAdapterPosition]
            if (!data.isSending && !listData[bindingAdapterPosition].isFailed)
                listener?.onImageMsgClick((listData[bindingAdapterPosition] as ImageChatMessage).id)
            listener?.onMessageClick()
        }

        /**
         * Consumes the long press while the position still maps to a message.
         */
        fun onContainerLongClick(): Boolean {
            val position = listData.getOrNull(bindingAdapterPosition)
            return position != null
        }

        /**
         * A tap on the quoted sender or on the quoted text reports the replied-to message's id, or
         * an empty string when there is no reply.
         */
        private fun onReplySenderClick() {
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            val msgId = listData[bindingAdapterPosition].replyMessage?.id ?: ""
            listener?.onReplyMsgClick(msgId)
        }

        private fun onReplyContentClick() {
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            val msgId = listData[bindingAdapterPosition].replyMessage?.id ?: ""
            listener?.onReplyMsgClick(msgId)
        }

        override fun animateSelection() {
            animation?.start()
        }

        /**
         * Follows TextHolder's binding for the sender, status icons, padding and replies. On top
         * of that it loads the picture, sets the enabled flags on the image views, and switches
         * the status colours depending on the reactions.
         */
        override fun bind(pos: Int) {
            itemView.context ?: return
            val data = listData[pos] as ImageChatMessage

            ivProfilePicture?.let { iv ->
                loadAvatarProfile(
                    itemView.context, iv,
                    data.profilePicture, data.isFromTeacher, data.houseExpirement,
                )
            }
            // Posting defers loadImage until the pending layout pass has run, so ivChat.width and
            // ivChat.height hold measured values. The lambda captures data, and for non-GIF images
            // loadImage compares it with the message at the current position before showing the
            // result.
            ivChat.post { loadImage(ivChat, data, this@GenieAskChatAdapter) }

            (if (data.isSending) View.VISIBLE else View.GONE).let { isSending ->
                ivPresendClock?.visibility = isSending
            }
            (if (data.isFailed) View.VISIBLE else View.GONE).let { isFailed ->
                imgFailed?.visibility = isFailed
            }

            if (data.isPinMessage) ivPin.visibility = View.VISIBLE
            else ivPin.visibility = View.GONE

            // The card, the image and the container all take their enabled state from
            // isFromTeacher, reassigned on every bind.
            cvChatImage?.isEnabled = data.isFromTeacher
            ivChat.isEnabled = data.isFromTeacher
            clChat.isEnabled = data.isFromTeacher
            flChat?.let { it.isEnabled = clChat.isEnabled }
            if (data.isFromTeacher) {
                var newSenderLength = data.sender
                if (newSenderLength.length > 12)
                    newSenderLength = "${data.sender.substring(
                        0,
                        12
                    )}... "
                txtChatSender?.text =
                    itemView.context.resources.getString(R.string.teacher_in_english_original) + " " + newSenderLength
                txtChatSender?.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        if (isInHouseExperiment) R.color.new_theme_black_gray else noneColorTeam
                    )
                )
            } else {
                applyStudentNameHouseExperiment(itemView.context, txtChatSender, data.sender, data.houseExpirement)
            }

            txtDate.text = data.date

            // Same 12 dp or 4 dp top padding rule as TextHolder, driven by
            // profilePictureVisibility.
            val paddingTop =
                if (data.profilePictureVisibility == View.VISIBLE) KotlinViewUtil.convertDpToPixel(
                    itemView.context, 12
                ) else KotlinViewUtil.convertDpToPixel(
                    itemView.context, 4
                )
            val paddingBottom = KotlinViewUtil.convertDpToPixel(itemView.context, 4)
            itemView.setPadding(itemView.paddingLeft, paddingTop, itemView.paddingRight, paddingBottom)
            // As in the other holders, only an INVISIBLE avatar hides the sender name.
            ivProfilePicture?.let {
                it.visibility = data.profilePictureVisibility
                if (data.profilePictureVisibility == View.INVISIBLE) {
                    txtChatSender?.visibility = View.GONE
                } else {
                    txtChatSender?.visibility = View.VISIBLE
                }
            }

            // enable the image frame when there is a reply or a visible sender
            flImageItemChat.isEnabled = data.replyMessage != null || txtChatSender?.visibility == View.VISIBLE
            // <block> handle reply msg
            if (data.replyMessage != null) {
                // With a reply, the quote line, the sender name, the quoted name and the quoted
                // text are all made visible.
                viewReply.visibility = View.VISIBLE
                txtChatSender?.visibility = View.VISIBLE
                txtReplySender.visibility = View.VISIBLE
                txtReplyContent.visibility = View.VISIBLE

                var senderNameLength = data.replyMessage?.replySender
                if (data.replyMessage?.isFromTeacher == true) {
                    if (data.replyMessage?.replySender != null && data.replyMessage?.replySender?.length!! > 12)
                        senderNameLength = "${data.replyMessage?.replySender?.substring(0, 12)}... "
                    txtReplySender.text =
                        itemView.context.resources.getString(R.string.teacher_in_english_original) + " " + senderNameLength
                } else {
                    txtReplySender.text = data.replyMessage?.replySender
                }
                txtReplyContent.text = TextUtil.formatChatMessageContent(
                    itemView.context,
                    data.replyMessage?.replyContent
                )

                if (data.replyMessage != null && (
                            data.replyMessage?.replyType == AdapterReplyType.File.value ||
                                    data.replyMessage?.replyType == AdapterReplyType.Image.value ||
                                    data.replyMessage?.replyType == AdapterReplyType.Sticker.value ||
                                    data.replyMessage?.replyType == AdapterReplyType.Deleted.value ||
                                    data.replyMessage?.replyType == AdapterReplyType.AudioFile.value ||
                                    data.replyMessage?.replyType == AdapterReplyType.VideoFile.value
                                )
                ) {
                    ivReplyIcon?.visibility = View.VISIBLE
                    ivReplyIcon?.setImageResource(
                        when (data.replyMessage?.replyType) {
                            AdapterReplyType.File.value -> R.drawable.ic_paperclip_reply_icon_solid
                            AdapterReplyType.Sticker.value -> R.drawable.ic_gbs_sticky_note
                            AdapterReplyType.Deleted.value -> R.drawable.ic_ban_solid
                            AdapterReplyType.AudioFile.value -> R.drawable.ic_attachment_sound
                            AdapterReplyType.VideoFile.value -> R.drawable.ic_video_attachment
                            else -> R.drawable.ic_image_reply_icon_solid
                        }
                    )
                } else {
                    ivReplyIcon?.visibility = View.GONE
                }

                txtReplyContent.setTypeface(if (data.replyMessage?.replyType == AdapterReplyType.Deleted.value) tfItalicDM else tfRegDM)


            } else {
                // The three quote views are hidden again here, because a recycled row may have
                // shown a reply before.
                viewReply.visibility = View.GONE
                txtReplySender.visibility = View.GONE
                txtReplyContent.visibility = View.GONE
            }

            // Applied last, so a private chat hides the sender and avatar even when a reply made
            // the sender visible.
            if (isPrivateChat) {
                txtChatSender?.visibility = View.GONE
                ivProfilePicture?.visibility = View.GONE
            }

            // Besides showing or hiding the chips, this sets the colour of the clock, pin and
            // date. They are white when there are no chips and new_theme_gray_light when chips are
            // shown.
            reactionEnabled = KotlinAppPreferencesManager.getReactionEnabled()
            if (reactionEnabled) {
                if (isNeedToGoneReactionInfo(data)) {
                    rvReactionList?.visibility = View.GONE

                    // The no-chips branch: the status icons and the date turn white.
                    ivPresendClock?.setColorFilter(itemView.context.getColor(R.color.white))
                    ivPin.setColorFilter(itemView.context.getColor(R.color.white))
                    txtDate.setTextColor(itemView.context.getColor(R.color.white))
                } else {
                    rvReactionList?.let {
                        it.visibility = View.VISIBLE

                        ivPresendClock?.setColorFilter(itemView.context.getColor(R.color.new_theme_gray_light))
                        ivPin.setColorFilter(itemView.context.getColor(R.color.new_theme_gray_light))
                        txtDate.setTextColor(itemView.context.getColor(R.color.new_theme_gray_light))

                        it.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                        val adapter = GenieAskChatReactionOnMessageAdapter()
                        val currentUserId = KotlinUserPreferencesManager.getSavedUserData(itemView.context)?.userId ?: ""
                        adapter.currentUserId = currentUserId
                        data.sortReactionList(it.context)
                        it.adapter = adapter
                        adapter.submitList(reactionViews(data, currentUserId))
                    }
                }
            } else {
                rvReactionList?.visibility = View.GONE
            }

        }

        /**
         * Loads the message picture into ivChat at the size the view had when the posted call ran.
         * An empty loaded URL shows the not-found drawable. GIFs go straight into the view from
         * imageUrl, while other images are fetched from getLoadedImageUrl into a callback. Any
         * exception is printed and swallowed, leaving whatever the view showed before.
         */
        private fun loadImage(ivChat: ImageView, data: ImageChatMessage, adapter: GenieAskChatAdapter) {
            try {
                // target size for loading the image
                val requiredWidth = ivChat.width
                // Width and height are 0 if the view was not laid out yet; they are passed to
                // override or preload unchanged.
                val requiredHeight = ivChat.height

                // The emptiness check uses getLoadedImageUrl even though the GIF branch then loads
                // from imageUrl.
                if (data.getLoadedImageUrl().isEmpty()) {
                    ivChat.setImageResource(R.drawable.ic_image_not_found_480)
                } else {
                    // gif files are loaded from the image url, other files from the loaded image url
                    GlideUtil.run {
                        // A suffix match that is case-sensitive: "gif" and ".gif" pass, while
                        // "GIF" does not. A null extension counts as not a GIF.
                        val isGif = data.fileExtension?.endsWith("gif") ?: false
                        if (isGif) {
                            // GIFs show pencil_loading while they load and go into ivChat directly
                            // at the requested size. This path has no check against the current
                            // position.
                            loadGif(itemView.context, data.imageUrl, {
                            }).placeholder(R.drawable.pencil_loading).override(requiredWidth, requiredHeight).into(ivChat)
                        } else {
                            // Other images are preloaded at the view's size and reach the view
                            // through the callback. This lets the holder drop results that arrive
                            // after it has been rebound.
                            loadImage(itemView.context, data.getLoadedImageUrl(), { drawable ->
                                // check if the data is still corresponding to the current holder
                                val currentData = adapter.listData.getOrNull(bindingAdapterPosition) as? ImageChatMessage
                                // Example: the holder binds message A and is recycled for message
                                // B before A's image arrives. B's loaded URL differs, so A's
                                // drawable is dropped. If A and B share a URL the drawable is
                                // kept, because it is the same picture.
                                if (data.getLoadedImageUrl() == currentData?.getLoadedImageUrl()) {
                                    // set the drawable image resource to our view
                                    ivChat.setImageDrawable(drawable)
                                }
                            }).preload(requiredWidth, requiredHeight)
                        }
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * Binds sticker messages, which play as Lottie animations or load as images in the same
     * LottieAnimationView. This holder has no reaction list and no tap-to-open action. Its
     * container answers long presses, and its reply preview reports the quoted id.
     */
    inner class StickerHolder(view: View) : RecyclerView.ViewHolder(view), BindableHolder,
        SelectableAnimationHolder {
        private val txtChatSender = itemView.findViewById<TextView?>(R.id.tv_item_sender)

        private val ltContent = itemView.findViewById<LottieAnimationView>(R.id.lt_sticker)
        private val rlReply: ConstraintLayout = itemView.findViewById(R.id.rl_item_reply)
        private val ivReplyIcon: ImageView? = itemView.findViewById(R.id.iv_reply_icon)
        private val txtReplySender: TextView = itemView.findViewById(R.id.tv_item_reply_sender)
        private val txtReplyContent: TextView = itemView.findViewById(R.id.tv_item_reply_content)
        private val clChat = itemView.findViewById<ConstraintLayout>(R.id.cl_item_chat)
        private val ivProfilePicture = itemView.findViewById<ImageView?>(R.id.iv_item_pp)
        private val txtDate = itemView.findViewById<TextView>(R.id.tv_item_date)
        private val ivPresendClock = itemView.findViewById<ImageView?>(R.id.iv_presend_clock)
        private val ivPin = view.findViewById<ImageView>(R.id.iv_pin)
        private val llChatContainer = itemView.findViewById<View>(R.id.ll_container_item_chat)
        private val imgFailed = view.findViewById<ImageView?>(R.id.img_failed_send)

        var animation: ObjectAnimator? = null

        init {
            rlReply.visibility = View.GONE
            ivReplyIcon?.visibility = View.GONE

            // Returns true while the position still maps to a message, which consumes the long
            // press.
            llChatContainer.setOnLongClickListener {
                onStickerLongClick()
            }
            rlReply.setOnClickListener {
                onReplyClick(bindingAdapterPosition)
            }

            animation = initAnimation(itemView)
            // A sticker that fails to download or parse stays blank instead of throwing
            ltContent.setFailureListener { it.printStackTrace() }
        }

        fun onStickerLongClick(): Boolean {
            val position = listData.getOrNull(bindingAdapterPosition)
            return position != null
        }

        fun onReplyClick(pos: Int) {
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            val msgId = listData[bindingAdapterPosition].replyMessage?.id ?: ""
            listener?.onReplyMsgClick(msgId)
        }

        override fun animateSelection() {
            animation?.start()
        }

        /**
         * The sticker row binds its sender, avatar, status icons, sticker, padding and reply, in
         * that order, and applies the private-chat rule last.
         */
        override fun bind(pos: Int) {
            val data = listData[pos] as StickerChatMessage

            clChat.isEnabled = data.isFromTeacher
            if (data.isFromTeacher) {
                var newSenderLength = data.sender
                if (newSenderLength.length > 12)
                    newSenderLength = "${data.sender.substring(
                        0,
                        12
                    )}... "
                txtChatSender?.text =
                    itemView.context.resources.getString(R.string.teacher_in_english_original) + " " + newSenderLength
                txtChatSender?.setTextColor(
                    ContextCompat.getColor(
                        itemView.context, if (isInHouseExperiment) R.color.new_theme_black_gray else noneColorTeam
                    )
                )
            } else {
                applyStudentNameHouseExperiment(itemView.context, txtChatSender, data.sender, data.houseExpirement)
            }
            ivProfilePicture?.let { iv ->
                loadAvatarProfile(
                    itemView.context, iv,
                    data.profilePicture, data.isFromTeacher, data.houseExpirement,
                )
            }

            (if (data.isSending) View.VISIBLE else View.GONE).let { isSending ->
                ivPresendClock?.visibility = isSending
            }
            (if (data.isFailed) View.VISIBLE else View.GONE).let { isFailed ->
                imgFailed?.visibility = isFailed
            }
            if (data.isPinMessage) ivPin.visibility = View.VISIBLE
            else ivPin.visibility = View.GONE

            txtDate.text = data.date

            // JSON stickers play as Lottie animations; other types load as images into the same view
            ltContent.visibility = View.VISIBLE
            // Only an exact "application/json" MIME type is played as Lottie. A null sticker or
            // any other type goes to Glide.
            if (data.sticker?.mimeType == "application/json") {
                // Clearing first cancels any Glide load still attached to this recycled view, so
                // that load cannot overwrite the animation when it finishes.
                Glide.with(ltContent).clear(ltContent)
                ltContent.setAnimationFromUrl(data.sticker?.originalUrl)
                ltContent.playAnimation()
            } else {
                // into() replaces the earlier Glide request on this view, so a recycled sticker
                // row does not later receive the previous sticker's image.
                Glide.with(ltContent).load(data.sticker?.originalUrl).into(ltContent)
            }

            // Same 12 dp or 4 dp top padding rule as the other message rows.
            val paddingTop =
                if (data.profilePictureVisibility == View.VISIBLE) KotlinViewUtil.convertDpToPixel(
                    itemView.context, 12
                ) else KotlinViewUtil.convertDpToPixel(
                    itemView.context, 4
                )
            val paddingBottom = KotlinViewUtil.convertDpToPixel(itemView.context, 4)
            itemView.setPadding(itemView.paddingLeft, paddingTop, itemView.paddingRight, paddingBottom)
            ivProfilePicture?.let {
                it.visibility = data.profilePictureVisibility
                if (data.profilePictureVisibility == View.INVISIBLE) {
                    txtChatSender?.visibility = View.GONE
                } else {
                    txtChatSender?.visibility = View.VISIBLE
                }
            }

            // <block> handle reply msg
            if (data.replyMessage != null) {
                rlReply.visibility = View.VISIBLE

                // Unlike the other holders, a teacher's quoted name here gets no teacher prefix.
                // The cut appends "..." with no trailing space, so a 16-character name becomes its
                // first 12 characters plus three dots.
                if (data.replyMessage?.isFromTeacher == true) {
                    var senderNameLength = data.replyMessage?.replySender
                    if (data.replyMessage?.replySender != null && data.replyMessage?.replySender?.length!! > 12)
                        senderNameLength = "${data.replyMessage?.replySender?.substring(0, 12)}..."
                    txtReplySender.text =
                        senderNameLength
                } else {
                    txtReplySender.text = data.replyMessage?.replySender
                }

                txtReplyContent.text = TextUtil.formatChatMessageContent(
                    itemView.context,
                    data.replyMessage?.replyContent
                )

                txtChatSender?.visibility = View.VISIBLE
                // A reply wraps the sticker in the rounded cyan bubble. Without one, the else
                // branch sets a transparent colour so the sticker shows on its own.
                clChat.setBackgroundResource(R.drawable.rounded_cyan_genie_ask_chat)

                if (data.replyMessage != null && (
                            data.replyMessage?.replyType == AdapterReplyType.File.value ||
                                    data.replyMessage?.replyType == AdapterReplyType.Image.value ||
                                    data.replyMessage?.replyType == AdapterReplyType.Sticker.value ||
                                    data.replyMessage?.replyType == AdapterReplyType.Deleted.value ||
                                    data.replyMessage?.replyType == AdapterReplyType.AudioFile.value ||
                                    data.replyMessage?.replyType == AdapterReplyType.VideoFile.value
                                )
                ) {
                    ivReplyIcon?.visibility = View.VISIBLE
                    ivReplyIcon?.setImageResource(
                        when (data.replyMessage?.replyType) {
                            AdapterReplyType.File.value -> R.drawable.ic_paperclip_reply_icon_solid
                            AdapterReplyType.Sticker.value -> R.drawable.ic_gbs_sticky_note
                            AdapterReplyType.Deleted.value -> R.drawable.ic_ban_solid
                            AdapterReplyType.AudioFile.value -> R.drawable.ic_attachment_sound
                            AdapterReplyType.VideoFile.value -> R.drawable.ic_video_attachment
                            else -> R.drawable.ic_image_reply_icon_solid
                        }
                    )
                } else {
                    ivReplyIcon?.visibility = View.GONE
                }

                txtReplyContent.setTypeface(if (data.replyMessage?.replyType == AdapterReplyType.Deleted.value) tfItalicDM else tfRegDM)


            } else {
                clChat.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.transparent))
                rlReply.visibility = View.GONE
            }

            // Applied last, after the reply branch may have forced the sender visible.
            if (isPrivateChat) {
                txtChatSender?.visibility = View.GONE
                ivProfilePicture?.visibility = View.GONE
            }
        }
    }

    /**
     * Binds file attachment messages: the title, a size and format line, a thumbnail or PDF icon,
     * replies and reactions. A tap on the file body raises onMessageClick. Long presses on the
     * body and on the reply preview both go through onLongClick.
     */
    inner class FileHolder(view: View) : RecyclerView.ViewHolder(view), BindableHolder,
        SelectableAnimationHolder {
        private val txtChatSender = itemView.findViewById<TextView?>(R.id.tv_item_sender)

        private val txtFileTitle = itemView.findViewById<TextView>(R.id.tv_item_file_title)
        private val txtFileFormat = itemView.findViewById<TextView>(R.id.tv_item_file_format)
        private val llChat = itemView.findViewById<LinearLayout>(R.id.ll_item_file)
        private val ivFileThumbnail = view.findViewById<ImageView>(R.id.iv_item_file)
        private val rlReply: RelativeLayout = itemView.findViewById(R.id.rl_item_reply)
        private val ivReplyIcon: ImageView? = itemView.findViewById(R.id.iv_reply_icon)
        private val txtReplySender: TextView = itemView.findViewById(R.id.tv_item_reply_sender)
        private val txtReplyContent: TextView = itemView.findViewById(R.id.tv_item_reply_content)
        private val llChatContainer = itemView.findViewById<View>(R.id.ll_container_item_chat)
        private val ivProfilePicture = itemView.findViewById<ImageView?>(R.id.iv_item_pp)
        private val txtDate = itemView.findViewById<TextView>(R.id.tv_item_date)
        private val ivPin = view.findViewById<ImageView>(R.id.iv_pin)
        private val ivPresendClock = itemView.findViewById<ImageView?>(R.id.iv_presend_clock)
        private val imgFailed = view.findViewById<ImageView?>(R.id.img_failed_send)
        private val rvReactionList = itemView.findViewById<RecyclerView?>(R.id.rv_reaction_list)

        var animation: ObjectAnimator? = null

        /**
         * Listeners are registered once, and each handler reads bindingAdapterPosition when it
         * fires.
         */
        init {
            rlReply.visibility = View.GONE
            ivReplyIcon?.visibility = View.GONE

            llChatContainer.setOnClickListener {
                onFileClick()
            }
            llChatContainer.setOnLongClickListener {
                onContainerLongClick()
            }
            rlReply.setOnLongClickListener {
                onFileLongClick()
            }

            rlReply.setOnClickListener {
                onReplyClick(bindingAdapterPosition)
            }

            animation = initAnimation(itemView)
        }

        private fun onContainerLongClick(): Boolean {
            return onLongClick()
        }

        private fun onFileLongClick(): Boolean {
            return onLongClick()
        }

        /**
         * Returns true, consuming the press, while the position maps to a message. It returns
         * false for NO_POSITION or a stale index.
         */
        private fun onLongClick(): Boolean {

            val position = listData.getOrNull(bindingAdapterPosition)
            return position != null
        }

        /**
         * A tap on the file body raises onMessageClick with no arguments; the file message itself
         * is not passed.
         */
        private fun onFileClick() {
            listener?.onMessageClick()
        }

        fun onReplyClick(pos: Int) {
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
            val msgId = listData[bindingAdapterPosition].replyMessage?.id ?: ""
            listener?.onReplyMsgClick(msgId)
        }

        override fun animateSelection() {
            animation?.start()
        }

        /**
         * The cast requires the row's message to be a FileChatMessage, which holds when
         * messageType is FileSelf or FileSomeone.
         */
        override fun bind(pos: Int) {
            val data = listData[pos] as FileChatMessage
            txtFileTitle.text = data.fileTitle
            // Example: fileSize "2 MB" and fileFormat "PDF" render as "2 MB", a bullet, then
            // "PDF". Both values are used exactly as stored.
            txtFileFormat.text = "${data.fileSize} \u2022 ${data.fileFormat}"

            // In this holder llChat carries the teacher enabled state, where TextHolder uses
            // clChat.
            llChat.isEnabled = data.isFromTeacher
            if (data.isFromTeacher) {
                var newSenderLength = data.sender
                if (newSenderLength.length > 12)
                    newSenderLength = "${data.sender.substring(
                        0,
                        12
                    )}... "
                txtChatSender?.text =
                    itemView.context.resources.getString(R.string.teacher_in_english_original) + " " + newSenderLength
                txtChatSender?.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        if (isInHouseExperiment) R.color.new_theme_black_gray else noneColorTeam
                    )
                )
            } else {
                applyStudentNameHouseExperiment(itemView.context, txtChatSender, data.sender, data.houseExpirement)
            }
            ivProfilePicture?.let { iv ->
                loadAvatarProfile(
                    itemView.context, iv,
                    data.profilePicture, data.isFromTeacher, data.houseExpirement,
                )
            }
            (if (data.isSending) View.VISIBLE else View.GONE).let { isSending ->
                ivPresendClock?.visibility = isSending
            }
            (if (data.isFailed) View.VISIBLE else View.GONE).let { isFailed ->
                imgFailed?.visibility = isFailed
            }

            if (data.isPinMessage) ivPin.visibility = View.VISIBLE
            else ivPin.visibility = View.GONE

            // An empty thumbnail URL shows ic_pdf_icon whatever the file format. Otherwise the
            // load is posted, so the view has its measured size when it is read.
            if (data.fileThumbnail.isEmpty()) {
                ivFileThumbnail.setImageResource(R.drawable.ic_pdf_icon)
            } else {
                ivFileThumbnail.post { loadThumbnail(data, this@GenieAskChatAdapter) }
            }

            txtDate.text = data.date

            val paddingTop =
                if (data.profilePictureVisibility == View.VISIBLE) KotlinViewUtil.convertDpToPixel(
                    itemView.context, 12
                ) else KotlinViewUtil.convertDpToPixel(
                    itemView.context, 4
                )
            val paddingBottom = KotlinViewUtil.convertDpToPixel(itemView.context, 4)
            itemView.setPadding(itemView.paddingLeft, paddingTop, itemView.paddingRight, paddingBottom)
            ivProfilePicture?.let {
                it.visibility = data.profilePictureVisibility
                if (data.profilePictureVisibility == View.INVISIBLE) {
                    txtChatSender?.visibility = View.GONE
                } else {
                    txtChatSender?.visibility = View.VISIBLE
                }
            }

            // <block> handle reply msg
            if (data.replyMessage != null) {
                // Same reply preview rules as TextHolder: a teacher prefix with the 12-character
                // cut, the icon list, and italic text for deleted quotes.
                rlReply.visibility = View.VISIBLE

                if (data.replyMessage?.isFromTeacher == true) {
                    var senderNameLength = data.replyMessage?.replySender
                    if (data.replyMessage?.replySender != null && data.replyMessage?.replySender?.length!! > 12)
                        senderNameLength = "${data.replyMessage?.replySender?.substring(0, 12)}... "
                    txtReplySender.text =
                        itemView.context.resources.getString(R.string.teacher_in_english_original) + " " + senderNameLength
                } else {
                    txtReplySender.text = data.replyMessage?.replySender
                }
                txtReplyContent.text = TextUtil.formatChatMessageContent(
                    itemView.context,
                    data.replyMessage?.replyContent
                )
                txtChatSender?.visibility = View.VISIBLE

                if (data.replyMessage != null && (
                            data.replyMessage?.replyType == AdapterReplyType.File.value ||
                                    data.replyMessage?.replyType == AdapterReplyType.Image.value ||
                                    data.replyMessage?.replyType == AdapterReplyType.Sticker.value ||
                                    data.replyMessage?.replyType == AdapterReplyType.Deleted.value ||
                                    data.replyMessage?.replyType == AdapterReplyType.AudioFile.value ||
                                    data.replyMessage?.replyType == AdapterReplyType.VideoFile.value
                                )
                ) {
                    ivReplyIcon?.visibility = View.VISIBLE
                    ivReplyIcon?.setImageResource(
                        when (data.replyMessage?.replyType) {
                            AdapterReplyType.File.value -> R.drawable.ic_paperclip_reply_icon_solid
                            AdapterReplyType.Sticker.value -> R.drawable.ic_gbs_sticky_note
                            AdapterReplyType.Deleted.value -> R.drawable.ic_ban_solid
                            AdapterReplyType.AudioFile.value -> R.drawable.ic_attachment_sound
                            AdapterReplyType.VideoFile.value -> R.drawable.ic_video_attachment
                            else -> R.drawable.ic_image_reply_icon_solid
                        }
                    )
                } else {
                    ivReplyIcon?.visibility = View.GONE
                }

                txtReplyContent.setTypeface(if (data.replyMessage?.replyType == AdapterReplyType.Deleted.value) tfItalicDM else tfRegDM)

            } else {
                rlReply.visibility = View.GONE
            }

            if (isPrivateChat) {
                txtChatSender?.visibility = View.GONE
                ivProfilePicture?.visibility = View.GONE
            }

            // Same reaction rule as TextHolder, except that sortReactionList is not called, so the
            // chips keep the order of reactionList.
            reactionEnabled = KotlinAppPreferencesManager.getReactionEnabled()
            if (reactionEnabled) {
                if (isNeedToGoneReactionInfo(data)) {
                    rvReactionList?.visibility = View.GONE
                } else {
                    rvReactionList?.let {
                        it.visibility = View.VISIBLE
                        it.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                        val adapter = GenieAskChatReactionOnMessageAdapter()
                        val currentUserId = KotlinUserPreferencesManager.getSavedUserData(itemView.context)?.userId ?: ""
                        adapter.currentUserId = currentUserId
                        it.adapter = adapter
                        adapter.submitList(reactionViews(data, currentUserId))
                    }
                }
            } else {
                rvReactionList?.visibility = View.GONE
            }

        }

        /**
         * Preloads the thumbnail at the view's size when the posted call runs, and prints and
         * ignores any exception thrown while the request is built.
         */
        private fun loadThumbnail(message: FileChatMessage, adapter: GenieAskChatAdapter) {
            try {
                val requiredWidth = ivFileThumbnail.width
                val requiredHeight = ivFileThumbnail.height
                    // The callback runs when the load completes, possibly after the holder has
                    // been recycled.
                    GlideUtil.loadImage(itemView.context, message.fileThumbnail, { drawable ->
                        // check if the data is still corresponding to the current holder
                        val currentData = adapter.listData.getOrNull(bindingAdapterPosition) as? FileChatMessage
                        // If the holder now shows a different row type, the as? cast yields null
                        // and the drawable is dropped. If it shows another file message, the
                        // drawable is used only when both messages have the same thumbnail URL.
                        if (message.fileThumbnail == currentData?.fileThumbnail) {
                            // set the drawable image resource to our view
                            ivFileThumbnail.setImageDrawable(drawable)
                        }
                    }).preload(requiredWidth, requiredHeight)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * Binds voice and audio attachment rows. Playback itself sits behind OnItemAction.onAudioPlay.
     * The holder resets its controls on bind and forwards play, pause and seek events together
     * with the seek bar's progress.
     */
    inner class AudioFileHolder(view: View) : RecyclerView.ViewHolder(view), BindableHolder,
        SelectableAnimationHolder {
        private val txtChatSender = itemView.findViewById<TextView?>(R.id.tv_item_sender)
        private val seekBar = itemView.findViewById<SeekBar>(R.id.seekbar)
        private val llChat = itemView.findViewById<LinearLayout>(R.id.ll_item_file)
        private val viewReply: View = itemView.findViewById(R.id.view_reply_line)
        private val rlReply: RelativeLayout = itemView.findViewById(R.id.rl_item_reply)
        private val ivReplyIcon: ImageView? = itemView.findViewById(R.id.iv_reply_icon)
        private val txtReplySender: TextView = itemView.findViewById(R.id.tv_item_reply_sender)
        private val txtReplyContent: TextView = itemView.findViewById(R.id.tv_item_reply_content)
        private val ivProfilePicture = itemView.findViewById<ImageView?>(R.id.iv_item_pp)
        private val txtDate = itemView.findViewById<TextView>(R.id.tv_item_date_time)
        private val ivPin = view.findViewById<ImageView>(R.id.iv_pin)
        private val tvTimer = itemView.findViewById<TextView>(R.id.tv_item_timer)
        private val ivPresendClock = itemView.findViewById<ImageView?>(R.id.iv_presend_clock)
        private val imgFailed = view.findViewById<ImageView?>(R.id.img_failed_send)
        private val imgAudioPlayPlayer = itemView.findViewById<ImageView>(R.id.img_audio_play_player)
        private val imgAudioPausePlayer = itemView.findViewById<ImageView>(R.id.img_audio_pause_player)
        private val imgAudioLoadingPlayer = itemView.findViewById<ImageView>(R.id.img_audio_loading_player)
        private val rvReactionList = itemView.findViewById<RecyclerView?>(R.id.rv_reaction_list)

        var animation: ObjectAnimator? = null

        init {
            txtReplySender.visibility = View.GONE
            rlReply.visibility = View.GONE
            // Play and pause both call onAudioPlay with isSeek false and the current progress. The
            // listener receives the row's view and position to tell the two apart.
            imgAudioPlayPlayer.setOnClickListener {
                onAudioPlayClick(this@GenieAskChatAdapter, this)
            }
            imgAudioPausePlayer.setOnClickListener {
                onAudioPauseClick(this@GenieAskChatAdapter, this)
            }

            itemView.setOnLongClickListener {
                onItemLongClick(this)
            }

            // Only the release of a drag is reported. Dragging itself and progress changes made in
            // code, including the reset in bind, send nothing.
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    // Releasing the thumb reports isSeek true with the progress reached. The
                    // position check stops a release during removal from indexing listData with
                    // -1.
                    if (bindingAdapterPosition == RecyclerView.NO_POSITION) return
                    seekBar?.let {
                        listener?.onAudioPlay(
                            true, itemView,
                            it.progress, bindingAdapterPosition,
                            listData[bindingAdapterPosition] as AudioFileChatMessage
                        )
                    }
                }
            })

            animation = initAnimation(itemView)
        }

        override fun animateSelection() {
            animation?.start()
        }

        override fun bind(pos: Int) {
            val data = listData[pos] as AudioFileChatMessage

            // A recycled row may have been in the middle of playback. Bind shows the play button,
            // hides pause and loading, and sets the seek bar back to 0.
            imgAudioPlayPlayer.visibility = View.VISIBLE
            imgAudioPausePlayer.visibility = View.INVISIBLE
            imgAudioLoadingPlayer.visibility = View.INVISIBLE

            seekBar.progress = 0
            tvTimer.text = KotlinDateUtil.formatSecondsToMinutesAndSecond(data.fileDuration)
            txtDate.text = data.date

            llChat.isEnabled = data.isFromTeacher
            if (data.isFromTeacher) {
                var newSenderLength = data.sender
                if (newSenderLength.length > 12)
                    newSenderLength = "${data.sender.substring(
                        0,
                        12
                    )}... "
                // Audio and video rows label teachers with label_chat_sender_teacher, whereas the
                // text, image, file and deleted rows use teacher_in_english_original.
                txtChatSender?.text =
                    itemView.context.resources.getString(R.string.label_chat_sender_teacher) + " " + newSenderLength
                txtChatSender?.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        if (isInHouseExperiment) R.color.new_theme_black_gray else noneColorTeam
                    )
                )
            } else {
                // The plain name set here is replaced by applyStudentNameHouseExperiment whenever
                // a sender view exists.
                txtChatSender?.text = data.sender
                applyStudentNameHouseExperiment(itemView.context, txtChatSender, data.sender, data.houseExpirement)
            }
            ivProfilePicture?.let { iv ->
                loadAvatarProfile(
                    itemView.context, iv,
                    data.profilePicture, data.isFromTeacher, data.houseExpirement,
                )
            }

            (if (data.isSending) View.VISIBLE else View.GONE).let { isSending ->
                ivPresendClock?.visibility = isSending
            }
            (if (data.isFailed) View.VISIBLE else View.GONE).let { isFailed ->
                imgFailed?.visibility = isFailed
            }

            if (data.isPinMessage) ivPin.visibility = View.VISIBLE
            else ivPin.visibility = View.GONE

            val paddingTop =
                if (data.profilePictureVisibility == View.VISIBLE) KotlinViewUtil.convertDpToPixel(
                    itemView.context, 12
                ) else KotlinViewUtil.convertDpToPixel(
                    itemView.context, 4
                )
            val paddingBottom = KotlinViewUtil.convertDpToPixel(itemView.context, 4)
            itemView.setPadding(itemView.paddingLeft, paddingTop, itemView.paddingRight, paddingBottom)
            ivProfilePicture?.let {
                it.visibility = data.profilePictureVisibility
                if (data.profilePictureVisibility == View.INVISIBLE) {
                    txtChatSender?.visibility = View.GONE
                } else {
                    txtChatSender?.visibility = View.VISIBLE
                }
            }

            // <block> handle reply msg
            if (data.replyMessage != null) {
                // A reply shows the quote line and the quoted sender as well as the container.
                // Without a reply, only the container is hidden.
                rlReply.visibility = View.VISIBLE
                viewReply.visibility = View.VISIBLE
                txtReplySender.visibility = View.VISIBLE

                var senderNameLength = data.replyMessage?.replySender
                if (data.replyMessage?.isFromTeacher == true) {
                    if (data.replyMessage?.replySender != null && data.replyMessage?.replySender?.length!! > 12)
                        senderNameLength = "${data.replyMessage?.replySender?.substring(0, 12)}... "
                    txtReplySender.text =
                        itemView.context.resources.getString(R.string.label_chat_sender_teacher) + " " + senderNameLength
                } else {
                    txtReplySender.text = data.replyMessage?.replySender
                }
                txtReplyContent.text = TextUtil.formatChatMessageContent(
                    itemView.context,
                    data.replyMessage?.replyContent
                )
                txtChatSender?.visibility = View.VISIBLE

                if (data.replyMessage != null && (
                            data.replyMessage?.replyType == AdapterReplyType.File.value ||
                                    data.replyMessage?.replyType == AdapterReplyType.Image.value ||
                                    data.replyMessage?.replyType == AdapterReplyType.Sticker.value ||
                                    data.replyMessage?.replyType == AdapterReplyType.Deleted.value ||
                                    data.replyMessage?.replyType == AdapterReplyType.AudioFile.value ||
                                    data.replyMessage?.replyType == AdapterReplyType.VideoFile.value
                                )
                ) {
                    ivReplyIcon?.visibility = View.VISIBLE
                    ivReplyIcon?.setImageResource(
                        when (data.replyMessage?.replyType) {
                            AdapterReplyType.File.value -> R.drawable.ic_paperclip_reply_icon_solid
                            AdapterReplyType.Sticker.value -> R.drawable.ic_gbs_sticky_note
                            AdapterReplyType.Deleted.value -> R.drawable.ic_ban_solid
                            AdapterReplyType.AudioFile.value -> R.drawable.ic_attachment_sound
                            AdapterReplyType.VideoFile.value -> R.drawable.ic_video_attachment
                            else -> R.drawable.ic_image_reply_icon_solid
                        }
                    )
                } else {
                    ivReplyIcon?.visibility = View.GONE
                }

                txtReplyContent.setTypeface(if (data.replyMessage?.replyType == AdapterReplyType.Deleted.value) tfItalicDM else tfRegDM)
            } else {
                rlReply.visibility = View.GONE
            }

            if (isPrivateChat) {
                txtChatSender?.visibility = View.GONE
                ivProfilePicture?.visibility = View.GONE
            }

            // Reactions follow the same rule as FileHolder, with no sortReactionList call.
            reactionEnabled = KotlinAppPreferencesManager.getReactionEnabled()
            if (reactionEnabled) {
                if (isNeedToGoneReactionInfo(data)) {
                    rvReactionList?.visibility = View.GONE
                } else {
                    rvReactionList?.let {
                        it.visibility = View.VISIBLE
                        it.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                        val adapter = GenieAskChatReactionOnMessageAdapter()
                        val currentUserId = KotlinUserPreferencesManager.getSavedUserData(itemView.context)?.userId ?: ""
                        adapter.currentUserId = currentUserId
                        it.adapter = adapter
                        adapter.submitList(reactionViews(data, currentUserId))
                    }
                }
            } else {
                rvReactionList?.visibility = View.GONE
            }
        }

        /**
         * Looks the message up when the tap happens and stops if the row no longer maps to one.
         * The cast expects the row to still hold an audio message.
         */
        private fun onAudioPlayClick(adapter: GenieAskChatAdapter, holder: AudioFileHolder) {
            val data = adapter.listData.getOrNull(holder.bindingAdapterPosition) ?: return
            adapter.listener?.onAudioPlay(
                false, holder.itemView,
                holder.seekBar.progress, holder.bindingAdapterPosition,
                data as AudioFileChatMessage
            )
        }

        /**
         * Sends the same arguments as the play button, including isSeek false.
         */
        private fun onAudioPauseClick(adapter: GenieAskChatAdapter, holder: AudioFileHolder) {
            val data = adapter.listData.getOrNull(holder.bindingAdapterPosition) ?: return
            adapter.listener?.onAudioPlay(
                false, holder.itemView,
                holder.seekBar.progress, holder.bindingAdapterPosition,
                data as AudioFileChatMessage
            )
        }

        /**
         * Long presses on the whole row are consumed while the position maps to a message.
         */
        private fun onItemLongClick(holder: AudioFileHolder): Boolean {
            return holder.longClickView()
        }

        private fun longClickView(): Boolean {
            val position = listData.getOrNull(bindingAdapterPosition)
            return position != null
        }
    }

    /**
     * Binds video attachment rows: a thumbnail over a background, a duration label, replies and
     * reactions. A tap hands the row view, position and message to onVideoMsgClick.
     */
    inner class VideoFileHolder(view: View) : RecyclerView.ViewHolder(view), BindableHolder,
        SelectableAnimationHolder {
        private val txtChatSender = itemView.findViewById<TextView?>(R.id.tv_item_sender)
        private val imgThumbnail = itemView.findViewById<ImageView>(R.id.img_file_thumbnail)
        private val imgBackground = itemView.findViewById<ImageView>(R.id.img_background)
        private val llChat = itemView.findViewById<LinearLayout>(R.id.ll_item_file)
        private val rlReply: RelativeLayout = itemView.findViewById(R.id.rl_item_reply)
        private val ivReplyIcon: ImageView? = itemView.findViewById(R.id.iv_reply_icon)
        private val txtReplySender: TextView = itemView.findViewById(R.id.tv_item_reply_sender)
        private val txtReplyContent: TextView = itemView.findViewById(R.id.tv_item_reply_content)
        private val ivProfilePicture = itemView.findViewById<ImageView?>(R.id.iv_item_pp)
        private val txtDate = itemView.findViewById<TextView>(R.id.tv_date_time)
        private val ivPin = view.findViewById<ImageView>(R.id.iv_pin)
        private val tvTimer = itemView.findViewById<TextView>(R.id.tv_timer)
        private val ivPresendClock = itemView.findViewById<ImageView?>(R.id.iv_presend_clock)
        private val imgFailed = view.findViewById<ImageView?>(R.id.img_failed_send)
        private val rvReactionList = itemView.findViewById<RecyclerView?>(R.id.rv_reaction_list)

        var animation: ObjectAnimator? = null

        /**
         * Before the first bind the background shows and the thumbnail is hidden; bind swaps the
         * two.
         */
        init {
            imgThumbnail.visibility = View.GONE
            imgBackground.visibility = View.VISIBLE
            itemView.setOnLongClickListener {
                onItemLongClick(this)
            }
            itemView.setOnClickListener {
                onVideoClick(this)
            }

            animation = initAnimation(itemView)
        }

        override fun animateSelection() {
            animation?.start()
        }

        /**
         * The cast requires a VideoFileChatMessage; the thumbnail URL is read once into imgFile
         * for the posted load.
         */
        override fun bind(pos: Int) {
            val data = listData[pos] as VideoFileChatMessage
            val imgFile = data.fileThumbnail

            imgThumbnail.visibility = View.VISIBLE
            imgBackground.visibility = View.GONE
            // Clearing the drawable first stops a recycled row from showing the previous video's
            // thumbnail until the new one arrives.
            imgThumbnail.setImageDrawable(null)
            // Posted so that loadThumbnail reads laid-out sizes. The URL string is captured now
            // and compared with the current row when the result arrives.
            imgThumbnail.post { loadThumbnail(this, imgFile) }
            tvTimer.text = KotlinDateUtil.formatSecondsToMinutesAndSecond(data.fileDuration)
            txtDate.text = data.date
            llChat.isEnabled = data.isFromTeacher
            if (data.isFromTeacher) {
                var newSenderLength = data.sender
                if (newSenderLength.length > 12)
                    newSenderLength = "${data.sender.substring(
                        0,
                        12
                    )}... "
                // Teacher names get the 12-character cut and the label_chat_sender_teacher prefix,
                // the same as in AudioFileHolder.
                txtChatSender?.text =
                    itemView.context.resources.getString(R.string.label_chat_sender_teacher) + " " + newSenderLength
                txtChatSender?.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        if (isInHouseExperiment) R.color.new_theme_black_gray else noneColorTeam
                    )
                )
            } else {
                txtChatSender?.text = data.sender
                applyStudentNameHouseExperiment(itemView.context, txtChatSender, data.sender, data.houseExpirement)
            }
            ivProfilePicture?.let { iv ->
                loadAvatarProfile(
                    itemView.context, iv,
                    data.profilePicture, data.isFromTeacher, data.houseExpirement,
                )
            }

            (if (data.isSending) View.VISIBLE else View.GONE).let { isSending ->
                ivPresendClock?.visibility = isSending
            }
            (if (data.isFailed) View.VISIBLE else View.GONE).let { isFailed ->
                imgFailed?.visibility = isFailed
            }
            if (data.isPinMessage) ivPin.visibility = View.VISIBLE
            else ivPin.visibility = View.GONE

            val paddingTop =
                if (data.profilePictureVisibility == View.VISIBLE) KotlinViewUtil.convertDpToPixel(
                    itemView.context, 12
                ) else KotlinViewUtil.convertDpToPixel(
                    itemView.context, 4
                )
            val paddingBottom = KotlinViewUtil.convertDpToPixel(itemView.context, 4)
            itemView.setPadding(itemView.paddingLeft, paddingTop, itemView.paddingRight, paddingBottom)
            ivProfilePicture?.let {
                it.visibility = data.profilePictureVisibility
                if (data.profilePictureVisibility == View.INVISIBLE) {
                    txtChatSender?.visibility = View.GONE
                } else {
                    txtChatSender?.visibility = View.VISIBLE
                }
            }

            // <block> handle reply msg
            if (data.replyMessage != null) {
                // Reply preview rules match AudioFileHolder, except that no separate quote line or
                // quoted-sender visibility is toggled here.
                rlReply.visibility = View.VISIBLE

                var senderNameLength = data.replyMessage?.replySender
                if (data.replyMessage?.isFromTeacher == true) {
                    if (data.replyMessage?.replySender != null && data.replyMessage?.replySender?.length!! > 12)
                        senderNameLength = "${data.replyMessage?.replySender?.substring(0, 12)}... "
                    txtReplySender.text =
                        itemView.context.resources.getString(R.string.label_chat_sender_teacher) + " " + senderNameLength
                } else {
                    txtReplySender.text = data.replyMessage?.replySender
                }
                txtReplyContent.text = TextUtil.formatChatMessageContent(
                    itemView.context,
                    data.replyMessage?.replyContent
                )

                txtChatSender?.visibility = View.VISIBLE
                if (data.replyMessage != null && (
                            data.replyMessage?.replyType == AdapterReplyType.File.value ||
                                    data.replyMessage?.replyType == AdapterReplyType.Image.value ||
                                    data.replyMessage?.replyType == AdapterReplyType.Sticker.value ||
                                    data.replyMessage?.replyType == AdapterReplyType.Deleted.value ||
                                    data.replyMessage?.replyType == AdapterReplyType.AudioFile.value ||
                                    data.replyMessage?.replyType == AdapterReplyType.VideoFile.value
                                )
                ) {
                    ivReplyIcon?.visibility = View.VISIBLE
                    ivReplyIcon?.setImageResource(
                        when (data.replyMessage?.replyType) {
                            AdapterReplyType.File.value -> R.drawable.ic_paperclip_reply_icon_solid
                            AdapterReplyType.Sticker.value -> R.drawable.ic_gbs_sticky_note
                            AdapterReplyType.Deleted.value -> R.drawable.ic_ban_solid
                            AdapterReplyType.AudioFile.value -> R.drawable.ic_attachment_sound
                            AdapterReplyType.VideoFile.value -> R.drawable.ic_video_attachment
                            else -> R.drawable.ic_image_reply_icon_solid
                        }
                    )
                } else {
                    ivReplyIcon?.visibility = View.GONE
                }

                txtReplyContent.setTypeface(if (data.replyMessage?.replyType == AdapterReplyType.Deleted.value) tfItalicDM else tfRegDM)

            } else {
                rlReply.visibility = View.GONE
            }

            if (isPrivateChat) {
                txtChatSender?.visibility = View.GONE
                ivProfilePicture?.visibility = View.GONE
            }

            // Reactions follow the same rule as FileHolder, with no sortReactionList call.
            reactionEnabled = KotlinAppPreferencesManager.getReactionEnabled()
            if (reactionEnabled) {
                if (isNeedToGoneReactionInfo(data)) {
                    rvReactionList?.visibility = View.GONE
                } else {
                    rvReactionList?.let {
                        it.visibility = View.VISIBLE
                        it.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                        val adapter = GenieAskChatReactionOnMessageAdapter()
                        val currentUserId = KotlinUserPreferencesManager.getSavedUserData(itemView.context)?.userId ?: ""
                        adapter.currentUserId = currentUserId
                        it.adapter = adapter
                        adapter.submitList(reactionViews(data, currentUserId))
                    }
                }
            } else {
                rvReactionList?.visibility = View.GONE
            }

        }

        /**
         * Takes the view's width and height at the moment the posted call runs and passes them to
         * preload; they are 0 if the view had not been laid out yet. Any exception from building
         * the request is printed and ignored, leaving the thumbnail cleared by bind.
         */
        private fun loadThumbnail(holder: VideoFileHolder, s: String) {
            try {
                val requiredWidth = holder.imgThumbnail.width
                val requiredHeight = holder.imgThumbnail.height
                    // The drawable is applied when the load finishes, only if the holder still
                    // shows the same thumbnail.
                    GlideUtil.loadImage(holder.itemView.context, s, { drawable ->
                        val currentData = listData.getOrNull(holder.bindingAdapterPosition) as? VideoFileChatMessage
                        // Example: a row bound to video A is rebound to video B with a different
                        // thumbnail before A's load finishes. s is A's URL and currentData is B,
                        // so A's image is not set.
                        if (s == currentData?.fileThumbnail) {
                            // set the drawable image resource to our view
                            holder.imgThumbnail.setImageDrawable(drawable)
                        }
                    }).preload(requiredWidth, requiredHeight)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }

        /**
         * Long presses on the whole row are consumed while the position maps to a message.
         */
        private fun onItemLongClick(holder: VideoFileHolder): Boolean {
            return holder.longClickView()
        }

        /**
         * The as? cast makes a tap do nothing when the row is gone or no longer holds a video
         * message.
         */
        fun onVideoClick(holder: VideoFileHolder) {
            val msg = listData.getOrNull(holder.bindingAdapterPosition) as? VideoFileChatMessage ?: return
            listener?.onVideoMsgClick(
                holder.itemView, holder.bindingAdapterPosition,
                msg
            )
        }

        private fun longClickView(): Boolean {
            val position = listData.getOrNull(bindingAdapterPosition)
            return position != null
        }
    }

    /**
     * Binds an informational row from InfoChatMessage.infoContent; a tap raises onMessageClick.
     */
    inner class InfoHolder(view: View) : RecyclerView.ViewHolder(view), BindableHolder {
        private val txtInfo = itemView.findViewById<TextView>(R.id.tv_item_info)

        init {
            itemView.setOnClickListener {
                onInfoClick()
            }
        }

        private fun onInfoClick() {
            listener?.onMessageClick()
        }

        override fun bind(pos: Int) {
            // The text hides while showLoading is true. That check does not depend on position, so
            // it applies to every info row, not only to row 0.
            val data = listData[pos] as InfoChatMessage

            // bind data
            txtInfo.text = data.infoContent

            // set visibility
            txtInfo.visibility = if (showLoading) View.GONE else View.VISIBLE
        }
    }

    /**
     * bind writes nothing, so the row shows its layout as inflated; a tap raises onMessageClick.
     */
    inner class UnreadHolder(view: View) : RecyclerView.ViewHolder(view), BindableHolder {
        init {
            itemView.setOnClickListener {
                onUnreadClick()
            }
        }

        private fun onUnreadClick() {
            listener?.onMessageClick()
        }

        override fun bind(pos: Int) {

        }
    }

    /**
     * Shows the loading row. Glide replaces any running request on ivLoading, so rebinding the row
     * does not stack loads.
     */
    inner class LoadingHolder(view: View) : RecyclerView.ViewHolder(view),
        BindableHolder {
        private val ivLoading = itemView.findViewById<ImageView>(R.id.iv_loading)
        override fun bind(pos: Int) {
            Glide.with(itemView.context)
                .load(R.raw.gbs_loading)
                .into(ivLoading)
        }
    }

    /**
     * Binds deleted messages with the sender, avatar, date and padding only. There is no reply
     * preview, reaction list or long-press handling, and a tap raises onMessageClick.
     */
    inner class DeletedHolder(view: View) : RecyclerView.ViewHolder(view), BindableHolder,
        SelectableAnimationHolder {
        private val txtChatMessage = itemView.findViewById<TextView>(R.id.tv_item_content)
        private val txtChatSender = itemView.findViewById<TextView?>(R.id.tv_item_sender)

        private val ivProfilePicture = itemView.findViewById<ImageView?>(R.id.iv_item_pp)
        private val txtDate = itemView.findViewById<TextView>(R.id.tv_item_date)
        private val llChat = itemView.findViewById<LinearLayout>(R.id.ll_item_chat)

        var animation: ObjectAnimator? = null

        init {
            itemView.setOnClickListener {
                onItemClick()
            }
            animation = initAnimation(itemView)
        }

        private fun onItemClick() {
            listener?.onMessageClick()
        }

        override fun animateSelection() {
            animation?.start()
        }

        /**
         * No cast is made: any BaseChatMessage can be shown here, because only base fields are
         * read. txtChatMessage is not written, so its text is whatever the layout defines.
         */
        override fun bind(pos: Int) {
            val data = listData[pos]

            // bind data
            ivProfilePicture?.let { iv ->
                loadAvatarProfile(
                    itemView.context, iv,
                    data.profilePicture, data.isFromTeacher, data.houseExpirement,
                )
            }

            llChat.isEnabled = data.isFromTeacher
            if (data.isFromTeacher) {
                var newSenderLength = data.sender
                if (newSenderLength.length > 12)
                    newSenderLength = "${data.sender.substring(
                        0,
                        12
                    )}... "
                txtChatSender?.text =
                    itemView.context.resources.getString(R.string.teacher_in_english_original) + " " + newSenderLength
                txtChatSender?.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        if (isInHouseExperiment) R.color.new_theme_black_gray else noneColorTeam
                    )
                )
            } else {
                applyStudentNameHouseExperiment(itemView.context, txtChatSender, data.sender, data.houseExpirement)
            }
            txtDate.text = data.date

            val paddingTop =
                if (data.profilePictureVisibility == View.VISIBLE) KotlinViewUtil.convertDpToPixel(
                    itemView.context, 12
                ) else KotlinViewUtil.convertDpToPixel(
                    itemView.context, 4
                )
            val paddingBottom = KotlinViewUtil.convertDpToPixel(itemView.context, 4)
            itemView.setPadding(itemView.paddingLeft, paddingTop, itemView.paddingRight, paddingBottom)
            // As in the other holders, an INVISIBLE avatar hides the sender name, and any other
            // avatar visibility shows it.
            ivProfilePicture?.let {
                it.visibility = data.profilePictureVisibility
                if (data.profilePictureVisibility == View.INVISIBLE) {
                    txtChatSender?.visibility = View.GONE
                } else {
                    txtChatSender?.visibility = View.VISIBLE
                }
            }

            // Applied last, so a private chat hides the sender and avatar regardless of the steps
            // above.
            if (isPrivateChat) {
                txtChatSender?.visibility = View.GONE
                ivProfilePicture?.visibility = View.GONE
            }
        }

    }
}
