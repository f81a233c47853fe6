/*
 * Defines the contract for a view model that loads a channel's members and searches them by text.
 * It exposes the loading state, errors, the full member list and the search results as separate
 * LiveData streams for the UI to observe.
 */
package com.belritec.android.viewmodel.genieask

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belritec.android.model.microservices.ChannelMemberView

abstract class GARoomMemberViewModel : ViewModel() {
    abstract val liveDataLoading: LiveData<Boolean>

    abstract val liveDataError: LiveData<Exception>

    abstract val liveDataChannelMembers: LiveData<ArrayList<ChannelMemberView>>

    abstract val liveDataMemberSearchView: LiveData<ArrayList<ChannelMemberView>>

    /**
     * request get room member data
     * */
    abstract fun requestGetMemberData(channelId: String)

    /**
     * search list member in current channelId
     * */
    abstract fun searchMembersWithoutMe(channelId: String, searchString: String)

    abstract fun cancelSearchMemberJob()

}
