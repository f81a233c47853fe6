/*
 * Shows a lesson chat in a bottom sheet dialog that opens expanded at a fixed height and cannot be
 * dragged. It is backed by one adapter list that this class edits in place, announcing each change
 * with item-level notifications. The host pushes full message lists through updateData, which
 * compares them with the current rows to append one new message, prepend an older page or replace
 * everything. An info row at index 0 marks either the end of pagination or that chat is not open
 * yet. Sends go out through OnChatWidgetAction, and the input stays loading until the host calls
 * notifySuccessSendMessage or notifyFailedSendMessage.
 */
package com.belritec.student.genieclass.widget.smalllivelesson

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belritec.student.genieclass.adapter.LiveLessonChatAdapter
import com.belritec.student.genieclass.databinding.LayoutSmallLiveLessonChatBinding
import com.belritec.student.genieclass.ui.model.chat.ChatMessage
import com.belritec.student.genieclass.ui.model.chat.InfoMessage
import com.belritec.student.genieclass.widget.chat.ChatInputView
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import timber.log.Timber

class SmallLiveLessonChatWidget(context: Context) : BottomSheetDialog(context) {

    interface OnChatWidgetAction {
        fun requestSendMessage(message: String)

        fun requestOpenUrl(url: String)
    }

    var onChatWidgetActionListener: OnChatWidgetAction? = null

    private val binding: LayoutSmallLiveLessonChatBinding =
        LayoutSmallLiveLessonChatBinding.inflate(LayoutInflater.from(context), null, false)
    private val adapterChat = LiveLessonChatAdapter(arrayListOf(), true)
    /**
     * Touch-down point in list pixels, truncated to Int; an up event at exactly this point counts
     * as a tap.
     */
    private var initialClick: Pair<Int, Int> = Pair(0, 0)

    var isInputVisible: Boolean = true
        set(value) {
            field = value
            binding.etChat.visibility = if (value) View.VISIBLE else View.GONE
        }

    var isMuted: Boolean = false
        set(value) {
            field = value
            binding.etChat.isRestricted = isMuted
        }

    init {
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        // Runs after setContentView, because the design_bottom_sheet container that initView looks
        // up exists only once content is set; scrollToBottom does nothing here while the list is
        // still empty.
        initView()
        scrollToBottom()
        initEvent()
    }

    private fun addInfoMessage() {
        val infoMessage =
            InfoMessage().apply {
                content = "Your messages can only be read by the teacher and moderator."
            }
        // Index 0 is the top of the list, next to the oldest messages, so this row marks that no
        // older page remains.
        adapterChat.listData.add(0, infoMessage)
        adapterChat.notifyItemInserted(0)
    }

    private fun addNewMessage(data: com.belritec.student.genieclass.ui.model.chat.ChatMessage) {
        val previousSize = adapterChat.listData.size
        adapterChat.listData.add(data)
        // The new row's index equals the old size, e.g. five rows before means insertion at index
        // 5.
        adapterChat.notifyItemInserted(previousSize)
        scrollToBottom()
    }

    private fun addOlderMessage(listData: ArrayList<ChatMessage>) {
        adapterChat.listData.addAll(0, listData)
        adapterChat.notifyItemRangeInserted(0, listData.size)
        // Scrolls to the former first row so the reader stays in place, e.g. prepending 20 rows
        // puts it at index 20.
        binding.rvChat.scrollToPosition(listData.size)
    }

    private fun initEvent() {
        setOnClickListenerForRecyclerView()
        binding.btnClose.setOnClickListener { dismiss() }
        binding.btnScrollToBottom.setOnClickListener { scrollToBottom() }
        binding.etChat.onEditTextActionListener = 
            object : ChatInputView.OnEditTextAction {
                override fun onSendClick(content: String) {
                    // Stays loading until the host reports the outcome through
                    // notifySuccessSendMessage or notifyFailedSendMessage.
                    binding.etChat.isLoading = true
                    onChatWidgetActionListener?.requestSendMessage(content)
                }

                override fun onTextChange(content: String) {
                    Timber.d("")
                }
            }
        binding.rvChat.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                (binding.rvChat.layoutManager as? LinearLayoutManager)?.let { manager ->
                    val lastVisibleItemIndex = manager.findLastVisibleItemPosition()
                    // With an empty list, findLastVisibleItemPosition gives -1, which equals
                    // itemCount - 1, so the button stays hidden.
                    binding.btnScrollToBottom.visibility =
                        if (lastVisibleItemIndex == adapterChat.itemCount - 1) View.GONE else View.VISIBLE
                }
            }
        })
        adapterChat.callback = object : LiveLessonChatAdapter.LiveLessonChatActionListener {
            override fun requestPlayStopAudioMessage(audioUri: String, position: Int) = Unit
            override fun requestSeekToPlayAudioMessage(seekTo: Float, position: Int) = Unit
            override fun onClickUrl(url: String) {
                onChatWidgetActionListener?.requestOpenUrl(url)
            }
        }
    }

    private fun initView() {
        binding.etChat.usingLightMode = true
        with(binding.rvChat) {
            layoutManager = LinearLayoutManager(context)
            adapter = adapterChat
            // Sized from screen height, e.g. 2000 px gives a minimum of 1040 px.
            minimumHeight = (context.resources.displayMetrics.heightPixels * .52f).toInt()
        }
        // This id comes from the Material library's R, naming the container BottomSheetDialog
        // wraps the content in.
        val bottomSheet = findViewById<View>(R.id.design_bottom_sheet)

        bottomSheet?.let {
            val behavior = BottomSheetBehavior.from(it)
            behavior.maxHeight = (context.resources.displayMetrics.heightPixels * .8f).toInt()
            // Peek height equals max height and dragging is off, so the sheet stays at 80% of the
            // screen.
            behavior.peekHeight = (context.resources.displayMetrics.heightPixels * .8f).toInt()
            behavior.isDraggable = false
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            it.setBackgroundColor(
                ContextCompat.getColor(context, com.belritec.student.genieclass.R.color.gc_transparent)
            )
        }
    }

    private fun scrollToBottom() {
        if (adapterChat.itemCount > 0) {
            val lastVisibleItemIndex =
                (binding.rvChat.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()
                    ?: 0
            // Jumps when more than 10 rows lie past the last visible one and animates otherwise,
            // e.g. 50 rows with index 30 visible jumps, with 45 visible scrolls smoothly; a
            // missing layout manager counts as index 0.
            if (adapterChat.itemCount - lastVisibleItemIndex > 10) {
                binding.rvChat.scrollToPosition(adapterChat.itemCount - 1)
            } else {
                binding.rvChat.smoothScrollToPosition(
                    adapterChat.itemCount - 1
                )
            }
        }
    }

    // Hides the keyboard when the chat list is tapped without moving the finger
    private fun setOnClickListenerForRecyclerView() {
        binding.rvChat.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                val x = e.x.toInt()
                val y = e.y.toInt()

                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        initialClick = Pair(x, y)
                    }
                    MotionEvent.ACTION_UP -> {
                        // Any movement between down and up, even one pixel, is treated as a scroll
                        // and leaves the keyboard open.
                        if (x == initialClick.first && y == initialClick.second) {
                            val imm = context.getSystemService(
                                Context.INPUT_METHOD_SERVICE
                            ) as InputMethodManager?
                            if (imm?.isAcceptingText == true) {
                                imm.hideSoftInputFromWindow(
                                    currentFocus?.windowToken,
                                    InputMethodManager.HIDE_NOT_ALWAYS
                                )
                            }
                        }
                        // Returning false never claims the gesture, so the list still scrolls and
                        // rows still get their clicks.
                        return false
                    }
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
        })
    }

    /**
     * Keeps a single "not open yet" notice at index 0 and disables the input; if that notice is
     * already on top, nothing changes.
     */
    fun addChatDisabledInfoMessage() {
        if (adapterChat.listData.size != 0 &&
            adapterChat.listData.first() is InfoMessage &&
            (adapterChat.listData.first()as? InfoMessage)?.isDisabledChatInfo == true
        ) {
            return
        }

        // A pagination info row on top is removed first, so the notice takes index 0 instead of
        // stacking above it.
        if (adapterChat.listData.size > 0 &&
            adapterChat.listData.first() is InfoMessage) {
            val firstMessage = (adapterChat.listData.first() as? InfoMessage)
            if (firstMessage?.isDisabledChatInfo == false) {
                adapterChat.listData.removeFirst()
                adapterChat.notifyItemRemoved(0)
            }
        }

        val infoMessage = InfoMessage().apply {
            content =
                "Thank you for being early. You may start typing when a teacher or moderator enters the chat."
            isDisabledChatInfo = true
        }
        adapterChat.listData.add(0, infoMessage)
        adapterChat.notifyItemInserted(0)
        binding.etChat.isDisabled = true
    }

    fun notifyFailedSendMessage() {
        binding.etChat.isLoading = false
    }

    fun notifySuccessSendMessage() {
        binding.etChat.isLoading = false
        binding.etChat.clearText()
    }

    fun removeChatDisabledInfoMessage() {
        // An empty list, or a top row that is not the notice, leaves both the list and the input
        // state unchanged.
        val firstData = adapterChat.listData.firstOrNull() ?: return
        if (adapterChat.listData.size > 0 &&
            firstData is InfoMessage &&
            (firstData as? InfoMessage)?.isDisabledChatInfo == true) {
            adapterChat.listData.removeFirst()
            adapterChat.notifyItemRemoved(0)
            binding.etChat.isDisabled = false
        }
    }

    fun resetChatData() {
        // Only the rows are cleared; the input's disabled and loading states stay as they were.
        adapterChat.listData = arrayListOf()
        adapterChat.notifyDataSetChanged()
    }

    fun updateData(listData: ArrayList<ChatMessage>, isMaxPagination: Boolean) {
        val newListData = ArrayList(listData)
        val oldSize = adapterChat.listData.size
        if (oldSize != 0 && newListData.size != 0) {
            val firstPositionItem = adapterChat.listData.first()
            val lastPositionItem = adapterChat.listData.last()
            // indexOf compares rows with equals, while the checks below also compare ids.
            val firstPositionNew = newListData.indexOf(firstPositionItem)
            val lastPositionNew = newListData.indexOf(lastPositionItem)
            // True when the old last row sits second to last in the new list, so exactly one
            // message follows it, e.g. old [a,b,c] and new [a,b,c,d] appends d only.
            val isUpdateLastPosition =
                (oldSize == 1 && firstPositionItem is InfoMessage) ||
                    (newListData.size >= 2 &&
                        lastPositionItem.id == newListData[newListData.size - 2].id &&
                        lastPositionNew == newListData.size - 2)
            // True when the old first row moved later and the old last is still last, e.g. old
            // [c,d] and new [a,b,c,d] prepends [a,b].
            val isUpdateFirstPosition =
                firstPositionNew > 0 && lastPositionNew == newListData.size - 1
            // A lone info row stays on top and the whole new list goes after it, so the inserted
            // range starts at 1.
            if (oldSize == 1 && firstPositionItem is InfoMessage) {
                adapterChat.listData.addAll(newListData)
                adapterChat.notifyItemRangeInserted(1, newListData.size)
                scrollToBottom()
            } else if (isUpdateLastPosition) {
                addNewMessage(newListData.last())
            } else if (isUpdateFirstPosition) {
                val indexFirstMessage =
                    newListData.indexOfFirst { it.id == firstPositionItem.id }
                val listAddElements = newListData.slice(0 until indexFirstMessage)
                addOlderMessage(ArrayList(listAddElements))
            }
        } else {
            // With either list empty, the copy replaces the rows outright, so an empty update also
            // drops any info row before the check below.
            adapterChat.listData = newListData
            adapterChat.notifyDataSetChanged()
            scrollToBottom()
        }

        if (isMaxPagination) {
            // An info row already on top, including the disabled-chat notice, blocks adding the
            // pagination row.
            if (adapterChat.listData.isEmpty() || adapterChat.listData.first() !is InfoMessage) {
                addInfoMessage()
            }
        }
    }
}
