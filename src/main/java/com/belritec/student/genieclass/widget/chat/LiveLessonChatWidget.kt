/*
 * Shows a live-lesson chat in a RecyclerView with an input view, and reports user actions to a
 * parent through OnChatWidgetAction. New data arrives through updateData, which compares the
 * incoming list with the adapter's current list to decide whether to replace everything, append
 * one new message, prepend older messages or add a header InfoMessage. Audio playback is tracked
 * by idxAudioMsgPlaying, an index into adapterChat.listData, and isPlayingAudio. Each insertion or
 * removal at the head of the list shifts that index so it keeps pointing at the same message.
 * Expanding, collapsing, showing and hiding are routed through the listener, which can refuse them
 * by returning false.
 */
package com.belritec.student.genieclass.widget.chat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber
import com.belritec.student.genieclass.R
import com.belritec.student.genieclass.adapter.LiveLessonChatAdapter
import com.belritec.student.genieclass.databinding.LayoutLiveLessonChatBinding
import com.belritec.student.genieclass.ui.model.chat.AudioMessage
import com.belritec.student.genieclass.ui.model.chat.ChatMessage
import com.belritec.student.genieclass.ui.model.chat.InfoMessage

class LiveLessonChatWidget : FrameLayout {
    /**
     * ALWAYS_VISIBLE makes the expand/collapse button toggle isExpanded, and TOGGLE_VISIBILITY
     * makes it toggle isVisible.
     */
    enum class VisibilityMode { ALWAYS_VISIBLE, TOGGLE_VISIBILITY }

    //region VAR
    private lateinit var binding: LayoutLiveLessonChatBinding
    /**
     * Positions in its listData are the positions used by the RecyclerView, by idxAudioMsgPlaying
     * and by findViewHolderForAdapterPosition, so any list change must be followed by the matching
     * notify call.
     */
    var adapterChat = LiveLessonChatAdapter(arrayListOf())
    /**
     * -1 means no audio message is selected. When the index moves away from a valid position, that
     * old message's isPlaying flag is cleared and its on-screen holder is reset before the new
     * index is stored. For example, going from 4 to 7 resets item 4, while going from -1 to 7
     * resets nothing.
     */
    var idxAudioMsgPlaying = -1
        set(value) {
            if (field != value && field > -1) {
                (adapterChat.listData.getOrNull(field) as? AudioMessage)?.isPlaying = false
                resetAudioMessageUi(field)
            }

            field = value
        }
    /**
     * The flag is copied onto the AudioMessage at idxAudioMsgPlaying, so set the index first.
     * Nothing is copied when the index is -1 or the item there is not audio.
     */
    var isPlayingAudio = false
        set(value) {
            field = value
            (adapterChat.listData.getOrNull(idxAudioMsgPlaying) as? AudioMessage)?.isPlaying = value
        }
    /**
     * While true, onInterceptTouchEvent consumes every touch, so the list and input receive none.
     */
    var isFreezeInteraction = false
    /**
     * The field changes only if the listener approves. With no listener, null == true is false, so
     * the value stays. The arrow animation always runs for the resulting field, so a refused
     * change replays the current state.
     */
    var isExpanded = true
        set(value) {
            if (value) {
                if (onChatWidgetActionListener?.requestExpand() == true) {
                    field = value
                }
            } else {
                if (onChatWidgetActionListener?.requestCollapse() == true) {
                    field = value
                }
            }

            if (field) animateExpand() else animateCollapse()
        }
    var isInputVisible = true
        set(value) {
            field = value
            // GONE removes the input from the layout rather than just hiding it.
            binding.etChat.visibility = if (value) View.VISIBLE else View.GONE
        }
    var isMuted = false
        set(value) {
            field = value
            binding.etChat.isRestricted = value
        }
    /**
     * The same approval gate as isExpanded applies, but this setter changes no view itself. Any
     * actual showing or hiding is left to the listener.
     */
    var isVisible = true
        set(value) {
            if (value) {
                if (onChatWidgetActionListener?.requestShow() == true) {
                    field = value
                }
            } else {
                if (onChatWidgetActionListener?.requestHide() == true) {
                    field = value
                }
            }
        }
    var visibilityMode: VisibilityMode = VisibilityMode.ALWAYS_VISIBLE
        set(value) {
            field = value
            // Switching to ALWAYS_VISIBLE also asks to show the widget through isVisible, and the
            // listener may still refuse.
            if (value == VisibilityMode.ALWAYS_VISIBLE) {
                binding.btnExpandCollapse.setImageResource(R.drawable.gc_ic_up)
                isVisible = true
            } else {
                binding.btnExpandCollapse.setImageResource(R.drawable.gc_ic_close)
            }
        }


    var onChatWidgetActionListener: OnChatWidgetAction? = null
    //endregion VAR

    //region ========================================================LIFECYCLE
    constructor(context: Context) : super(context) {
        initLayout(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initLayout(context)
    }

    private fun initLayout(context: Context) {
        // The layout is attached directly to this FrameLayout. Every other member reads binding,
        // so this must run first.
        binding = LayoutLiveLessonChatBinding.inflate(LayoutInflater.from(context), this, true)
        binding.rvChat.layoutManager = LinearLayoutManager(context)
        binding.rvChat.adapter = adapterChat
        // On a fresh, empty adapter this does nothing because itemCount is 0.
        scrollToBottom()
        initEvent()
    }

    //endregion LIFECYCLE

    //region ========================================================PRIVATE FUN
    private fun addInfoMessage() {
        val infoMessage = InfoMessage().apply {
            content = "Your messages can only be read by the teacher and moderator."
        }
        // The header goes to position 0, so the playing index moves down by one.
        adapterChat.listData.add(0, infoMessage)
        adapterChat.notifyItemInserted(0)
        if (idxAudioMsgPlaying > -1) idxAudioMsgPlaying += 1
    }

    private fun addNewMessage(data: ChatMessage) {
        val lastPosition = adapterChat.listData.size
        adapterChat.listData.add(data)
        adapterChat.notifyItemInserted(lastPosition)

        // The list auto-scrolls only when the jump button is hidden, meaning the last item was
        // visible, so a reader looking at older messages is not pulled down. The scroll runs 300
        // ms later.
        if (binding.btnScrollToBottom.visibility == View.GONE) {
            postDelayed({
                scrollToBottom()
            }, 300)
        }
    }

    private fun addOlderMessage(listData: ArrayList<ChatMessage>) {
        adapterChat.listData.addAll(0, listData)
        adapterChat.notifyItemRangeInserted(0, listData.size)
        // For example, a playing index of 2 with 5 older messages prepended becomes 7.
        if (idxAudioMsgPlaying > -1) idxAudioMsgPlaying += listData.size
    }

    private fun animateCollapse() {
        binding.btnExpandCollapse.apply {
            // A rotation of 0° marks the collapsed state and 180° the expanded one, animated over
            // 250 ms.
            animate().setDuration(250).rotationX(0f)
        }
    }

    private fun animateExpand() {
        binding.btnExpandCollapse.apply {
            animate().setDuration(250).rotationX(180f)
        }
    }

    private fun initEvent() {
        binding.btnScrollToBottom.setOnClickListener {
            scrollToBottom()
        }

        binding.rvChat.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                (binding.rvChat.layoutManager as? LinearLayoutManager)?.let { layoutMgr ->
                    val lastItemPosition = layoutMgr.findLastVisibleItemPosition()
                    val firstItemPosition = layoutMgr.findFirstVisibleItemPosition()
                    // The jump button is hidden exactly when the last adapter item is visible. For
                    // example, with 20 items and last visible position 19, it is hidden.
                    if (lastItemPosition == adapterChat.itemCount - 1) {
                        binding.btnScrollToBottom.visibility = View.GONE
                    } else {
                        binding.btnScrollToBottom.visibility = View.VISIBLE
                    }

                    // Positions 0, 1 and 2 trigger a load request. onScrolled fires on every
                    // scroll step, so the listener may receive many requests during one scroll.
                    if (firstItemPosition != RecyclerView.NO_POSITION && firstItemPosition - 3 < 0) {
                        onChatWidgetActionListener?.requestLoadMoreMessage()
                    }
                }
            }
        })

        binding.btnExpandCollapse.apply {
            setOnClickListener {
                if (visibilityMode == VisibilityMode.ALWAYS_VISIBLE) {
                    isExpanded = !isExpanded
                } else {
                    isVisible = !isVisible
                }
            }
        }

        binding.etChat.apply {
            onEditTextActionListener = object : ChatInputView.OnEditTextAction {
                override fun onSendClick(content: String) {
                    // The input stays in the loading state until notifySuccessSendMessage or
                    // notifyFailedSendMessage is called.
                    binding.etChat.isLoading = true
                    onChatWidgetActionListener?.requestSendMessage(content)
                }

                override fun onTextChange(content: String) {
                    Timber.e("")
                }

            }
        }


        adapterChat.callback = object : LiveLessonChatAdapter.LiveLessonChatActionListener {
            override fun requestPlayStopAudioMessage(audioUri: String, position: Int) {
                val lastIdxPlaying = idxAudioMsgPlaying
                idxAudioMsgPlaying = position
                // Trace: nothing is playing and item 3 is tapped, so the index differs and the
                // flag becomes true, which triggers a play. Tapping 3 again gives !true = false,
                // which triggers a pause, and a third tap resumes. Tapping 5 while 3 plays resets
                // 3 through the setter and plays the new uri.
                isPlayingAudio = (lastIdxPlaying != idxAudioMsgPlaying || !isPlayingAudio)

                if (isPlayingAudio) {
                    if (lastIdxPlaying != idxAudioMsgPlaying) {
                        onChatWidgetActionListener?.requestPlayAudioMessage(audioUri)
                    } else {
                        onChatWidgetActionListener?.requestResumeAudioMessage()
                    }
                } else {
                    onChatWidgetActionListener?.requestPauseAudioMessage()
                }
            }

            override fun requestSeekToPlayAudioMessage(seekTo: Float, position: Int) {
                // Seeks from any message other than the current one are ignored. After a seek the
                // flag is always true, even if playback was paused before.
                if (position != idxAudioMsgPlaying) return
                isPlayingAudio = false
                onChatWidgetActionListener?.requestSeekToAudioMessage(seekTo)
                isPlayingAudio = true
            }

            override fun onClickUrl(url: String) {
                onChatWidgetActionListener?.requestOpenUrl(url)
            }
        }
    }

    private fun resetAudioMessageUi(idxItem: Int) {
        val audioMessageData = adapterChat.listData.getOrNull(idxItem)
        // This returns null for items that are not currently bound, so only on-screen holders are
        // reset.
        val audioHolder = binding.rvChat.findViewHolderForAdapterPosition(idxItem)

        if (audioMessageData is AudioMessage && audioHolder is LiveLessonChatAdapter.HolderAudio) {
            audioHolder.setInitialWaveUi(audioMessageData, idxItem)
        }
    }

    private fun scrollToBottom() {
        when {
            adapterChat.itemCount > 0 -> {
                val lastPositionVisible =
                    (binding.rvChat.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()
                        ?: 0

                // A gap of more than 10 items jumps instantly, otherwise the list scrolls
                // smoothly. For example, with 50 items and last visible position 30, the gap is
                // 20, so it jumps.
                if (adapterChat.itemCount - lastPositionVisible > 10) {
                    binding.rvChat.scrollToPosition(adapterChat.itemCount - 1)
                } else {
                    binding.rvChat.smoothScrollToPosition(adapterChat.itemCount - 1)
                }
            }
        }
    }
    //endregion PRIVATE FUN

    //region ========================================================PUB FUN
    fun addChatDisabledInfoMessage() {
        // Returns early if the chat-disabled notice is already the header. A plain info header is
        // replaced by it instead of stacking two headers.
        if (adapterChat.listData.size != 0 && adapterChat.listData.first() is InfoMessage && (adapterChat.listData.first() as? InfoMessage)?.isDisabledChatInfo == true) return

        if (adapterChat.listData.size > 0 && adapterChat.listData.first() is InfoMessage && (adapterChat.listData.first() as? InfoMessage)?.isDisabledChatInfo == false) {
            adapterChat.listData.removeFirst()
            adapterChat.notifyItemRemoved(0)
            if (idxAudioMsgPlaying > 0) idxAudioMsgPlaying -= 1
        }

        InfoMessage().apply {
            content =
                "Thank you for being early. You may start typing when a teacher or moderator enters the chat."
            isDisabledChatInfo = true

            adapterChat.listData.add(0, this)
            adapterChat.notifyItemInserted(0)
            if (idxAudioMsgPlaying > -1) idxAudioMsgPlaying += 1
            // The notice and the disabled input are set together, and
            // removeChatDisabledInfoMessage undoes both.
            binding.etChat.isDisabled = true
        }
    }

    fun notifyFailedSendMessage() {
        binding.etChat.isLoading = false
    }

    fun notifySuccessSendMessage() {
        binding.etChat.isLoading = false
        // Only a successful send clears the typed text, so a failed message can be sent again.
        binding.etChat.clearText()
    }

    //untuk intercept event swipe up dan down ke rv chat
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (isFreezeInteraction) return true
        return super.onInterceptTouchEvent(ev)
    }

    fun removeChatDisabledInfoMessage() {
        // Returns unless the head is the chat-disabled notice, so a plain info header is never
        // removed here.
        if (adapterChat.listData.firstOrNull().let { it is InfoMessage && it.isDisabledChatInfo } != true) return

        if (adapterChat.listData.size > 0 && adapterChat.listData.first() is InfoMessage && (adapterChat.listData.first() as? InfoMessage)?.isDisabledChatInfo == true) {
            adapterChat.listData.removeFirst()
            adapterChat.notifyItemRemoved(0)
            if (idxAudioMsgPlaying > 0) idxAudioMsgPlaying -= 1
            binding.etChat.isDisabled = false
        }
    }

    fun resetAudioMessageAfterCompleteUi(duration: Int) {
        isPlayingAudio = false
        (binding.rvChat.findViewHolderForAdapterPosition(idxAudioMsgPlaying) as? LiveLessonChatAdapter.HolderAudio)
            ?.let {
                // The holder shows its reset state using the given duration.
                it.resetAudioChatUi(false, duration)
            }

        // Going from a valid index to -1 also clears that message's flag and runs
        // resetAudioMessageUi on the same position through the setter.
        idxAudioMsgPlaying = -1
    }

    fun resetChatData() {
        // The index is reset while the old list is still in place, so the setter clears the
        // message that was actually playing.
        idxAudioMsgPlaying = -1
        adapterChat.listData = arrayListOf()
        adapterChat.notifyDataSetChanged()
    }

    fun updateAudioMessageData(progress: Float, duration: Float) {
        if (!isPlayingAudio && idxAudioMsgPlaying < -1) return

        (binding.rvChat.findViewHolderForAdapterPosition(idxAudioMsgPlaying) as? LiveLessonChatAdapter.HolderAudio)
            ?.updateAudioProgress(progress, duration)
    }

    fun updateData(listData: ArrayList<ChatMessage>, isMaxPagination: Boolean) {
        // The adapter keeps its own copy, so later changes to the caller's list do not alter it.
        val listDataCopy: ArrayList<ChatMessage> = ArrayList<ChatMessage>().apply {
            addAll(listData)
        }

        val sizeListDataLM = adapterChat.listData.size
        val sizeListDataResponse = listDataCopy.size

        // If either side is empty, the whole list is replaced and the playing index is dropped.
        if (sizeListDataLM == 0 || sizeListDataResponse == 0) {
            idxAudioMsgPlaying = -1
            adapterChat.listData = listDataCopy
            adapterChat.notifyDataSetChanged()
            scrollToBottom()
        } else {
            // Despite the names, these are the adapter's current first and last items, which are
            // then looked up in the response.
            val firstRespItem = adapterChat.listData.first()
            val latestRespItem = adapterChat.listData.last()

            val firstIndexLMRequest = listDataCopy.indexOf(firstRespItem)
            val lastIndexLMRequest = listDataCopy.indexOf(latestRespItem)

            // Only the header InfoMessage is present, so every item of the response is new.
            val isNewRequest = (sizeListDataLM == 1 && firstRespItem is InfoMessage)

            // Example: adapter [a,b,c] and response [b,c,d]. c sits at index 1, which is size-2,
            // so only d is appended.
            val isNewMessageReceived = listDataCopy.size >= 2 && latestRespItem.id == listDataCopy[listDataCopy.size - 2].id && lastIndexLMRequest == listDataCopy.size - 2

            // Example: adapter [c,d] and response [a,b,c,d]. c's index 2 is greater than 0 and d
            // is last, so [a,b], the slice before the item whose id matches c, is prepended.
            val isHaveMorePagination = firstIndexLMRequest > 0 && lastIndexLMRequest == listDataCopy.size - 1

            when {
                isNewRequest -> {
                    adapterChat.listData.addAll(listDataCopy)
                    // Items are appended after the single header, so the inserted range starts at
                    // 1.
                    adapterChat.notifyItemRangeInserted(1, listDataCopy.size)
                    scrollToBottom()
                }
                isNewMessageReceived -> addNewMessage(listDataCopy.last())
                isHaveMorePagination -> {
                    val latestOlderIndex =
                        listDataCopy.indexOf(listDataCopy.firstOrNull { it.id == firstRespItem.id })
                    addOlderMessage(ArrayList(listDataCopy.slice(0 until latestOlderIndex)))
                }

                else -> {
                    //do nothing
                }
            }
        }

        //apabila sudah max pagination tidak ada item initial list data adalah InfoMessage,tambahkan manual
        if (isMaxPagination) {
            // After an empty response replaces the list, this header becomes the only item, which
            // makes the next non-empty response count as isNewRequest.
            if (adapterChat.listData.isEmpty() || adapterChat.listData.first() !is InfoMessage) {
                addInfoMessage()
            }
        }
    }
    //endregion PUB FUN

    interface OnChatWidgetAction {
        /**
         * A false return from any of the four Boolean methods keeps the widget's current state.
         */
        fun requestCollapse(): Boolean
        fun requestExpand(): Boolean
        fun requestHide(): Boolean
        fun requestLoadMoreMessage()
        fun requestOpenUrl(url: String)
        fun requestPauseAudioMessage()
        fun requestPlayAudioMessage(audioUri: String)
        fun requestResumeAudioMessage()
        fun requestSeekToAudioMessage(seekTo: Float)
        /**
         * The caller should answer with notifySuccessSendMessage or notifyFailedSendMessage to end
         * the loading state.
         */
        fun requestSendMessage(message: String)
        fun requestShow(): Boolean
    }
}
