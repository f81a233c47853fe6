/*
 * Builds the item list for a channel's room menu screen and creates or opens a private chat with a
 * teacher. requestData or requestDataChannel attach lifetime observers to the repository's room
 * and member flows, and those observers copy each emission into currentRoomView and the member
 * LiveData. updateCompleteRoomMenuData then combines a given RoomMenuData with that stored state
 * into one mixed list of the header, 0 dividers, RoomMenuButton entries and ChannelMemberView
 * rows. Until a room view has arrived, the member and settings sections are left out of the list.
 */
package com.belritec.android.viewmodel.genieask

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import timber.log.Timber

import com.belritec.android.R
import com.belritec.android.config.BelritecApplication
import com.belritec.android.database.preferences.KotlinAppPreferencesManager
import com.belritec.android.model.microservices.ChannelMemberView
import com.belritec.android.model.microservices.RoomModel
import com.belritec.android.model.microservices.RoomView
import com.belritec.android.model.microservices.error.UnAuthenticatedResponse
import com.belritec.android.repository.genieask.GenieAskRepository
import com.belritec.android.util.KotlinDateUtil
import com.belritec.android.viewmodel.ForeverObservers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GARoomMenuViewModelImpl(
    val app: BelritecApplication,
    private val repo: GenieAskRepository
) : GARoomMenuViewModel() {

    private val mLiveDataRoomMenu = MutableLiveData<RoomMenuData>()
    /**
     * Mixed item list for the adapter: RoomMenuData, Int 0 as a divider, RoomMenuButton and
     * ChannelMemberView.
     */
    private val mLiveDataCompleteRoomMenu = MutableLiveData<List<Any>>()
    private val mLiveDataError = MutableLiveData<Exception?>()
    private val mLiveDataLoading = MutableLiveData<Boolean>()
    private val mLiveDataPrivateChanel = MutableLiveData<RoomModel?>()
    private val mLiveDataCreatePrivateChatError = MutableLiveData<Exception?>()
    private val mLiveDataChannelBeRemoved = MutableLiveData<Boolean>()
    /**
     * Written by channelMemberObserver and read by updateCompleteRoomMenuData; null until the
     * first emission.
     */
    private val ldChannelMembers = MutableLiveData<List<ChannelMemberView>?>()
    /**
     * Written only by channelObserver. It controls menu validity, the private-chat member rule and
     * isAutoLevelingChannel.
     */
    private val currentRoomView = MutableLiveData<RoomView?>()
    private val mResultPrivateChat = MutableLiveData<RoomModel>()
    private val mErrorMsg = MutableLiveData<String?>()
    private val mLdTxtTitle = MutableLiveData("")
    private val mLdTxtSubtitle = MutableLiveData("")
    // The room's and members' observers of the last request; the next request and onCleared remove them
    private val observers = ForeverObservers()

    override val liveDataRoomMenuData: LiveData<RoomMenuData> = mLiveDataRoomMenu
    override val liveDataCompleteRoomMenuData: LiveData<List<Any>> = mLiveDataCompleteRoomMenu
    override val errorMsg: LiveData<String?> = mErrorMsg
    override val ldTxtTitle: LiveData<String> = mLdTxtTitle
    override val ldTxtSubtitle: LiveData<String> = mLdTxtSubtitle
    override val liveDataPrivateChanel: LiveData<RoomModel?> = mLiveDataPrivateChanel
    override val roomView: LiveData<RoomView?> = currentRoomView
    override val liveDataGetMemberError: LiveData<Exception?> = mLiveDataError
    override val liveDataCreatePrivateChatError: LiveData<Exception?> = mLiveDataCreatePrivateChatError
    override val liveDataLoading: LiveData<Boolean> = mLiveDataLoading
    override val resultPrivateChat: LiveData<RoomModel> = mResultPrivateChat
    
    override val liveDataChannelBeRemoved: LiveData<Boolean> = mLiveDataChannelBeRemoved

    /**
     * Appends a leading divider, then former teachers, assistant teachers and students in that
     * order. Members matching none of the three checks are left out. Example: former teacher
     * offline, assistant online, one student gives [0, former(isOnline=true), 0, assistant, 0,
     * student].
     */
    private fun addMemberDataToCompleteData(memberData: ArrayList<ChannelMemberView>, completeRoomMenuData: MutableList<Any>) {
        val currentTime = KotlinDateUtil.getUnixTimestamp()
        val currentRoomId = currentRoomView.value?.roomId ?: ""
        
        with(completeRoomMenuData) {
            add(0) // divider
            
            val formerTeachers = mutableListOf<ChannelMemberView>()
            memberData.forEach {
                if (it.isFormerTeacher()) {
                    formerTeachers.add(it)
                }
            }
            
            val assistantTeachers = mutableListOf<ChannelMemberView>()
            memberData.forEach {
                if (it.isAssistantTeacher()) {
                    assistantTeachers.add(it)
                }
            }
            
            // Check if any former or assistant teacher is online
            val isTeacherOnline = formerTeachers.any { it.isOnline } || assistantTeachers.any { it.isOnline }
            
            val students = mutableListOf<ChannelMemberView>()
            memberData.forEach {
                if (it.isStudent()) {
                    students.add(it)
                }
            }
            
            formerTeachers.forEach {
                // Sets the flag on the same objects held in ldChannelMembers and membersLiveData,
                // because sorting and filtering copy only the list, not its elements.
                it.isOnline = isTeacherOnline
                add(it)
            }
            
            // A divider is added only before a non-empty group, so empty groups leave no stray
            // divider.
            if (assistantTeachers.isNotEmpty()) {
                add(0) // divider
                assistantTeachers.forEach { add(it) }
            }
            
            if (students.isNotEmpty()) {
                add(0) // divider
                students.forEach { add(it) }
            }
        }
    }

    private fun isThisRoomMenuValid(): Boolean {
        // A null room view gives false, since null == false is false.
        return currentRoomView.value?.isInvalid() == false
    }

    override fun getOrCreatePrivateChatWithTeacher(subjectId: Int, formTeacherId: String, classChannelId: String) {
        viewModelScope.launch {
            mLiveDataLoading.value = true
            try {
                val res = repo.createPrivateChat(subjectId, formTeacherId, classChannelId)
                // Also runs on success, where a null message clears any earlier error.
                mErrorMsg.value = res?.error?.message
                res?.channel?.let { model ->
                    launch(Dispatchers.Default) {
                        val existingChannel = repo.getChannelById(model.id)
                        // Saves the channel only when it is not stored yet or the stored copy has
                        // an empty roomId.
                        if (existingChannel == null || existingChannel.roomId.isEmpty()) {
                            repo.saveRoom(model)
                        }
                    }
                    mResultPrivateChat.value = model
                }
            } catch (e: Exception) {
                // Failures are logged and published. The finally block still resets loading.
                Timber.e(e)
                mLiveDataCreatePrivateChatError.value = e
            } finally {
                mLiveDataLoading.value = false
            }
        }
    }

    /**
     * False until a room view has been observed.
     */
    override val isAutoLevelingChannel: Boolean
        get() = currentRoomView.value?.isAutoLevelingChannel() == true

    override fun requestData(channelId: String) {
        viewModelScope.launch {
            // Removes the previous request's observers so that two channels never feed the same
            // LiveData.
            observers.clear()
            val roomFlow = repo.observeRoom(channelId)
            observers.add(repo.flowChannelMembers(channelId)!!.asLiveData(), channelMemberObserver)
            // Here a null room flow is skipped. The member flow above is forced non-null.
            roomFlow?.let { observers.add(it.asLiveData(), channelObserver) }
        }
    }

    override fun requestDataChannel(channelId: String) {
        viewModelScope.launch {
            observers.clear()
            // Same as requestData, but the room observer is attached first and the room flow is
            // used without a null check.
            observers.add(repo.observeRoom(channelId).asLiveData(), channelObserver)
            observers.add(repo.flowChannelMembers(channelId)!!.asLiveData(), channelMemberObserver)
        }
    }

    override fun onCleared() {
        // Detaches the lifetime observers and the repository listener before the ViewModel is
        // gone.
        observers.clear()
        repo.removeRepoActionListener(repoListener)
        super.onCleared()
    }

    override fun requestUpdatedChanel() {
        viewModelScope.launch {
        }
    }

    override val isTrialChannel: Boolean
        get() = mLiveDataRoomMenu.value?.classType == "CHANNEL_CLASS_TYPE_TRIAL"

    override fun updateCompleteRoomMenuData(roomMenuData: RoomMenuData) {
        viewModelScope.launch {
            mLiveDataLoading.value = true
            mLiveDataError.value = null
            
            try {
                mLdTxtTitle.value = roomMenuData.channelName
                
                // Private chats get no member rows. Other rooms list members sorted by userType,
                // highest first.
                val isPrivateChat = currentRoomView.value?.isPrivateChat() == true
                val members = if (isPrivateChat) {
                    mutableListOf<ChannelMemberView>()
                } else {
                    (ldChannelMembers.value ?: mutableListOf()).sortedByDescending { it.userType }.toMutableList()
                }
                
                // Remove current user from trial channels
                val finalMembers = if (roomMenuData.classType == "CHANNEL_CLASS_TYPE_TRIAL") {
                    // Leaves out the signed-in user in trial channels.
                    members.filter { it.memberId != KotlinAppPreferencesManager.getUserId(app) }
                } else {
                    members
                }
                
                val nonTeachers = finalMembers.filter { !it.isTeacher() }
                val totalMemberSize = nonTeachers.size
                
                // Published before the list is built. The channelInfo change below alters this
                // same object.
                mLiveDataRoomMenu.value = roomMenuData
                
                // Building the complete menu list
                val menuList = mutableListOf<Any>()
                
                // Clears channelInfo on the passed object, so observers of liveDataRoomMenuData
                // also see it cleared.
                if (roomMenuData.subsStatus == 4) {
                    roomMenuData.channelInfo = ""
                }
                
                // Example for a valid group room with pins on: [header, 0, Pins, Attachments,
                // Help, 0, members…, 0, Settings, 0].
                menuList.add(roomMenuData)
                menuList.add(0) // divider
                
                // Pins menu
                if (KotlinAppPreferencesManager.getPinEnabled()) {
                    menuList.add(RoomMenuButton(
                        app.getString(R.string.label_pins),
                        IntentMenuDirection.PINS.ordinal
                    ))
                }
                
                // Attachments
                menuList.add(RoomMenuButton(
                    app.getString(R.string.attachment),
                    IntentMenuDirection.ATTACHMENTS.ordinal
                ))
                
                // Help menu
                if (!roomMenuData.isPrivateChat) {
                    menuList.add(RoomMenuButton(
                        app.getString(R.string.label_help),
                        IntentMenuDirection.HELP.ordinal
                    ))
                }
                
                // Member section
                if (isThisRoomMenuValid()) {
                    // The member section checks roomMenuData.isPrivateChat, while the member list
                    // above used the room view's private-chat flag.
                    if (!roomMenuData.isPrivateChat) {
                        addMemberDataToCompleteData(finalMembers as ArrayList<ChannelMemberView>, menuList)
                    }
                    menuList.add(0)
                }
                
                // Settings section
                if (isThisRoomMenuValid()) {
                    menuList.add(RoomMenuButton(
                        app.getString(R.string.my_settings),
                        IntentMenuDirection.SETTINGS.ordinal
                    ))
                    menuList.add(0)
                }
                
                mLiveDataCompleteRoomMenu.value = menuList
                mLiveDataError.value = null
                mLiveDataLoading.value = false
                
            } catch (e: Exception) {
                // A failure empties the menu and publishes the exception.
                mLiveDataCompleteRoomMenu.value = mutableListOf()
                mLiveDataError.value = e
                mLiveDataLoading.value = false
            }
        }
    }

    // Repository callback handling
    private val repoListener = object : GenieAskRepository.OnRepoActionListener {
        override fun onAccessTokenEmpty() {}
        override fun onAccessTokenExpired(response: UnAuthenticatedResponse) {}
        override fun onRefreshChannelAndChannelDetails() {}
        override fun onSocketDisconnected() {}
        override fun onSocketConnected() {}
    }

    /**
     * Null emissions are ignored, so the last known room view is kept.
     */
    private val channelObserver = Observer<RoomView?> { channelView ->
        channelView?.let {
            currentRoomView.value = it
        }
    }

    private val channelMemberObserver = Observer<List<ChannelMemberView>> { channelMemberViews ->
        viewModelScope.launch {
            ldChannelMembers.value = channelMemberViews
            mMemberChannelLiveData.value = channelMemberViews
        }
    }

    /**
     * Runs after the property initializers above it, so repoListener already exists here.
     */
    init {
        repo.addRepoActionListener(repoListener)
        mLiveDataChannelBeRemoved.value = false
    }
    /**
     * Public view of the member list through membersLiveData.
     */
    private val mMemberChannelLiveData = MutableLiveData<List<ChannelMemberView>>()

    override val membersLiveData: LiveData<List<ChannelMemberView>> = mMemberChannelLiveData
}
