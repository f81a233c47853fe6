/*
 * Shows a chat room's menu screen. It reads the room's details from the launching intent, pushes
 * them into the view model, asks for the room's data, and redraws the title, subtitle, list,
 * loading overlay and dialogs from the view model's LiveData streams. onCreate must inflate the
 * binding and inject vmFactory before menuVM is first used, and initView must create the adapter
 * before member data is shown. Child-screen results and the back button produce a result intent
 * that carries a refresh flag when isPrivateMsgTriggered is true.
 */
package com.belritec.android.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.belritec.android.R
import com.belritec.android.adapter.ChatMenuAdapter
import com.belritec.android.apierrorhandler.ErrorHandlerDialog
import com.belritec.android.component.DialogManager
import com.belritec.android.component.DialogNewThemeManager
import com.belritec.android.component.KotlinLoadingDialogManager
import com.belritec.android.config.BelritecApplication
import com.belritec.android.databinding.ActivityNewChatRoomMenuBinding
import com.belritec.android.model.microservices.RoomModel
import com.belritec.android.viewmodel.genieask.GARoomMenuViewModel
import com.belritec.student.core.activity.base.CoreBaseActivity
import com.belritec.student.core.config.LocalizationContextWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChatRoomMenuActivity : CoreBaseActivity() {

    /**
     * The viewModels delegate builds the view model lazily on first access using vmFactory, so
     * touching menuVM before injection in onCreate would throw because the lateinit factory is
     * still unset.
     */
    private val menuVM by viewModels<GARoomMenuViewModel> { vmFactory }
    private var errorHandlerMenuData: ErrorHandlerDialog? = null
    /**
     * Filled by the genieAsk component's inject call in onCreate.
     */
    lateinit var vmFactory: ViewModelProvider.Factory

    private lateinit var binding: ActivityNewChatRoomMenuBinding
    private var mLoadingDialogManager: KotlinLoadingDialogManager? = null
    /**
     * When true, both onBackPressed and the request 555 result add PARAM_NEED_REFRESH_CHANNEL =
     * true to the result sent back to the caller.
     */
    private var isPrivateMsgTriggered = false
    /**
     * Built once from the intent in onCreate; the retry handler pushes it to the view model again,
     * showUnAuthorizeMessage reads isPrivateChat from it, and a settings result overwrites its
     * mute value.
     */
    private var mRoomMenuData: GARoomMenuViewModel.RoomMenuData? = null

    /**
     * Stays null until the first member-list emission, which is how handleMemberList tells the
     * first refresh from later ones.
     */
    private var updateInfoJob: Job? = null

    /**
     * Intent extra keys exchanged with the screens that open this one; REQ_CODE_SETTING is the
     * request code matched in onActivityResult.
     */
    companion object {
        const val PARAM_CHANNEL_ID = "channel_id"
        const val PARAM_CHANNEL_NAME = "channel_name"
        const val PARAM_CHANNEL_INFO = "channel_info"
        const val PARAM_CHANNEL_TYPE = "channel_type"
        const val PARAM_CHANNEL_PP = "profile_picture"
        const val PARAM_CHANNEL_COUNT_MEMBER = "member_count"
        const val PARAM_CHANNEL_MUTE = "is_mute"
        const val PARAM_GENIEASK_CLASS_ID = "genieask_channel_id"
        const val PARAM_CHANNEL_STATUS = "channel_status"
        const val PARAM_SUBS_STATUS = "subs_status"
        const val PARAM_IS_PRIVATE_CHAT = "is_private_chat"
        const val PARAM_NEED_REFRESH_CHANNEL = "need_refresh_channel"
        const val PARAM_REMOVED_DATE = "removed_date"
        const val PARAM_CLASS_TYPE = "class_type"
        const val REQ_CODE_SETTING = 8001
    }

    /**
     * Every resource lookup in this activity, including the getString calls for dialogs, goes
     * through the LocalizationContextWrapper instead of the raw base context.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocalizationContextWrapper(newBase))
    }

    private fun initEvent() {
        // Observers are bound to this activity's lifecycle, so they stop delivering once it is
        // destroyed.
        menuVM.errorMsg.observe(this) {
            showErrorDialog(it)
        }

        menuVM.resultPrivateChat.observe(this) {
            handlePrivateChatCreated(it)
        }

        menuVM.liveDataCompleteRoomMenuData.observe(this) {
            handleMemberList(it)
        }

        menuVM.liveDataGetMemberError.observe(this) {
            handleRoomMenuError(it)
        }

        menuVM.liveDataLoading.observe(this) {
            // Only an explicit true shows the overlay; false or null hides it.
            if (it == true) {
                mLoadingDialogManager?.showLoading()
            } else {
                mLoadingDialogManager?.hideLoading()
            }
        }

        menuVM.liveDataCreatePrivateChatError.observe(this) { ex ->
            ex?.let {
                // The only button on this error dialog closes the whole menu screen, not just the
                // dialog.
                messageDialog = DialogManager.showMessageDialog(
                    this@ChatRoomMenuActivity,
                    getString(R.string.dialog_title_error),
                    it.message,
                    getString(R.string.action_okay),
                    { _, _ ->
                        finish()
                    },
                    false
                )
            }
        }

        // Private channel updates are observed but not acted upon here
        menuVM.liveDataPrivateChanel.observe(this) { }

        menuVM.ldTxtTitle.observe(this) {
            binding.txtChatRoomName.text = it
        }

        menuVM.ldTxtSubtitle.observe(this) {
            binding.txtChatRoomCountMember.text = it
        }

        // Any removal event triggers a fresh request for the updated channel; the emitted value
        // itself is ignored.
        menuVM.liveDataChannelBeRemoved.observe(this) {
            menuVM.requestUpdatedChanel()
        }
    }

    private fun initView() {
        setSupportActionBar(binding.toolbar)
        // Enables the up arrow, whose android.R.id.home click is routed to onBackPressed in
        // onOptionsItemSelected.
        if (supportActionBar != null) supportActionBar?.setDisplayHomeAsUpEnabled(true)

        mLoadingDialogManager = KotlinLoadingDialogManager(this, binding.llRoot)
        // Must run before handleMemberList calls notifyDataSetChanged, or the lateinit adapter
        // would throw.
        adapter = ChatMenuAdapter()
        binding.rvMenuList.layoutManager = LinearLayoutManager(this)
        binding.rvMenuList.adapter = adapter
    }

    private fun showErrorDialog(message : String?) {
        // A null message shows nothing; the dialog is kept in errorDialog so onDestroy can close
        // it.
        message?.let {
            errorDialog = DialogNewThemeManager.showSimpleDialog(
                this,
                getString(R.string.label_genieask),
                it,
                getString(R.string.action_ok)
            )
            errorDialog?.show()
        }
    }

    private fun handleRoomMenuError(throwable: Exception?) {
        throwable?.let {
            // A new handler is created for every error.
            errorHandlerMenuData = ErrorHandlerDialog("Chatroom Menu Data", "Chatroom Menu Data")
            // The retry pushes the stored menu data again, if any, and repeats the member request.
            errorHandlerMenuData?.handleError(this, throwable) {
                // Retry by pushing the current menu data again and requesting the data again
                mRoomMenuData?.let { menuVM.updateCompleteRoomMenuData(it) }
                // Falls back to an empty channel id when the intent has none.
                menuVM.requestData(intent?.getStringExtra(PARAM_CHANNEL_ID) ?: "")
            }
        }
    }

    private fun handlePrivateChatCreated(model : RoomModel?) {
        model?.let {
            // The menu finishes before the chat screen for the returned room starts, so going back
            // from that chat skips this menu; a null model does nothing.
            finish()
            startActivity(
                GenieAskChatNewActivity.getIntentToMe(
                    this@ChatRoomMenuActivity,
                    it,
                    null,
                    null
                )
            )
        }
    }

    private fun showUnAuthorizeMessage(type : Int) {
        // Type 2 picks a subscription-expired text, type 3 a removed or left text, each in a
        // private-chat variant when isPrivateChat is true. For example, type 3 for a private chat
        // shows genieask_label_remove_student_chat. Any other type gives null and no dialog.
        val message = when(type) {
            2 -> {
                if (mRoomMenuData?.isPrivateChat == true) {
                    getString(R.string.genieask_label_subscription_expired_chat)
                } else {
                    getString(R.string.genieask_label_subscription_expired)
                }
            }
            3 -> {
                if (mRoomMenuData?.isPrivateChat == true) {
                    getString(R.string.genieask_label_remove_student_chat)
                } else {
                    getString(R.string.message_you_have_left_this_class)
                }
            }
            else -> {
                null
            }
        }

        message?.let { msg  ->
            messageDialog = DialogNewThemeManager.showSimpleDialog(this,
                getString(R.string.genieask_label_access_denined),
                msg,
                getString(R.string.action_close),
                isShowButtonClose = false
            )
        }
    }

    private var messageDialog: Dialog? = null

    private var errorDialog: Dialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewChatRoomMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        (application as BelritecApplication).genieAskComponent!!.inject(this)

        intent?.let {
            val channelId = it.getStringExtra(PARAM_CHANNEL_ID) ?: ""
            val genieAskChannelId = it.getStringExtra(PARAM_GENIEASK_CLASS_ID) ?: ""
            val channelName = it.getStringExtra(PARAM_CHANNEL_NAME) ?: ""
            val channelInfo = it.getStringExtra(PARAM_CHANNEL_INFO) ?: ""
            val channelMember = it.getIntExtra(PARAM_CHANNEL_COUNT_MEMBER, 0)
            val channelNameProfilePictureDirectory = it.getStringExtra(PARAM_CHANNEL_PP) ?: ""
            // Reading the mute extra falls back to 0 if it throws.
            val isMute = try {
                it.getIntExtra(PARAM_CHANNEL_MUTE, 0)
            } catch (e: Exception) {
                0
            }
            val channelStatus = it.getStringExtra(PARAM_CHANNEL_STATUS) ?: ""
            val subsStatus = it.getIntExtra(PARAM_SUBS_STATUS, 0)
            val isPrivateChat = it.getBooleanExtra(PARAM_IS_PRIVATE_CHAT, false)
            val removedDate = it.getStringExtra(PARAM_REMOVED_DATE) ?: ""
            // Defaults to CHANNEL_CLASS_TYPE_NORMAL when the caller does not pass a class type.
            val channelClassType = it.getStringExtra("channel_class_type") ?: "CHANNEL_CLASS_TYPE_NORMAL"
            mRoomMenuData = GARoomMenuViewModel.RoomMenuData(
                channelId,
                genieAskChannelId,
                channelName,
                0,
                channelInfo,
                channelMember,
                channelNameProfilePictureDirectory,
                isMute,
                channelStatus,
                channelClassType,
                subsStatus,
                removedDate,
                isPrivateChat
            ).also {
                // The menu data is pushed to the view model before requestData runs, so the
                // request starts with the intent's values already in place.
                menuVM.updateCompleteRoomMenuData(it)
            }
            menuVM.requestData(channelId)
        }

        initView()
        initEvent()
    }

    lateinit var adapter: ChatMenuAdapter

    private fun handleMemberList(list: List<*>?) {
        // The first emission refreshes at once. Each later one cancels any pending refresh and
        // waits 500 ms, so emissions at 0, 100 and 200 ms after the first give one refresh, about
        // 700 ms in. A null list refreshes nothing. The adapter is only told to redraw; the list
        // itself is not passed to it.
        val init = updateInfoJob == null
        updateInfoJob?.cancel()
        updateInfoJob = lifecycleScope.launch(Dispatchers.IO) {
            // Debounce refreshes after the first one
            if (!init) delay(500)
            // The inner launch is a child of updateInfoJob, so cancelling the job also drops a
            // redraw that has not yet run.
            launch(Dispatchers.Main) {
                list?.let {
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when(requestCode) {
                    REQ_CODE_SETTING -> {
                        val isMute = try {
                            // A missing intent, a missing extra or a failed read all give mute 0.
                            data?.getIntExtra(PARAM_CHANNEL_MUTE, 0) ?: 0
                        } catch (e: Exception) {
                            0
                        }

                        mRoomMenuData?.mute = isMute
                    }
                    555 -> {
                        // putExtra is skipped when data is null, so the caller then gets RESULT_OK
                        // with no intent and no refresh flag.
                        if (isPrivateMsgTriggered) {
                            data?.putExtra(PARAM_NEED_REFRESH_CHANNEL, true)
                        }
                        this@ChatRoomMenuActivity.setResult(
                            Activity.RESULT_OK,
                            data
                        )
                        finish()
                    }
                    else -> { }// do nothing
                }
            }
            else -> {

            }
        }
    }

    override fun onBackPressed() {
        // Without the flag no result is set here, so the caller gets whatever result was set
        // earlier, RESULT_CANCELED by default.
        if (isPrivateMsgTriggered) {
            Intent().apply {
                putExtra(PARAM_NEED_REFRESH_CHANNEL, true)
            }.let {
                this@ChatRoomMenuActivity.setResult(Activity.RESULT_OK, it)
            }
        }

        super.onBackPressed()
    }

    override fun onDestroy() {
        // The loading overlay, message dialog and error dialog are closed here so they do not
        // outlive the activity's window.
        mLoadingDialogManager?.hideLoading()
        // The loading overlay and both dialogs are closed here so they do not outlive the
        // activity's window; either dialog field may still be null.
        DialogManager.hideDialog(messageDialog)
        DialogManager.hideDialog(errorDialog)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        // Returns true for every item, so all menu items count as handled even though only home
        // does anything.
        return true
    }

}
