/*
 * Shows the live chat of an online lesson, driven by a ChatOLViewModel that is taken from
 * ZoomCustomActivity.chatVM when the fragment attaches. onViewCreated builds a reversed
 * RecyclerView, then registers the LiveData observers and view listeners, then shows a loading
 * skeleton until the first message list arrives. A chat-service error starts a countdown whose
 * length is errorCounter squared, capped at 120 seconds, before it reconnects, and a successful
 * connect resets the counters and shows the chat box. Scrolling near the oldest loaded message
 * pages in more history through loadItem, guarded by isDownloading and the view model's
 * max-pagination flag. A global layout listener on the activity content detects the soft keyboard
 * and is removed in onDestroyView.
 */
package com.belritec.android.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.belritec.android.R
import com.belritec.android.activity.ZoomCustomActivity
import com.belritec.android.adapter.ChatAdapter
import com.belritec.android.component.EmojiFilter
import com.belritec.android.database.preferences.KotlinUserPreferencesManager
import com.belritec.android.databinding.FragmentChatBinding
import com.belritec.android.listener.FragmentIObackpressed
import com.belritec.android.listener.SoftKeyboardListener
import com.belritec.android.util.KotlinViewUtil
import com.belritec.android.util.TextUtil
import com.belritec.android.viewmodel.onlineLesson.ChatOLViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChatFragment : Fragment(), ChatAdapter.OnItemAction, SoftKeyboardListener, FragmentIObackpressed {
    /**
     * Set in onAttach from the host context and cleared in onDetach; only the close button uses
     * it.
     */
    var listener: OnFragmentAction? = null
    private lateinit var binding: FragmentChatBinding
    /**
     * Not created here but read from ZoomCustomActivity.chatVM in onAttach; if it is null, every
     * observer and request in this class is skipped through the safe calls.
     */
    private var chatOLVM: ChatOLViewModel? = null
    /**
     * Read from the arguments in onAttach, falling back to an empty string, and passed on each
     * reconnect request.
     */
    private var onlineLessonID: String = ""

    private var mChatAdapter: ChatAdapter? = null

    /**
     * Set to true by loadItem and reset only by a successful more-messages response, so a failed
     * page keeps scrolling from loading again until onRetryClicked calls loadItem directly.
     */
    private var isDownloading = false

    /**
     * Number of manual retry taps since the last connect; from 5 on, the countdown hides the retry
     * link and shows the technical-issue text instead.
     */
    private var counterClickRetry = 0

    /**
     * Last connection state seen; the connected banner plays only when this changes, and the hint
     * under the closed keyboard depends on it.
     */
    private var isConnected = false

    /**
     * Fade-in and fade-out of the connected banner; it is cancelled on every connection change and
     * error so an old fade cannot hide a newer status.
     */
    private var jobAnimationConnect: Job? = null

    /**
     * Kept with keyboardLayoutListener so onDestroyView can remove the listener from the same view
     * tree it was added to.
     */
    private var keyboardParentView: View? = null

    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Runs the countdown in lifecycleScope and stores it in jobRetryCountdown, so a new error
     * event or a manual retry cancels it. On the tick where time is 1 it requests a reconnect and
     * raises errorCounter, which lengthens the next wait. Example: errorCounter 2 gives 4 seconds,
     * then 3 gives 9, and 11 would give 121, which is capped to 120. A counter of 0 or less skips
     * the loop and never reconnects.
     */
    private fun beginErrorCounter(counter: Int) {
        jobRetryCountdown = lifecycleScope.launch {
            binding.tvConnectionStatusRetry.visibility = if(counterClickRetry < 5) View.VISIBLE else View.GONE
            var time = counter

            // Count down once per second, then try to reconnect when the countdown ends
            while (time > 0) {
                // The reconnect prompt is used while there were fewer than 5 manual retries, and
                // the technical-issue text after that.
                val messageStatus =
                    String.format(if (counterClickRetry < 5) getString(R.string.label_reconnect_in) else getString(
                    R.string.online_lesson_chat_technical_issue))
                val status = "$messageStatus $time ${getString(R.string.time_seconds_display)}"
                binding.tvConnectionStatus.text = status
                delay(1000)
                // The reconnect fires after the last one-second wait, so a count of 4 means four
                // seconds of display before the request.
                if(time == 1){
                    binding.tvConnectionStatus.text = getString(R.string.label_reconnecting)
                    binding.tvConnectionStatusRetry.visibility = View.GONE
                    chatOLVM?.requestConnectChatService(onlineLessonID)
                    errorCounter++
                }
                time--
            }
        }
    }



    private fun hideActionBar(){
        binding.actionBar.visibility = View.GONE
    }

    private fun hideChatBox(){
        binding.llChatbox.visibility = View.GONE
        // Also closes the keyboard so it does not stay open over a hidden input.
        KotlinViewUtil.hideSoftKeyboard(binding.etChatInput.context, binding.etChatInput)
        binding.tvHint.visibility = View.GONE
    }

    private fun hideSkeleton(){
        // Waits 300 ms and then fades over 300 ms; when the fade ends, the view is set to GONE and
        // its alpha is restored to 1, because showSkeleton only sets it VISIBLE and would
        // otherwise leave it transparent.
        lifecycleScope.launch {
            delay(300)
            binding.skeletonChat.shimmerSkeletonChatOl.stopShimmer()
            binding.skeletonChat.root.animate().alpha(0f).setDuration(300).setListener(object :
                AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    binding.skeletonChat.root.visibility = View.GONE
                    binding.skeletonChat.root.alpha = 1f
                }
            }
            )
        }
    }

    private fun initData(){
        // Only shows the skeleton; the liveDataGetMessage observer hides it when the first list
        // arrives.
        showSkeleton()
    }

    /**
     * Must run after initView, because the observers and listeners use mChatAdapter and the
     * RecyclerView layout manager. The observers are bound to viewLifecycleOwner, so they end with
     * the view.
     */
    private fun initEvent(){
        setKeyboardVisibilityListener(this)
        // A null list inserts nothing but still hides the skeleton; position 0 is the newest
        // message in the reversed layout.
        chatOLVM?.liveDataGetMessage?.observe(viewLifecycleOwner) { list ->
            mChatAdapter?.insertMoreData(list ?: ArrayList())
            binding.rvChatList.scrollToPosition(0)
            hideSkeleton()
        }
        chatOLVM?.liveDataIsMuted?.observe(viewLifecycleOwner) { isMuted ->
            if (isMuted) {
                binding.llBlockChat.visibility = View.VISIBLE
                binding.etChatInput.visibility = View.GONE
                binding.btnSend.visibility = View.GONE
            } else {
                binding.llBlockChat.visibility = View.GONE
                binding.etChatInput.visibility = View.VISIBLE
                binding.btnSend.visibility = View.VISIBLE
            }
        }
        // On success the loading row is turned off, and if the page was empty the footer at index
        // mListChat size is removed. On failure the same footer index is redrawn as an error row,
        // and isDownloading stays true.
        chatOLVM?.liveDataGetMoreMessage?.observe(viewLifecycleOwner) { response ->
            if (response.success) {
                mChatAdapter?.showLoading = false
                if (response.data.isNotEmpty()) {
                    mChatAdapter?.insertMoreData(response.data)
                } else {
                    mChatAdapter?.let { it.notifyItemRemoved(it.mListChat?.size ?: 0) }
                }
                isDownloading = false
            } else {
                mChatAdapter?.showError = true
                mChatAdapter?.showLoading = false
                mChatAdapter?.let { it.notifyItemChanged(it.mListChat?.size ?: 0) }
            }
        }
        // Any value cancels a pending countdown; only true shows the red banner and starts a new
        // one, so false simply stops the countdown.
        chatOLVM?.liveDataChatServiceError?.observe(viewLifecycleOwner) { isError ->
            jobRetryCountdown?.cancel()
            if (isError == true) {
                // Stops the connected banner's fade so it cannot fade out the error banner that is
                // shown next.
                jobAnimationConnect?.cancel()
                binding.llConnectionStatus.animate().cancel()
                binding.llConnectionStatus.alpha = 1f
                binding.llConnectionStatus.visibility = View.VISIBLE
                TextUtil.setTextViewDrawableColor(binding.tvStatusHeader, R.color.new_theme_ol_red_darker)
                binding.llConnectionStatus.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.bg_status_chat_disconnected)
                // Wait grows with the square of the error count, capped at 120 seconds
                val waitSeconds = errorCounter * errorCounter
                beginErrorCounter(if (waitSeconds > 120) 120 else waitSeconds)
            }
        }
        chatOLVM?.liveDataNewMessage?.observe(viewLifecycleOwner) { message ->
            if (message != null) {
                // Own messages are detected by comparing the sender with the saved user ID; the
                // 100 ms delay lets the addData call below insert the row before the smooth
                // scroll.
                if (message.sender == KotlinUserPreferencesManager.getSavedUserData(requireContext())?.userId) {
                    lifecycleScope.launch {
                        delay(100)
                        binding.rvChatList.smoothScrollToPosition(0)
                    }
                } else {
                    // For others' messages the list stays pinned only if the newest item is
                    // visible; when scrolled back it shows the new-message button instead, and -1
                    // (nothing visible) does neither.
                    val layoutManager = binding.rvChatList.layoutManager as? LinearLayoutManager
                    if (layoutManager != null) {
                        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                        if (firstVisibleItem == 0) {
                            binding.rvChatList.scrollToPosition(0)
                        } else if (firstVisibleItem != -1) {
                            binding.fabNewMessage.show()
                        }
                    }
                }
                mChatAdapter?.addData(message)
            }
        }
        // Holds the texts of failed messages: several show the "all" actions and a count, one
        // shows its own text, and null or empty hides the bar.
        chatOLVM?.liveDataMessageError?.observe(viewLifecycleOwner) { list ->
            if (!list.isNullOrEmpty()) {
                binding.rlFailedSend.visibility = View.VISIBLE
                if (list.size > 1) {
                    binding.tvCancelMsg.text = getString(R.string.action_cancel_all)
                    binding.tvResendMsg.text = getString(R.string.action_resend_all)
                    binding.tvMsgContent.text =
                        String.format(getString(R.string.label_multiple_failed_message), list.size.toString())
                } else {
                    binding.tvCancelMsg.text = getString(R.string.action_cancel)
                    binding.tvResendMsg.text = getString(R.string.action_resend)
                    binding.tvMsgContent.text = list[0]
                }
            } else {
                binding.rlFailedSend.visibility = View.GONE
            }
        }
        // On connect, errorCounter returns to 2 so the next failure waits 4 seconds. The banner
        // fades in for 300 ms, holds for 1.5 s and fades to alpha 0 while staying VISIBLE; the
        // error observer restores alpha 1.
        chatOLVM?.liveDataConnected?.observe(viewLifecycleOwner) { connected ->
            jobAnimationConnect?.cancel()
            if (connected) {
                counterClickRetry = 0
                errorCounter = 2
                TextUtil.setTextViewDrawableColor(binding.tvStatusHeader, R.color.new_theme_ol_green_darker)
                if (isConnected != connected) {
                    binding.tvConnectionStatus.text = getString(R.string.label_chat_connected)
                    binding.llConnectionStatus.visibility = View.VISIBLE
                    binding.tvConnectionStatusRetry.visibility = View.GONE
                    binding.llConnectionStatus.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_status_chat_connected)
                    binding.llConnectionStatus.alpha = 0f
                    jobAnimationConnect = lifecycleScope.launch {
                        binding.llConnectionStatus.animate().alpha(1f).setDuration(300)
                        delay(1500)
                        binding.llConnectionStatus.animate().alpha(0f).setDuration(300)
                    }
                } else {
                    binding.llConnectionStatus.visibility = View.GONE
                }
                showChatBox()
                setResendChatBoxVisibility(View.VISIBLE)
            } else {
                TextUtil.setTextViewDrawableColor(binding.tvStatusHeader, R.color.new_theme_ol_red_darker)
                hideChatBox()
                setResendChatBoxVisibility(View.GONE)
            }
            // Updated last so the comparison above sees the previous state.
            isConnected = connected
        }

        // Both callbacks apply the same check, and isDownloading stops the duplicates.
        // findLastVisibleItemPosition counts toward older messages here, so with 40 messages and
        // the last visible at 36, 4 remain; that is under 5, so a page loads. It loads only when
        // the max-pagination value is exactly false, not null.
        binding.rvChatList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = binding.rvChatList.layoutManager as? LinearLayoutManager
                    layoutManager?.let {
                        val totalItems = layoutManager.findLastVisibleItemPosition()
                        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                        if ((mChatAdapter?.mListChat?.size?.minus(totalItems) ?: 0) < 5) {
                            if (!isDownloading) {
                                if (chatOLVM?.liveDataMaxPagination?.value == false) {
                                    loadItem()
                                }
                            }
                        }
                        if (firstVisibleItem <= 0) {
                            binding.fabNewMessage.hide()
                        }
                    }
                }
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = binding.rvChatList.layoutManager as? LinearLayoutManager
                layoutManager?.let {
                    val totalItems = layoutManager.findLastVisibleItemPosition()
                    val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    if ((mChatAdapter?.mListChat?.size?.minus(totalItems) ?: 0) < 5) {
                        if (!isDownloading) {
                            if (chatOLVM?.liveDataMaxPagination?.value == false) {
                                loadItem()
                            }
                        }
                    }
                    if (firstVisibleItem <= 0) {
                        binding.fabNewMessage.hide()
                    }
                }
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        // When the list's bottom edge moves up, for example when the keyboard shrinks the window,
        // it scrolls to the newest message after 100 ms.
        binding.rvChatList.addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            if (bottom < oldBottom) {
                binding.rvChatList.postDelayed(
                    {
                        binding.rvChatList.smoothScrollToPosition(
                            0
                        )
                    }, 100)
            }
        }

        // A manual retry cancels the countdown and raises both counters, so errorCounter grows
        // just as an automatic retry does.
        binding.tvConnectionStatusRetry.setOnClickListener {
            binding.tvConnectionStatus.text = getString(R.string.label_reconnecting)
            binding.tvConnectionStatusRetry.visibility = View.GONE
            chatOLVM?.requestConnectChatService(onlineLessonID)
            jobRetryCountdown?.cancel()
            errorCounter++
            counterClickRetry++
        }
        binding.fabNewMessage.setOnClickListener {
            binding.rvChatList.smoothScrollToPosition(0)
        }
        binding.ivClose.setOnClickListener {
            KotlinViewUtil.hideSoftKeyboard(binding.etChatInput.context, binding.etChatInput)
            listener?.onRequestHideFragment()
        }
        binding.etChatInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The send button appears only when the trimmed text is not empty, so whitespace
                // alone keeps it hidden.
                if (s.isNotEmpty() && binding.etChatInput.text.toString().trim() != "") {
                    binding.btnSend.visibility = View.VISIBLE
                } else {
                    binding.btnSend.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        binding.btnSend.setOnClickListener {
            context?.let { KotlinViewUtil.hideSoftKeyboard(it, binding.etChatInput) }
            chatOLVM?.requestSendMessage(binding.etChatInput.text.toString().trim())
            // Clearing the input triggers the TextWatcher, which hides the send button again.
            binding.etChatInput.setText("")
        }
        binding.tvResendMsg.setOnClickListener {
            // Hides the bar at once; it reappears only if the liveDataMessageError observer gets a
            // non-empty list.
            binding.rlFailedSend.visibility = View.GONE
            chatOLVM?.requestResendFailedMessage()
        }
        binding.tvCancelMsg.setOnClickListener {
            // The bar is not hidden here; it goes away only through the liveDataMessageError
            // observer.
            chatOLVM?.clearFailedMessage()
        }

    }

    private fun initView(){
        val mLayoutManager = LinearLayoutManager(requireContext())
        // With reverseLayout and stackFromEnd, index 0 is drawn at the bottom, so the newest
        // message is at index 0 and older pages are appended at the end, which shows at the top.
        mLayoutManager.reverseLayout = true
        mLayoutManager.stackFromEnd = true
        mChatAdapter = ChatAdapter()
        binding.rvChatList.layoutManager = mLayoutManager
        (binding.rvChatList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Change animations are turned off on the line above, so notifyItemChanged on the footer
        // redraws without a cross-fade.
        binding.rvChatList.adapter = mChatAdapter

        binding.tvCancelMsg.paintFlags = binding.tvCancelMsg.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvResendMsg.paintFlags = binding.tvResendMsg.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvConnectionStatusRetry.paintFlags = binding.tvConnectionStatusRetry.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        mChatAdapter?.listener = this
        binding.fabNewMessage.hide()

        // Replaces any existing input filters with the emoji filter alone.
        binding.etChatInput.filters = arrayOf(EmojiFilter())

    }

    /**
     * Marks the download before the request so scroll callbacks in the meantime do not load again,
     * then inserts the loading row at index mListChat size, after the oldest message.
     */
    private fun loadItem() {
        isDownloading = true
        chatOLVM?.requestLoadMoreMessage()
        mChatAdapter?.showLoading = true
        mChatAdapter?.let { it.notifyItemInserted(it.mListChat?.size ?: 0) }
    }

    /**
     * Compares the root view height with the visible display frame on every layout and reports
     * only changes of state. Example: a root of 2000 px and a visible frame of 1200 px give 800
     * px; if that is at least the threshold, the keyboard counts as shown.
     */
    private fun setKeyboardVisibilityListener(onKeyboardVisibilityListener: SoftKeyboardListener) {
        val parentView = (activity?.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0)
        val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            private var alreadyOpen = false
            // Minimum height difference treated as an open keyboard; raised to the last seen keyboard height
            private var defaultKeyboardHeightDP = KotlinViewUtil.convertDpToPixel(parentView.context, 100)
            private val rect = Rect()
            override fun onGlobalLayout() {
                parentView.getWindowVisibleDisplayFrame(rect)
                val heightDiff: Int = parentView.rootView.height - (rect.bottom - rect.top)
                val isShown: Boolean
                if (heightDiff >= defaultKeyboardHeightDP) {
                    defaultKeyboardHeightDP = heightDiff
                    isShown = true
                } else {
                    isShown = false
                }
                if (isShown == alreadyOpen) {
                    return
                }
                alreadyOpen = isShown
                onKeyboardVisibilityListener.onVisibilityChanged(isShown)
            }
        }
        keyboardParentView = parentView
        keyboardLayoutListener = layoutListener
        parentView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    /**
     * VISIBLE shows the failed-send bar only while failed messages are pending; any other value
     * hides it.
     */
    private fun setResendChatBoxVisibility(visibility: Int) {
        if (visibility == View.VISIBLE) {
            if (!chatOLVM?.liveDataMessageError?.value.isNullOrEmpty()) {
                binding.rlFailedSend.visibility = View.VISIBLE
            } else {
                binding.rlFailedSend.visibility = View.GONE
            }
        } else {
            binding.rlFailedSend.visibility = View.GONE
        }
    }

    private fun showActionBar(){
        binding.actionBar.visibility = View.VISIBLE
    }

    private fun showChatBox(){
        binding.llChatbox.visibility = View.VISIBLE
        binding.tvHint.visibility = View.VISIBLE
        // Send stays hidden for a blank input when the box reappears.
        binding.btnSend.visibility = if (binding.etChatInput.text.isNotBlank()) View.VISIBLE else View.GONE
    }

    private fun showSkeleton(){
        // Starts the shimmer before showing the view; hideSkeleton stops it.
        binding.skeletonChat.shimmerSkeletonChatOl.startShimmer()
        binding.skeletonChat.root.visibility = View.VISIBLE
    }

    /**
     * The host must implement OnFragmentAction, or attaching throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if(context is OnFragmentAction){
            listener = context
        }else{
            throw RuntimeException("context must implement InteractionListener")
        }

        chatOLVM = ZoomCustomActivity.chatVM

        val arguments = arguments
        if(arguments != null){
            // The arguments come from newInstance.
            onlineLessonID = arguments.getString(PARAM_ONLINE_LESSON_ID, "")
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onDestroyView() {
        // The listener sits on the activity's content view, which outlives this fragment's view,
        // so it must be removed here.
        keyboardLayoutListener?.let { keyboardParentView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        keyboardLayoutListener = null
        keyboardParentView = null
        super.onDestroyView()
    }

    /**
     * Clears the error flag, removes the error footer at index mListChat size, then loadItem
     * inserts a fresh loading footer and requests the page again.
     */
    override fun onRetryClicked() {
        mChatAdapter?.showError = false
        mChatAdapter?.let {
            it.notifyItemRemoved(it.mListChat?.size ?: 0)
        }
        loadItem()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeded before the observers are registered; LiveData redelivers its current value on
        // observe, and this keeps a replayed connected state from playing the banner again.
        isConnected = chatOLVM?.liveDataConnected?.value ?: false
        initView()
        initEvent()
        initData()
    }

    /**
     * Open keyboard: the hint and action bar are hidden to make room. Closed keyboard: the action
     * bar returns, and the hint only while connected.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        if (visible) {
            binding.tvHint.visibility = View.GONE
            hideActionBar()
        } else {
            showActionBar()
            binding.tvHint.visibility = if (isConnected) View.VISIBLE else View.GONE
        }
    }

    override fun onBackPressed(): Boolean {
        return true
    }

    /**
     * Cancelled by the error observer and by the retry link, so only one countdown runs at a time.
     */
    private var jobRetryCountdown: Job? = null
    /**
     * Starts at 2, so the first chat-service error waits 4 seconds; connecting resets it to 2.
     */
    private var errorCounter = 2

    companion object{

        const val PARAM_ONLINE_LESSON_ID = "online_lesson_id"
        /**
         * Puts the lesson ID in the arguments bundle, which onAttach reads back.
         */
        @JvmStatic fun newInstance(onlineLessonId: String): ChatFragment{
            val args = Bundle()
            args.putString(PARAM_ONLINE_LESSON_ID, onlineLessonId)
            val fragment = ChatFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Must be implemented by the host activity; onRequestHideFragment is called when the close
     * button is tapped.
     */
    interface OnFragmentAction{
        fun onRequestHideFragment()
    }

}
