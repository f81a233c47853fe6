/*
 * Shows the user's chat channels in an active list, an archived list and a horizontal row of
 * former teachers, fed by flows and live data from the channel view model. initViews builds the
 * adapters and loading manager, initEvents wires the observers and the channel collector, and
 * initData then starts the view model's listeners and the first-load animation, so that order is
 * needed. Channels open from taps, from queued redirect requests that are popped once the list is
 * non-empty, and from sticky bus events that retry every 500 ms until loading ends. A long press
 * moves the row into a dialog drawn over a screenshot, where the user can mute or unmute the
 * channel.
 */
package com.belritec.android.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Paint
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.belritec.android.R
import com.belritec.android.activity.GenieAskChatNewActivity
import com.belritec.android.activity.WebViewActivity
import com.belritec.android.adapter.FormerTeachersAdapter
import com.belritec.android.adapter.GenieAskAdapter
import com.belritec.android.adapter.microservices.BaseViewHolder
import com.belritec.android.apierrorhandler.ErrorHandlerShowRetry
import com.belritec.android.component.DialogManager
import com.belritec.android.component.DialogNewThemeManager
import com.belritec.android.component.LoadingRetryManager
import com.belritec.android.config.BelritecApplication
import com.belritec.android.database.preferences.KotlinAppPreferencesManager
import com.belritec.android.databinding.FragmentGenieAskBinding
import com.belritec.android.databinding.PopupGaChannelSettingBinding
import com.belritec.android.databinding.PopupGaConfirmMuteUnmuteBinding
import com.belritec.android.dialog.GenieAskTrialUserIntroductionDialog
import com.belritec.android.model.NewMessageEvent
import com.belritec.android.model.OpenGenieAskChatEvent
import com.belritec.android.model.microservices.ChatPMOptionsView
import com.belritec.android.model.microservices.RoomModel
import com.belritec.android.model.microservices.error.UnAuthenticatedResponse
import com.belritec.android.util.ErrorUtil
import com.belritec.android.util.KotlinDateUtil
import com.belritec.android.viewmodel.account.AccountViewModel
import com.belritec.android.viewmodel.genieask.GenieAskChannelViewModel
import com.belritec.student.core.util.LogoutEvent
import com.belritec.student.core.util.checkJCAnimation
import java.util.Stack
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

/**
 * Serves as the item listener for both channel adapters and the former-teachers adapter, so it
 * receives taps, long presses and teacher picks.
 */
class GenieAskFragment : BaseConnectivityFragment(), GenieAskAdapter.OnItemAction, FormerTeachersAdapter.OnItemAction {
    internal lateinit var genieAskChannelVM: GenieAskChannelViewModel
    private lateinit var accountVM: AccountViewModel
    internal lateinit var binding: FragmentGenieAskBinding
    internal lateinit var activeAdapter: GenieAskAdapter
    internal lateinit var archivedAdapter: GenieAskAdapter
    /**
     * Created with the fragment rather than with each view, so the same adapter instance is
     * attached again to every new view in initViews.
     */
    internal val formerTeachersAdapter: FormerTeachersAdapter = FormerTeachersAdapter()

    internal val isArchivedChannelHidden = true
    private var isNetworkConnected = true
    /**
     * Set after a tap opens a channel and reset in onResume, so repeated taps made before the chat
     * screen covers this one open only one chat.
     */
    private var isChannelOpened = false
    @Inject
    lateinit var channelViewModelFactory: ViewModelProvider.Factory
    /**
     * Holds the running channel collector so that listenChannels can cancel it before starting
     * another; without the cancel, each swipe refresh would add a collector.
     */
    private var jobListenChannels: Job?=null
    private var jobFormerTeacher: Job?=null
    internal var jobFlowFormerTeacher: Job?=null
    /**
     * Lets hideSkeleton cancel a pending delayed reveal, so only the latest call's checkContent
     * takes effect.
     */
    private var jobHideLoading: Job?=null
    private var errorDialog: Dialog? = null
    private var dialogInfo: Dialog? = null
    private var errorAuthenDialog: Dialog? = null

    private var mLoadingRetryManager: LoadingRetryManager? = null
    private var errorHandlerChatData: ErrorHandlerShowRetry?= null
    private var job: Job? = null
    /**
     * Set on the first long press that has an activity window, and reused by later long presses as
     * the action dialog background.
     */
    private var screenShot: Bitmap? = null
    private var channelActionDialog: Dialog? = null
    private var channelConfirmMuteUnmuteDialog: Dialog? = null
    private var askTeacherDialog: GenieAskTrialUserIntroductionDialog? = null
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Injection must run before the viewModels delegates are read, because their factory is the
     * injected channelViewModelFactory; reading each delegate here resolves it. Both view models
     * use that same factory.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val app: BelritecApplication = requireActivity().application as BelritecApplication
        // The non-null assertion throws if the application has not created this component.
        app.genieAskComponent!!.inject(this)
        val channelVM: GenieAskChannelViewModel by viewModels { channelViewModelFactory }
        genieAskChannelVM = channelVM
        app.appComponent!!.logoutTaskComponent().create().inject(this)

        val accountVm: AccountViewModel by viewModels { channelViewModelFactory }
        this.accountVM = accountVm
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentGenieAskBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * initViews must come first because it creates the adapters and loading manager that the
     * observers in initEvents and the reveal in initData use.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initEvents()
        initData()
    }

    fun initData() {
        // The player is created here only when null. onDestroyView and onDestroy release it and
        // set it back to null, so each new view gets a fresh player.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(requireContext(), R.raw.message_notification)
        }
        Timber.d("initData")
        // The listeners started here are stopped in onDestroyView, so they last as long as each
        // view.
        genieAskChannelVM.startListeners()
        animateFirstLoadData()
    }

    /**
     * Hides the content and plays the loader, then, after the delay, asks the loading manager to
     * show content. The manager is null-checked because onDestroy clears it.
     */
    private fun animateFirstLoadData() {
        showSkeleton(true)
        // Short delay off the main thread before the content is revealed.
        lifecycleScope.launch (Dispatchers.Default){
            delay(300)
            launch (Dispatchers.Main){
                mLoadingRetryManager?.apply {
                    showContent(true)
                }
            }
        }
    }

    fun initEvents() {
        listenChannels()
        // Shows at most one session-expired popup at a time; its button posts a logout event on
        // the bus and then closes the popup.
        genieAskChannelVM.unAuthenticatedResponse.observe(viewLifecycleOwner, { unAuthenticatedResponse: UnAuthenticatedResponse? ->
            if (unAuthenticatedResponse != null && (errorAuthenDialog == null || !errorAuthenDialog!!.isShowing)) {
                errorAuthenDialog = DialogManager.showNewUIUXPopup(requireContext(), requireContext().getString(R.string.dialog_title_session_expired), ErrorUtil.getErrorMessage(unAuthenticatedResponse.code.toString(), unAuthenticatedResponse.message), requireContext().getString(R.string.action_ok), DialogInterface.OnClickListener { dialog, _ ->
                    EventBus.getDefault().post(LogoutEvent())
                    dialog.dismiss()
                }, false)
            }
        })
        // A hard refresh also hides the whole content (checkContent true), while the swipe spinner
        // mirrors the flag.
        genieAskChannelVM.isHardRefreshingChannelList.observe(viewLifecycleOwner, ({ isRefreshing: Boolean -> binding.swipeRefreshLayout.isRefreshing = isRefreshing; if (isRefreshing) showSkeleton(true) }))
        // true rotates the toggle arrow and shows the archived list; false or null resets the
        // arrow and hides the list.
        genieAskChannelVM.toggleArchivedList.observe(viewLifecycleOwner, ({ it ->
            if (it== true){
                binding.toggleArchiveChat.rotation =  180F
                binding.recycleViewArchivedChannels.visibility = View.VISIBLE
            } else {
                binding.toggleArchiveChat.rotation =  0F
                binding.recycleViewArchivedChannels.visibility = View.GONE
            }
        }))
        // Result of creating a private chat from a former teacher. The skeleton is hidden whether
        // or not a room came back, and a room opens the chat screen with no message id or type.
        genieAskChannelVM.resultPrivateChat.observe(viewLifecycleOwner, { room: RoomModel? ->
            hideSkeleton()
            if (room != null) {
                startActivity(GenieAskChatNewActivity.getIntentToMe(requireContext(), room, null, null))
            }
        })
        genieAskChannelVM.liveDataError.observe(viewLifecycleOwner, { ex: Exception? ->
            if (ex != null) {
                // A null exception message shows an empty body.
                errorDialog = DialogNewThemeManager.showSimpleDialog(requireContext(), getString(R.string.label_genieask), ex.message ?: "", getString(R.string.action_ok))
                errorDialog?.show()
                hideSkeleton()
            }
        })
        // Collectors launched on viewLifecycleOwner stop when the view is destroyed, so each new
        // view starts fresh ones. distinctUntilChanged skips equal consecutive lists, and an empty
        // list hides the row.
        viewLifecycleOwner.lifecycleScope.launch {
            genieAskChannelVM.flowChatPMOptionsView.distinctUntilChanged().collect{ list ->
                formerTeachersAdapter.submitList(list)
                if (list.isEmpty()){
                    binding.recycleViewFormerTeachers.visibility = View.GONE
                } else {
                    binding.recycleViewFormerTeachers.visibility = View.VISIBLE
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            genieAskChannelVM.apply {
                // Iterating leaves the channel open when this coroutine ends, so a later view can
                // read from it again.
                for (settings in subjectSettingsChannel) {
                    // Falls back to a fixed placeholder name when the settings carry no teacher
                    // name.
                    binding.tvDescription.text =  "${settings.teacher_and_parent?.teacherName?:"Jordan Lee"}"
                }
            }
        }
        // Null or false both hide the loader after its 300 ms delay.
        genieAskChannelVM.liveDataLoading.observe(viewLifecycleOwner, ({ isLoading: Boolean? -> if (isLoading == true) showSkeleton() else hideSkeleton() }))
        binding.toggleArchiveChat.setOnClickListener{
            genieAskChannelVM.hideOrShowArchivedList()
        }
        // When offline, the spinner stops at once and nothing is requested; when online, a hard
        // refresh is followed by a restarted channel collector.
        binding.swipeRefreshLayout.setOnRefreshListener {
            if (isNetworkConnected) {
                genieAskChannelVM.doHardRefreshChannelList()
                listenChannels()
            } else {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    /**
     * Maps each room view to a RoomModel and feeds both adapters. It runs on the fragment's
     * lifecycle, not the view's, so a collector from an earlier view keeps running until the next
     * listenChannels call cancels it.
     */
    private fun listenChannels(){
        jobListenChannels?.cancel()
        jobListenChannels  = lifecycle.coroutineScope.launch {
            genieAskChannelVM.flowAllRoomView.map { rooms -> rooms.map { it.getRoomModel() } }.collect() {
                // The commit callback runs after the diff is applied, so checkStackRequests looks
                // up queued channels in the new currentList.
                activeAdapter.submitList(it){
                    if (it.isEmpty()){
                        binding.placeholderEmptyChat.root.visibility = View.VISIBLE
                    } else {
                        binding.placeholderEmptyChat.root.visibility = View.GONE
                        checkStackRequests()
                    }
                }
                // The archived adapter receives the same full list. While offline, a non-empty
                // list still keeps the loader visible.
                archivedAdapter.submitList(it)
                if (it.isEmpty()) {
                    binding.placeholderEmptyChat.root.visibility = View.VISIBLE
                    binding.recycleViewArchivedChannels.visibility = View.GONE
                } else {
                    binding.placeholderEmptyChat.root.visibility = View.GONE
                    if (!isNetworkConnected) showSkeleton()
                }
            }
        }
    }

    /**
     * Last in, first out: the most recent redirect is tried first.
     */
    private val requestStack = Stack<RequestOpen>()
    /**
     * Only queues the request, with a null subject stored as an empty string. The request is acted
     * on when a non-empty list is next committed to the active adapter.
     */
    fun redirectOpenChannel(studentId: String?, subjectId: String?, channelId: String, messageId: String, chatType: String) {
        requestStack.push(RequestOpen(channelId, subjectId?:"", messageId, chatType))
    }

    /**
     * Handles one request per call. Example: with stack [A, B] and B on top, B is popped; if an
     * active channel has B's id it opens, otherwise B is dropped, and A waits for the next
     * non-empty commit.
     */
    internal fun checkStackRequests() {
        if (!requestStack.isEmpty() && activeAdapter.currentList.isNotEmpty()) {
            val request = requestStack.pop()
            val find = activeAdapter.currentList.find { it.id == request.channelId }
            if (find!=null)
                openGenieAskChannel(find, request.messageId, request.chatType)
        }
    }

    /**
     * Sorts the list in place with ComparatorChannel, most recently updated first.
     */
    fun sortChannels(arrData: ArrayList<RoomModel>) {
        arrData.sortWith(ComparatorChannel())
    }

    fun initViews() {
        updateFont()
        mLoadingRetryManager = LoadingRetryManager(context?:return, binding.viewContent)
        binding.loadingView.checkJCAnimation(com.belritec.student.core.R.raw.core_small_rocket)

        // The trial introduction dialog is only constructed here, not shown, and only while the
        // preference says it has not yet been shown.
        if (!KotlinAppPreferencesManager.isTrailUserPopupShowed(requireContext())){
            if (askTeacherDialog == null) askTeacherDialog = GenieAskTrialUserIntroductionDialog(requireContext(), parentFragmentManager)
        }

        // Stable ids let RecyclerView keep each row's identity across list updates; both channel
        // lists use them.
        activeAdapter = GenieAskAdapter().apply {
            listener = this@GenieAskFragment
            setHasStableIds(true)

        }
        archivedAdapter = GenieAskAdapter().apply {
            listener = this@GenieAskFragment
            setHasStableIds(true)
        }
        binding.recycleViewChannels.layoutManager = LinearLayoutManager(context)
        binding.recycleViewArchivedChannels.layoutManager = LinearLayoutManager(context)
        with(binding.recycleViewFormerTeachers){
            layoutManager = LinearLayoutManager(context).apply{
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = formerTeachersAdapter
            // Item animations are turned off for the teacher row and the active list, so submitted
            // lists redraw without change animations.
            itemAnimator = null
        }
        binding.recycleViewChannels.adapter = activeAdapter
        binding.recycleViewChannels.itemAnimator = null
        binding.recycleViewArchivedChannels.adapter = archivedAdapter
        formerTeachersAdapter.listener = this@GenieAskFragment

        // ORs the underline into the existing paint flags, so the other flags are kept.
        binding.tvLearnMore.paintFlags = binding.tvLearnMore.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvLearnMore.setOnClickListener {
            WebViewActivity.openView(requireActivity(), getString(R.string.title_genie_ask), "https://support.example/help/article/1")
        }
    }

    private fun updateFont() {
        with(binding){
            labelHaveAQuestion.typeface = BaseViewHolder.tfExtraBoldOpenSans
            labelAskNow.typeface = BaseViewHolder.tfExtraBoldOpenSans
            labelActiveChatList.typeface = BaseViewHolder.tfExtraBoldOpenSans
            labelArchivedChatList.typeface = BaseViewHolder.tfBoldOpenSans
            clWaitingForNetwork.tvContent.typeface = BaseViewHolder.tfRegOpenSans
            placeholderEmptyChat.tvEmptyPrivateChat.typeface = BaseViewHolder.tfBoldOpenSans
            placeholderEmptyChat.tvDescription.typeface = BaseViewHolder.tfRegOpenSans
        }
    }

    /**
     * Pairs with the registration in onResume, so bus events (the message sound and open-chat
     * requests) arrive only while the fragment is resumed. Sticky open events posted in the
     * meantime are delivered on the next register.
     */
    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Releases the player and removes the view model listeners; initData creates both again for
     * the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mediaPlayer?.release()
        mediaPlayer = null
        genieAskChannelVM.removeListeners()
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
        isChannelOpened = false
    }

    /**
     * Clears pending open requests and dismisses the dialogs still held in fields so they do not
     * outlive the fragment. The loading manager is dropped so that pending reveal coroutines find
     * null.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        requestStack.clear()
        errorHandlerChatData?.errorDialog?.dismiss()
        errorDialog?.dismiss()
        errorAuthenDialog?.dismiss()
        dialogInfo?.dismiss()
        channelActionDialog?.dismiss()
        channelConfirmMuteUnmuteDialog?.dismiss()
        mLoadingRetryManager = null
    }

    /**
     * Ignored while a previous tap's chat is still being opened; the flag clears on the next
     * resume.
     */
    override fun onItemClick(channel: RoomModel) {
        if (isChannelOpened) {
            return
        }
        Timber.d("onItemClick")
        openGenieAskChannel(channel, null, null)
        isChannelOpened = true
    }

    /**
     * Does nothing if the fragment is detached.
     */
    private fun openGenieAskChannel(channel: RoomModel, messageId: String?, type: String?) {
        context?.apply { startActivity(GenieAskChatNewActivity.getIntentToMe(this, channel,messageId, type)) }
    }

    /**
     * Plays the notification sound on the main thread for each new-message event received while
     * the fragment is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun listenNotificationMsg(message: NewMessageEvent) {
        mediaPlayer?.start()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun listenOpenChatEvent(openChatEvent: OpenGenieAskChatEvent) {
        // Consume the sticky event so it is handled only once.
        EventBus.getDefault().removeStickyEvent(openChatEvent)
        handleOpenGenieAskRoomEvent(openChatEvent.idChannel, openChatEvent.idMessage, openChatEvent.type)
    }
    
    /**
     * An empty channel id is ignored. Otherwise it checks every 500 ms: once loading is false, it
     * opens the matching channel or, if the list is non-empty but has no match, shows a not-found
     * dialog; an empty list does nothing. A null loading value counts as still loading.
     */
    private fun handleOpenGenieAskRoomEvent(channelId: String, messageId: String, type: String){
        if (channelId.length > 0) {
            lifecycleScope.launch {
                delay(500)
                if (genieAskChannelVM.liveDataLoading.value == false) {
                    // If ids repeat, lastOrNull picks the last match.
                    val channel = activeAdapter.currentList.lastOrNull { it.id == channelId }
                    if (channel!=null){
                        openGenieAskChannel(channel, messageId, type)
                    } else if (activeAdapter.currentList.isNotEmpty()){
                        // Stops if the fragment detached during the delay.
                        context?: return@launch
                        dialogInfo = DialogNewThemeManager.showSimpleDialog(requireContext(), getString(R.string.genieask_label_limit_exceeded), getString(R.string.label_channel_not_found), getString(R.string.action_okay))
                    }
                } else {
                    // Still loading: try again after the next delay.
                    handleOpenGenieAskRoomEvent(channelId,messageId, type)
                }
            }
        }
    }

    /**
     * The screenshot is taken only on the first long press that has an activity window. Later
     * presses, and presses without a window, go straight to the dialog.
     */
    override fun onItemLongClick(channelView:View, channel: RoomModel) {
        if (screenShot != null) {
            showChannelAction(channelView, channel)
            return
        }
        if (activity?.window == null) {
            showChannelAction(channelView, channel)
            return
        }
        val roomView = binding.clRootView
        screenShot = getScreenShot(roomView)
        showChannelAction(channelView, channel)
    }

    /**
     * Draws the window's root view, not just the passed view, into an ARGB_8888 bitmap.
     * drawToBitmap requires that view to be laid out.
     */
    private fun getScreenShot(view: View): Bitmap {
        view.rootView.apply{
            return drawToBitmap(Bitmap.Config.ARGB_8888)
        }
    }

    /**
     * Lifts the long-pressed row out of the list and places it in the dialog's frame, above the
     * screenshot, with its bottom margin set to zero. On dismiss, the row is removed from the
     * frame, enabled again, and the list is rebound.
     */
    private fun showChannelAction(channelView: View, channel: RoomModel) {
        val builder = AlertDialog.Builder(requireContext(), R.style.GenieAskDialog)
        val inflater = layoutInflater
        val binding = PopupGaChannelSettingBinding.inflate(inflater, null, false)
        builder.setCancelable(true)
        (channelView.layoutParams as RecyclerView.LayoutParams).setMargins(
                (channelView.layoutParams as RecyclerView.LayoutParams).leftMargin,
                (channelView.layoutParams as RecyclerView.LayoutParams).topMargin,
                (channelView.layoutParams as RecyclerView.LayoutParams).rightMargin,
                0
        )
        // The screenshot of the list serves as the dialog background.
        binding.imvBackground.let{view->
            Glide.with(view)
                .load(screenShot)
                .transform(BackgroundTransformation())
                .error(R.color.black)
                .into(view)
        }
        binding.btnMuteUnmuteChat.run {
            setTypeface(BaseViewHolder.tfRegOpenSans)
            // A view can have only one parent, so it must leave the list before it is added to the
            // frame.
            this@GenieAskFragment.binding.recycleViewChannels.removeView(channelView)
            binding.frameLayout.addView(channelView)
            // A muted channel offers unmute, and an unmuted one offers mute.
            val icon = ContextCompat.getDrawable(requireContext(), if (channel.mute) R.drawable.uiux_channel_ic_unmute else R.drawable.uiux_channel_ic_mute)
            val labelMuteUnmute = if (channel.mute) R.string.unmute_chat else R.string.mute_chat
            text = getString(labelMuteUnmute)
            setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, icon, null)
            setOnClickListener { view: View ->
                if (context == null) return@setOnClickListener
                channelActionDialog?.dismiss()
                // Unmuting is requested at once; muting first asks for confirmation in a second
                // dialog.
                if (channel.mute)
                    genieAskChannelVM.requestSetMute(channel.id, "unmute")
                else {
                    val dialog = AlertDialog.Builder(requireContext(), R.style.GenieAskDialog)
                    val popUpBinding = PopupGaConfirmMuteUnmuteBinding.inflate(layoutInflater)
                    popUpBinding.btnConfirm.setOnClickListener {
                        if (context == null) return@setOnClickListener
                        channelConfirmMuteUnmuteDialog?.dismiss()
                        genieAskChannelVM.requestSetMute(channel.id, "mute")
                    }
                    popUpBinding.btnCancel.setOnClickListener {
                        if (context == null) return@setOnClickListener
                        channelConfirmMuteUnmuteDialog?.dismiss()
                    }
                    builder.setCancelable(true)
                    dialog.setView(popUpBinding.root)
                    channelConfirmMuteUnmuteDialog = dialog.create()
                    channelConfirmMuteUnmuteDialog?.show()
                }
            }
            // Disabled while it is shown in the dialog, and enabled again on dismiss.
            channelView.isEnabled = false
        }
        builder.setView(binding.root)
        channelActionDialog = builder.create()
        channelActionDialog?.setOnDismissListener {
            binding.frameLayout.removeView(channelView)
            channelView.isEnabled = true
            // Rebinding the whole list lets the adapter lay out again the row that was moved out.
            this@GenieAskFragment.binding.recycleViewChannels.adapter?.notifyDataSetChanged()
        }
        channelActionDialog?.show()
    }

    /**
     * checkContent true also hides the content root; false only starts and shows the loader.
     */
    private fun showSkeleton(checkContent: Boolean = false){
        if (checkContent) binding.clRootView.visibility = View.GONE
        binding.loadingView.run {
            playAnimation()
            visibility = View.VISIBLE
        }
    }
    /**
     * Does not hide the loader itself. After 300 ms it asks the loading manager to show content,
     * passing checkContent, and a newer call cancels an older pending one.
     */
    internal fun hideSkeleton(checkContent: Boolean = false){
        jobHideLoading?.cancel()
        jobHideLoading = lifecycleScope.launch (Dispatchers.Default){
            delay(300)
            launch (Dispatchers.Main){
                mLoadingRetryManager?.showContent(checkContent)
            }
        }
    }

    /** Orders channels by last update time, newest first. */
    class ComparatorChannel : Comparator<RoomModel> {
        /**
         * Compares the parsed timestamps in reverse order, so later times sort first. Example: o1
         * at 1000 ms and o2 at 2000 ms gives a positive result, which puts o2 first.
         */
        override fun compare(o1: RoomModel?, o2: RoomModel?): Int {
            if (o1 == null) return -1
            if (o2 == null) return 1
            val roomDate1 = KotlinDateUtil.convertDateStringToTimestampInMilliSeconds(o1.last_updated_at, KotlinDateUtil.DATE_FORMAT_42, KotlinDateUtil.serverTimezone)
            val roomDate2 = KotlinDateUtil.convertDateStringToTimestampInMilliSeconds(o2.last_updated_at, KotlinDateUtil.DATE_FORMAT_42, KotlinDateUtil.serverTimezone)
            return roomDate2.compareTo(roomDate1)
        }
    }

    /**
     * A queued open request, built by redirectOpenChannel and consumed by checkStackRequests.
     */
    data class RequestOpen(val channelId: String, val subjectId: String, val messageId: String, val chatType: String)

    /**
     * allowRefreshData decides whether reconnecting triggers a hard refresh; the waiting banner
     * hides either way.
     */
    override fun onNetworkConnected(allowRefreshData: Boolean) {
        super.onNetworkConnected(allowRefreshData)
        isNetworkConnected = true
        binding.clWaitingForNetwork.root.visibility = View.GONE
        if (allowRefreshData) {
            genieAskChannelVM.doHardRefreshChannelList()
        }
    }

    /**
     * While offline, swipe refresh is ignored and channel updates keep the loader visible.
     */
    override fun onNetworkLost() {
        super.onNetworkLost()
        isNetworkConnected = false
        binding.clWaitingForNetwork.root.visibility = View.VISIBLE
    }

    /**
     * The loader stays visible until the private-chat result, error or loading observers hide it.
     */
    override fun onFormerTeacherClicked(optionView: ChatPMOptionsView) {
        showSkeleton()
        genieAskChannelVM.createPrivateChannel(optionView)
    }

    /**
     * newInstance creates the fragment with an empty arguments bundle.
     */
    companion object {
        @JvmStatic
        fun newInstance(): GenieAskFragment{
            val args = Bundle()
            val fragment = GenieAskFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
