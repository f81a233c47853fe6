/*
 * Shows a chat room's info screen: the room header and description, the former teacher, assistant
 * teachers and a collapsible student list, plus buttons for attachments, notification settings,
 * help and a private chat with the teacher. onCreate reads the room fields from the launching
 * Intent, hands them to GARoomMenuViewModel and asks it to load the room; after that the screen
 * only renders what the view model's LiveData emit. Members are split by role into separate
 * ChatMenuAdapter lists, and isShowLess decides whether the student list is cut to five.
 * isPrivateMsgTriggered links the teacher-chat button to the result sent back to the caller.
 */
package com.belritec.android.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belritec.android.R
import com.belritec.android.adapter.ChatMenuAdapter
import com.belritec.android.adapter.microservices.BaseViewHolder
import com.belritec.android.apierrorhandler.ErrorHandlerDialog
import com.belritec.android.component.CircleTransform
import com.belritec.android.component.DialogManager
import com.belritec.android.component.DialogNewThemeManager
import com.belritec.android.component.KotlinLoadingDialogManager
import com.belritec.android.config.BelritecApplication
import com.belritec.android.databinding.ActivityNewChatRoomMenuNewBinding
import com.belritec.android.model.microservices.ChannelMemberView
import com.belritec.android.model.microservices.RoomModel
import com.belritec.android.model.microservices.RoomView
import com.belritec.android.view.GAMemberHorizontalDivider
import com.belritec.android.viewmodel.genieask.GARoomMenuViewModel
import com.belritec.student.core.activity.base.CoreBaseActivity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.belritec.student.core.config.LocalizationContextWrapper

class ChatRoomMenuActivityNew : CoreBaseActivity() {

    private lateinit var binding: ActivityNewChatRoomMenuNewBinding
    /**
     * Set once the teacher-chat button gets past its guards; onBackPressed and the 555 result path
     * then add PARAM_NEED_REFRESH_CHANNEL to the result given to the caller.
     */
    private var isPrivateMsgTriggered: Boolean = false

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory
    /**
     * Created lazily through vmFactory, so the first access to menuVM must come after the inject
     * call in onCreate.
     */
    private val menuVM by viewModels<GARoomMenuViewModel> { vmFactory }

    /**
     * Snapshot of the Intent extras built in onCreate; it stays null if the activity has no
     * Intent, which makes the teacher-chat button do nothing.
     */
    private var mRoomMenuData: GARoomMenuViewModel.RoomMenuData? = null

    private var mLoadingDialogManager: KotlinLoadingDialogManager? = null
    private var messageDialog: Dialog? = null
    private var errorDialog: Dialog? = null
    private var errorHandlerMenuData: ErrorHandlerDialog? = null

    /**
     * Only touched by refreshMemberInfo; the two member lists use assistantTeacherAdapter and
     * studentsAdapter instead.
     */
    internal lateinit var adapter: ChatMenuAdapter
    private lateinit var assistantTeacherAdapter: ChatMenuAdapter
    private lateinit var horizontalDecorationAssistantTeacher: GAMemberHorizontalDivider
    private lateinit var horizontalDecorationStudent: GAMemberHorizontalDivider

    private lateinit var studentsAdapter: ChatMenuAdapter

    /**
     * True means the student list is collapsed to at most five entries; it starts collapsed and is
     * flipped only by btnShowAll.
     */
    private var isShowLess: Boolean = true
    /**
     * Holds the pending refreshMemberInfo run; while it is still null, the next refresh counts as
     * the first one.
     */
    private var updateInfoJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewChatRoomMenuNewBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }

        // Both decorations must exist before initView attaches them to the recyclers, and
        // updateMembers later switches the student one's last-line drawing.
        horizontalDecorationAssistantTeacher = GAMemberHorizontalDivider(this, 1)
        horizontalDecorationStudent = GAMemberHorizontalDivider(this, 1)

        // Lets the layout draw behind the system bars instead of being inset by the window decor.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        (application as BelritecApplication).genieAskComponent!!.inject(this)
        // A missing string extra becomes an empty string and a missing number becomes 0, so
        // RoomMenuData is always built with non-null values.
        intent?.let { i ->
            val channelId = i.getStringExtra(PARAM_CHANNEL_ID).orEmpty()
            val chatClassId = i.getStringExtra(PARAM_GENIEASK_CLASS_ID).orEmpty()
            val channelName = i.getStringExtra(PARAM_CHANNEL_NAME).orEmpty()
            val channelInfo = i.getStringExtra(PARAM_CHANNEL_INFO).orEmpty()
            val channelCountMember = i.getIntExtra(PARAM_CHANNEL_COUNT_MEMBER, 0)
            val channelPP = i.getStringExtra(PARAM_CHANNEL_PP).orEmpty()
            // A mute extra stored under a non-Int type makes the read fall back to 0 instead of
            // failing the screen.
            val channelMute = try {
                i.getIntExtra(PARAM_CHANNEL_MUTE, 0)
            } catch (e: Exception) {
                0
            }
            val channelStatus = i.getStringExtra(PARAM_CHANNEL_STATUS).orEmpty()
            val channelSubsStatus = i.getIntExtra(PARAM_SUBS_STATUS, 0)
            val isPrivateChat = i.getBooleanExtra(PARAM_IS_PRIVATE_CHAT, false)
            val removedDate = i.getStringExtra(PARAM_REMOVED_DATE).orEmpty()
            // With no class type in the Intent, the room is treated as
            // "CHANNEL_CLASS_TYPE_NORMAL".
            val classType = i.getStringExtra("channel_class_type") ?: "CHANNEL_CLASS_TYPE_NORMAL"

            val roomMenuData = GARoomMenuViewModel.RoomMenuData(
                channelId,
                chatClassId,
                channelName,
                0,
                channelInfo,
                channelCountMember,
                channelPP,
                channelMute,
                channelStatus,
                classType,
                channelSubsStatus,
                removedDate,
                isPrivateChat
            )
            mRoomMenuData = roomMenuData
            // The local menu data is pushed to the view model before the channel request starts.
            menuVM.updateCompleteRoomMenuData(mRoomMenuData ?: return)
            menuVM.requestData(channelId)
        }
        // The adapters are created in initView before the LiveData observers are registered;
        // LiveData delivers values to this activity only once it is started, by which point all
        // three setup calls have run.
        initView()
        initEvent()
        initViewUIUX()
    }


    /**
     * Wires the buttons and subscribes to the view model's one-off results: errors, the created
     * private chat, the loading flag, the title and the removal flag.
     */
    private fun initEvent() {
        with(binding) {
            // Copies channel id, status, subscription status, removed date and class type from the
            // view model's current menu data; if that value is null, the attachment screen starts
            // with no extras.
            btnAttachments.setOnClickListener {
                val chatRoomAttachmentActivity = Intent(this@ChatRoomMenuActivityNew, ChatRoomAttachmentActivityNew::class.java)
                val channelMenuData = menuVM.liveDataRoomMenuData.value
                channelMenuData?.apply {
                    chatRoomAttachmentActivity.putExtra(PARAM_CHANNEL_ID, channelId)
                    chatRoomAttachmentActivity.putExtra(PARAM_CHANNEL_STATUS, status)
                    chatRoomAttachmentActivity.putExtra(PARAM_SUBS_STATUS, subsStatus)
                    chatRoomAttachmentActivity.putExtra(PARAM_REMOVED_DATE, removedDate)
                    chatRoomAttachmentActivity.putExtra("channel_class_type", classType)
                }
                intent = chatRoomAttachmentActivity
                startActivity(intent)
            }

            // Opens the help page inside WebViewActivity with the localized help title.
            btnHelps.setOnClickListener {
                val title = getString(R.string.label_help)
                startActivity(
                    WebViewActivity.instantiate(
                        this@ChatRoomMenuActivityNew,
                        title,
                        "https://helpdesk.example/servicedesk/customer/portal/1"
                    )
                )
            }

            // Started for result with REQ_CODE_SETTING, so the mute value chosen on the settings
            // screen comes back through onActivityResult.
            btnNotificationSettings.setOnClickListener {
                intent = Intent(this@ChatRoomMenuActivityNew, ChatRoomSettingActivity::class.java)
                val channelMenuData = menuVM.liveDataRoomMenuData.value
                channelMenuData?.apply {
                    intent?.putExtra(PARAM_CHANNEL_ID, channelId)
                }
                intent?.putExtra("is_trail_user", menuVM.isTrialChannel)
                intent?.putExtra(PARAM_CHANNEL_MUTE, mRoomMenuData?.mute)
                startActivityForResult(intent, REQ_CODE_SETTING)
            }

            // Auto-leveling and trial channels ignore the tap without any message; a removed
            // member gets the type 3 access-denied dialog instead of a chat.
            btnChatWithTeacher.setOnClickListener {
                if (menuVM.isAutoLevelingChannel) {
                    return@setOnClickListener
                }
                if (menuVM.isTrialChannel) {
                    return@setOnClickListener
                }
                if (menuVM.liveDataChannelBeRemoved.value == true) {
                    showUnAuthorizeMessage(3)
                    return@setOnClickListener
                }
                if (mRoomMenuData == null) {
                    return@setOnClickListener
                }
                with(menuVM) {
                    val menuData = roomView.value
                    if (menuData != null) {
                        // Only the first member marked as former teacher is used; with no such
                        // member or no roomView yet, no request is sent.
                        val formerTeacher = membersLiveData.value?.firstOrNull { it.isFormerTeacher() }
                        formerTeacher?.let {
                            getOrCreatePrivateChatWithTeacher(
                                menuData.subject_id.toInt(), it.memberId, menuData.roomId
                            )
                        }
                    }
                }
                // Set after the guards pass, whether or not a request went out.
                isPrivateMsgTriggered = true
            }
            // Flips between collapsed and expanded and re-cuts the student list from the current
            // members. With 12 students, collapsed shows the first 5 and expanded shows all 12;
            // with 5 or fewer the button is hidden by updateMembers.
            btnShowAll.setOnClickListener {
                isShowLess = !isShowLess

                val toggleDrawable =
                    ContextCompat.getDrawable(this@ChatRoomMenuActivityNew, if (isShowLess) R.drawable.ic_caret_down_16 else R.drawable.ic_caret_up_16)
                val text: String = getString(if (isShowLess) R.string.label_show_all else R.string.label_show_less)
                btnShowAll.text = text
                btnShowAll.setCompoundDrawablesWithIntrinsicBounds(toggleDrawable, null, null, null)

                val students = menuVM.membersLiveData.value?.filter { it.isStudent() }.orEmpty()
                val list = if (isShowLess && students.size > 5) {
                    students.take(5)
                } else students
                studentsAdapter.submitList(list)
            }
        }
        // Each observer below just routes one view model stream to a UI handler; they are bound to
        // this activity's lifecycle and stop with it.
        menuVM.errorMsg.observe(this) { showErrorDialog(it) }
        menuVM.resultPrivateChat.observe(this) { openGenieAskChat(it) }
        menuVM.liveDataCompleteRoomMenuData.observe(this) { refreshMemberInfo(it) }
        menuVM.liveDataGetMemberError.observe(this) { handleMenuDataError(it) }
        menuVM.liveDataLoading.observe(this) { updateLoading(it) }
        menuVM.liveDataCreatePrivateChatError.observe(this) { showErrorMessage(it) }
        menuVM.liveDataPrivateChanel.observe(this) { ignoreRoomModel(it) }
        menuVM.ldTxtTitle.observe(this) { updateChatRoomName(it) }
        menuVM.liveDataChannelBeRemoved.observe(this) { requestUpdatedChannel(it) }
    }

    /**
     * Sets fonts and toolbar behaviour, creates the loading overlay on llRoot and attaches the two
     * member recyclers.
     */
    private fun initView() {
        updateFont()
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // The toolbar back arrow goes through onBackPressed, so it sets the same refresh result as
        // the system back action.
        binding.toolbar.ivBack.setOnClickListener {
            onBackPressed()
        }

        binding.toolbar.ivActionRight.visibility = View.GONE

        binding.llRoot.let {
            mLoadingDialogManager = KotlinLoadingDialogManager(this, it)
        }

        adapter = ChatMenuAdapter()

        assistantTeacherAdapter = ChatMenuAdapter()
        with(binding.recyclerAssistantTeacher) {
            layoutManager = LinearLayoutManager(this@ChatRoomMenuActivityNew)
            adapter = assistantTeacherAdapter
            addItemDecoration(horizontalDecorationAssistantTeacher)
        }

        studentsAdapter = ChatMenuAdapter()
        with(binding.recyclerStudent) {
            layoutManager = LinearLayoutManager(this@ChatRoomMenuActivityNew)
            adapter = studentsAdapter
            addItemDecoration(horizontalDecorationStudent)
        }
    }

    /**
     * roomView drives the header and section visibility, and membersLiveData drives the member
     * sections; a null roomView emission is skipped.
     */
    private fun initViewUIUX() {
        menuVM.roomView.observe(this) { it?.let { updateRoomUi(it) } }
        menuVM.membersLiveData.observe(this) { updateMembers(it) }
    }

    /**
     * A null message shows no dialog; otherwise the new dialog is kept in errorDialog so onDestroy
     * can close it.
     */
    private fun showErrorDialog(message: String?) {
        message?.run {
            val title = getString(R.string.label_genieask)
            val btnText = getString(R.string.action_ok)
            errorDialog = DialogNewThemeManager.showSimpleDialog(this@ChatRoomMenuActivityNew, title, message, btnText)
            errorDialog?.show()
        }
    }

    /**
     * Any value other than true, null included, hides the loading overlay.
     */
    private fun updateLoading(isLoading: Boolean?) {
        if (isLoading == true) {
            mLoadingDialogManager?.showLoading()
        } else {
            mLoadingDialogManager?.hideLoading()
        }
    }

    private fun ignoreRoomModel(roomModel: RoomModel?) {
        // nothing todo
    }

    /**
     * Only types 2 (subscription expired) and 3 (removed from the class) produce text; any other
     * type leaves message null and shows nothing. Each type picks a private-chat or group wording
     * from mRoomMenuData.isPrivateChat.
     */
    private fun showUnAuthorizeMessage(type: Int) {
        var message: String? = null
        when (type) {
            2 -> {
                message = if (mRoomMenuData?.isPrivateChat == true) {
                    getString(R.string.genieask_label_subscription_expired_chat)
                } else {
                    getString(R.string.genieask_label_subscription_expired)
                }
            }

            3 -> {
                message = if (mRoomMenuData?.isPrivateChat == true) {
                    getString(R.string.genieask_label_remove_student_chat)
                } else {
                    getString(R.string.message_you_have_left_this_class)
                }
            }
        }

        if (message != null) {
            val title = getString(R.string.genieask_label_access_denined)
            val buttonTitle = getString(R.string.action_close)
            // Kept in messageDialog so onDestroy can dismiss it.
            messageDialog = DialogNewThemeManager.showSimpleDialog(this, title, message, buttonTitle, null, false, false)
        }
    }

    /**
     * A private chat shows the former teacher's avatar with an account placeholder; a group room
     * shows the room photo with the logo placeholder.
     */
    private fun updateChannelAvatar(channel: RoomView) {
        val avatar: String?
        val placeholder: Int
        when (channel.isPrivateChat()) {
            true -> {
                avatar = channel.avatarFormerTeacher
                placeholder = R.drawable.ic_account_fill_24
            }

            false -> {
                avatar = channel.photo
                placeholder = R.drawable.ic_ol_logo
            }
        }

        // The view's tag remembers the last URL loaded, so repeated roomView emissions with the
        // same avatar skip a new Glide request; a change from "a" to "b" reloads.
        if (binding.ivChannelAvatar.tag == null || avatar != binding.ivChannelAvatar.tag) {
            binding.ivChannelAvatar.tag = avatar
            Glide.with(binding.ivChannelAvatar)
                .load(avatar)
                .placeholder(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(true)
                .error(placeholder)
                .run {
                    // A non-empty URL is cropped into a circle; a null or empty one is only
                    // fit-centered, so the placeholder or error drawable shows uncropped.
                    if (avatar?.isNotEmpty() == true) {
                        centerCrop()
                            .transform(CircleTransform(binding.ivChannelAvatar.context))
                            .into(binding.ivChannelAvatar)
                    } else {
                        fitCenter()
                            .into(binding.ivChannelAvatar)
                    }
                }
        }
    }

    private fun updateFont() {
        with(binding) {
            toolbar.tvTitle.typeface = BaseViewHolder.tfExtraBoldOpenSans
            txtChatRoomName.typeface = BaseViewHolder.tfSemiBoldOpenSans
            tvAliasAbout.typeface = BaseViewHolder.tfSemiBoldOpenSans
            tvChannelDescription.typeface = BaseViewHolder.tfRegOpenSans
            btnAttachments.typeface = BaseViewHolder.tfBoldOpenSans
            btnNotificationSettings.typeface = BaseViewHolder.tfBoldOpenSans
            btnHelps.typeface = BaseViewHolder.tfBoldOpenSans
            tvAliasMemberlist.typeface = BaseViewHolder.tfBoldOpenSans
            tvAliasTeacher.typeface = BaseViewHolder.tfBoldOpenSans
            tvAliasStudents.typeface = BaseViewHolder.tfBoldOpenSans
            tvAliasAssistantTeacher.typeface = BaseViewHolder.tfBoldOpenSans
            btnShowAll.typeface = BaseViewHolder.tfRegOpenSans
            btnChatWithTeacher.typeface = BaseViewHolder.tfSemiBoldOpenSans
        }
    }

    /**
     * Re-sends the Intent-based menu data to the view model; used by the error retry.
     */
    private fun refreshRoomMenuData() {
        mRoomMenuData?.let {
            menuVM.updateCompleteRoomMenuData(it)
        }
    }

    /**
     * Runs on Dispatchers.Default only to wait, then switches to Main because adapter notification
     * must happen on the main thread. Cancelling the outer job also cancels its inner launch if it
     * has not run yet, so only the latest of several quick refreshes notifies.
     */
    private fun refreshMemberInfo(data: List<*>?) {
        // the first refresh runs at once, later ones replace the pending one after a short delay
        val isInit = updateInfoJob == null
        updateInfoJob?.cancel()
        updateInfoJob = lifecycleScope.launch(Dispatchers.Default) {
            if (!isInit) {
                delay(500)
            }
            launch(Dispatchers.Main) {
                if (data != null) {
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }


    /**
     * Always reports the item as handled, including items other than home.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return true
    }

    /**
     * When a private chat was triggered, RESULT_OK with PARAM_NEED_REFRESH_CHANNEL is set before
     * the activity finishes; otherwise no result is set here.
     */
    override fun onBackPressed() {
        if (isPrivateMsgTriggered) {
            val returnIntent = Intent()
            returnIntent.putExtra(PARAM_NEED_REFRESH_CHANNEL, true)
            setResult(Activity.RESULT_OK, returnIntent)
        }
        super.onBackPressed()
    }

    /**
     * The loading overlay and both dialogs are closed here so they do not outlive this activity.
     */
    override fun onDestroy() {
        mLoadingDialogManager?.hideLoading()
        DialogManager.hideDialog(messageDialog)
        DialogManager.hideDialog(errorDialog)
        super.onDestroy()
    }

    /**
     * Non-OK results are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Copies the mute value returned by the settings screen into the local menu data;
                // a missing or wrongly typed extra gives 0.
                REQ_CODE_SETTING -> {
                    mRoomMenuData?.let {
                        it.mute = try {
                            data?.getIntExtra(PARAM_CHANNEL_MUTE, 0) ?: 0
                        } catch (ignore: Exception) {
                            0
                        }
                    }
                }

                555 -> {
                    // if access chat channel was triggered, re-pass args
                    if (isPrivateMsgTriggered) {
                        data?.putExtra(PARAM_NEED_REFRESH_CHANNEL, true)
                    }
                    // The result data is passed on to this screen's caller and the menu closes; a
                    // null data still sets RESULT_OK with no extras.
                    setResult(Activity.RESULT_OK, data)
                    finish()
                }
            }
        }
    }

    /**
     * Wraps the base context so this screen follows the locale chosen through
     * LocalizationContextWrapper.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocalizationContextWrapper(newBase))
    }

    /**
     * A new handler is built per error. Its retry re-pushes the current menu data to the view
     * model and repeats the member request.
     */
    private fun handleMenuDataError(err: Exception?) {
        err?.run {
            errorHandlerMenuData = ErrorHandlerDialog("Chatroom Menu Data", "Chatroom Menu Data")

            errorHandlerMenuData?.handleError(this@ChatRoomMenuActivityNew, this) {
                // The re-push does nothing if mRoomMenuData was never set.
                refreshRoomMenuData()
                menuVM.requestData(intent?.getStringExtra(PARAM_CHANNEL_ID).orEmpty())
            }
        }
    }

    /**
     * The dialog's button finishes the activity, so a failed private-chat creation leaves this
     * screen.
     */
    private fun showErrorMessage(err: Exception?) {
        err?.run {
            messageDialog = DialogManager.showMessageDialog(this@ChatRoomMenuActivityNew, getString(R.string.dialog_title_error), message,
                getString(R.string.action_okay), { _, _ ->
                    finish()
                }, false
            )
        }
    }

    /**
     * Splits one member list by role: the first former teacher goes to the teacher card, assistant
     * teachers and students go to their own adapters. Assistant teacher views are hidden when none
     * exist; nothing in this method shows them again.
     */
    private fun updateMembers(list: List<ChannelMemberView>) {
        with(binding) {
            val formerTeacher = list.firstOrNull { it.isFormerTeacher() }
            // Both this and updateRoomUi set clFormerTeacher visibility; a private chat keeps it
            // hidden whichever of the members or roomView observers runs last.
            clFormerTeacher.visibility = if (formerTeacher == null || menuVM.roomView.value?.isPrivateChat() == true) View.GONE else View.VISIBLE
            if (formerTeacher != null) {
                updateFormerTeacher(formerTeacher)
            }
            val assistantTeachers = list.filter { it.isAssistantTeacher() }
            assistantTeacherAdapter.submitList(assistantTeachers)
            if (assistantTeachers.isEmpty()) {
                recyclerAssistantTeacher.visibility = View.GONE
                tvAliasAssistantTeacher.visibility = View.GONE
            }
            val students = list.filter { it.isStudent() }
            // The header counts all students, e.g. "(12)", even when the list is collapsed to 5.
            tvAliasStudents.text = getString(R.string.students) + " (${students.size})"

            val toggleDrawable =
                ContextCompat.getDrawable(this@ChatRoomMenuActivityNew, if (isShowLess) R.drawable.ic_caret_down_16 else R.drawable.ic_caret_up_16)
            val text: String = getString(if (isShowLess) R.string.label_show_all else R.string.label_show_less)
            btnShowAll.text = text
            btnShowAll.setCompoundDrawablesWithIntrinsicBounds(toggleDrawable, null, null, null)

            val shownStudents = if (isShowLess && students.size > 5) {
                students.take(5)
            } else students
            // With 5 or fewer students everything fits: the toggle is hidden, the list gets a
            // rounded bottom background and the divider under the last row is dropped. Above 5,
            // the toggle stays and the last divider is drawn above it.
            if (students.size <= 5) {
                btnShowAll.visibility = View.GONE
                recyclerStudent.background = ContextCompat.getDrawable(
                    this@ChatRoomMenuActivityNew, R.drawable.rounded_rectangle_bottom_left_right_16
                )
                horizontalDecorationStudent.allowDrawLastLine = false
            } else {
                btnShowAll.visibility = View.VISIBLE
                horizontalDecorationStudent.allowDrawLastLine = true
            }
            // Needed because allowDrawLastLine changes the decoration's output without any item
            // change.
            recyclerStudent.invalidateItemDecorations()
            studentsAdapter.submitList(shownStudents)
        }
    }

    /**
     * Fills the teacher card with the mention-style name, the avatar and an online or offline
     * status dot.
     */
    private fun updateFormerTeacher(formerTeacher: ChannelMemberView) {
        binding.tvTeacherName.text = formerTeacher.nameInMentioning(binding.tvTeacherName.context)
        val placeholder = R.drawable.ic_account_fill_24
        // The same tag check as the channel avatar prevents reloading an unchanged URL; this load
        // also skips the disk cache.
        if (binding.formerTeacherAvatar.imvAvatar.tag == null || formerTeacher.avatar != binding.formerTeacherAvatar.imvAvatar.tag) {
            binding.formerTeacherAvatar.imvAvatar.tag = formerTeacher.avatar
            Glide.with(binding.formerTeacherAvatar.imvAvatar)
                .load(formerTeacher.avatar)
                .placeholder(placeholder)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .error(placeholder)
                .run {
                    if (formerTeacher.avatar.isNotEmpty()) {
                        centerCrop()
                            .transform(CircleTransform(binding.formerTeacherAvatar.imvAvatar.context))
                            .into(binding.formerTeacherAvatar.imvAvatar)
                    } else {
                        fitCenter()
                            .into(binding.formerTeacherAvatar.imvAvatar)
                    }
                }
        }
        with(binding.formerTeacherAvatar.imvStatus) {
            setImageResource(if (formerTeacher.isOnline) R.drawable.circle_status_online_background else R.drawable.circle_status_offline_background)
            // The status dot's background is tinted with the core background color behind the
            // online or offline drawable.
            backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, com.belritec.student.core.R.color.GBBackgroundSpace))
        }
    }

    /**
     * Sets the toolbar title, room name, HTML description and avatar. A private chat hides every
     * about and member section, and nothing in this method makes them visible again.
     */
    private fun updateRoomUi(roomView: RoomView) {
        with(binding) {
            toolbar.tvTitle.text = getString(if (roomView.isPrivateChat()) R.string.label_profile_info else R.string.label_group_info)
            txtChatRoomName.text = roomView.getRoomTitle(this@ChatRoomMenuActivityNew)
            // Android N and above use the flag-based fromHtml; older versions fall back to the
            // deprecated one-argument form.
            tvChannelDescription.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(roomView.description, Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(roomView.description)
            }
            updateChannelAvatar(roomView)
            if (roomView.isPrivateChat()) {
                tvAliasAbout.visibility = View.GONE
                divider1.visibility = View.GONE
                tvChannelDescription.visibility = View.GONE
                tvAliasMemberlist.visibility = View.GONE
                tvAliasTeacher.visibility = View.GONE
                clFormerTeacher.visibility = View.GONE
                tvAliasAssistantTeacher.visibility = View.GONE
                recyclerAssistantTeacher.visibility = View.GONE
                tvAliasStudents.visibility = View.GONE
                recyclerStudent.visibility = View.GONE
                btnShowAll.visibility = View.GONE
            }
            // Auto-leveling channels never show the teacher-chat button, matching the early return
            // in its click listener.
            btnChatWithTeacher.visibility = if (menuVM.isAutoLevelingChannel) View.GONE else View.VISIBLE
        }
    }

    /**
     * A null room does nothing; otherwise this menu closes and the chat screen opens for the
     * returned room.
     */
    private fun openGenieAskChat(roomModel: RoomModel?) {
        roomModel?.let {
            finish()
            startActivity(GenieAskChatNewActivity.getIntentToMe(this@ChatRoomMenuActivityNew, roomModel, null, null))
        }
    }

    /**
     * ldTxtTitle emissions overwrite the name set by updateRoomUi; whichever arrives last wins.
     */
    private fun updateChatRoomName(roomName: String?) {
        binding.txtChatRoomName.text = roomName
    }

    /**
     * Every emission, true or false, asks the view model for a fresh channel.
     */
    private fun requestUpdatedChannel(beRemoved: Boolean?) {
        menuVM.requestUpdatedChanel()
    }

    /**
     * Keys shared with the screens that start this activity and receive its results;
     * REQ_CODE_SETTING is matched in onActivityResult.
     */
    companion object {
        const val PARAM_NEED_REFRESH_CHANNEL = "need_refresh_channel"
        const val PARAM_GENIEASK_CLASS_ID = "genieask_channel_id"
        const val PARAM_CHANNEL_ID = "channel_id"
        const val PARAM_CHANNEL_NAME = "channel_name"
        const val PARAM_CHANNEL_TYPE = "channel_type"
        const val PARAM_CHANNEL_INFO = "channel_info"
        const val PARAM_CHANNEL_COUNT_MEMBER = "member_count"
        const val PARAM_CHANNEL_PP = "profile_picture"
        const val PARAM_CHANNEL_MUTE = "is_mute"
        const val PARAM_CHANNEL_STATUS = "channel_status"
        const val PARAM_SUBS_STATUS = "subs_status"
        const val PARAM_IS_PRIVATE_CHAT = "is_private_chat"
        const val PARAM_REMOVED_DATE = "removed_date"
        const val PARAM_CLASS_TYPE = "class_type"
        const val REQ_CODE_SETTING = 8001
    }
}
