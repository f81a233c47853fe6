/*
 * Declares the contract for a room menu view model: the menu's enum and data types, plus the
 * abstract members an implementation must supply. Each request method returns Unit, so channel
 * data, members, the private chat and errors can only reach the screen through the matching
 * LiveData properties.
 */
package com.belritec.android.viewmodel.genieask

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belritec.android.model.microservices.ChannelMemberView
import com.belritec.android.model.microservices.RoomModel
import com.belritec.android.model.microservices.RoomView

abstract class GARoomMenuViewModel : ViewModel() {

    //For menu buttons
    enum class IntentMenuDirection {
        PINS, ATTACHMENTS, BOOKMARKS, SETTINGS, HELP
    }

    /**
     * intentDirection is a plain Int, so nothing here ties it to an IntentMenuDirection value.
     */
    data class RoomMenuButton(
        val buttonName: String, val intentDirection: Int
    )

    /**
     * Only channelName, channelInfo and mute are var, so just those can change on an existing
     * instance; isPrivateChat and isRemovedFromClass default to false when omitted.
     */
    data class RoomMenuData(
        val channelId: String,
        val genieAskClassId: String,
        var channelName: String,
        val channelType: Int,
        var channelInfo: String,
        val countMember: Int,
        val profilePicture: String,
        var mute: Int,
        val status: String,
        val classType: String,
        val subsStatus: Int,
        val removedDate: String,
        val isPrivateChat : Boolean = false,
        val isRemovedFromClass: Boolean = false,
    )

    //for room view
    abstract fun updateCompleteRoomMenuData(roomMenuData: RoomMenuData)

    /**
     * Elements are typed Any, so observers must check each item's type at runtime.
     */
    abstract val liveDataCompleteRoomMenuData: LiveData<List<Any>>

    abstract val liveDataRoomMenuData: LiveData<RoomMenuData>

    //for room info
    abstract fun requestDataChannel(channelId: String)


    abstract val liveDataLoading: LiveData<Boolean>
    abstract val roomView: LiveData<RoomView?>
    abstract val errorMsg: LiveData<String?>
    abstract val ldTxtTitle: LiveData<String>
    abstract val ldTxtSubtitle: LiveData<String>
    abstract val isTrialChannel: Boolean
    abstract val isAutoLevelingChannel: Boolean

    //for add people


    abstract fun requestData(channelId: String)

    abstract fun requestUpdatedChanel()
    abstract val membersLiveData: LiveData<List<ChannelMemberView>>

    //for connect with teacher
    abstract fun getOrCreatePrivateChatWithTeacher(
        subjectId: Int,
        formTeacherId: String,
        classChannelId: String
    )

    // live data for get or create private chat
    abstract val resultPrivateChat: LiveData<RoomModel>

    /**
     * Unlike resultPrivateChat, this value is nullable, so observers must handle null.
     */
    abstract val liveDataPrivateChanel: LiveData<RoomModel?>

    // live data for remove channel
    abstract val liveDataChannelBeRemoved: LiveData<Boolean>

    //error in get or create private chat/channel
    abstract val liveDataCreatePrivateChatError: LiveData<java.lang.Exception?>
    abstract val liveDataGetMemberError: LiveData<java.lang.Exception?>
}
