/*
 * Keeps a channel's pinned messages in LiveData for the UI to observe. loadPinnedMessage records
 * the channel id and sets the loading flag. It then subscribes, through a ForeverObservers holder,
 * to the repository's pinned-message LiveData for that channel. Each emission updates the message
 * list, the no-data visibility and the loading flag. A repository action listener is added in
 * init, and onCleared removes it and clears the observers, so the view model's cleanup detaches it
 * from the repository.
 */
package com.belritec.android.viewmodel.genieask

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belritec.android.config.BelritecApplication
import com.belritec.android.model.genieask.GenieAskMember
import com.belritec.android.model.genieask.GenieAskMessage
import com.belritec.android.model.genieask.view.GenieAskPinnedMsgView
import com.belritec.android.model.microservices.ChatMessageView
import com.belritec.android.model.microservices.RoomModel
import com.belritec.android.model.microservices.error.UnAuthenticatedResponse
import com.belritec.android.repository.genieask.GenieAskRepository
import com.belritec.android.viewmodel.ForeverObservers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class GAPinnedMsgViewModelImpl(
    private val repo: GenieAskRepository,
    private val app: BelritecApplication
) : GAPinnedMsgViewModel(){

    companion object {
        private const val LIMIT = 25
    }

    /**
     * Starts as an empty list, so observers get a list rather than null before the first load
     * emits.
     */
    private val mldPinnedMsg: MutableLiveData<ArrayList<ChatMessageView>> = MutableLiveData(ArrayList())
    override val ldPinnedMsg: LiveData<ArrayList<ChatMessageView>>
        get() = mldPinnedMsg

    /**
     * Starts true, so the UI shows loading until the first emission from the repository sets it
     * false.
     */
    private val mldLoading: MutableLiveData<Boolean> = MutableLiveData(true)
    override val ldLoading: LiveData<Boolean>
        get() = mldLoading

    private val mldError: MutableLiveData<Exception> = MutableLiveData()
    override val ldError: LiveData<Exception>
        get() = mldError

    /**
     * Holds a View visibility constant: GONE at first, and VISIBLE only after a load emits an
     * empty list.
     */
    private val mldNoDataVisible: MutableLiveData<Int> = MutableLiveData(View.GONE)
    override val ldNoDataVisible: LiveData<Int>
        get() = mldNoDataVisible

    private val mldMaxPagin: MutableLiveData<Boolean> = MutableLiveData(false)
    override val ldMaxPagin: LiveData<Boolean>
        get() = mldMaxPagin

    private val mldIsFetching: MutableLiveData<Boolean> = MutableLiveData(false)
    override val ldIsFetching: LiveData<Boolean>
        get() = mldIsFetching

    private val mLdCurrentChannel: MutableLiveData<RoomModel> = MutableLiveData()
    override val ldCurrentChannel: LiveData<RoomModel>
        get() = mLdCurrentChannel

    private val mLiveDataChannelBeRemoved: MutableLiveData<Boolean> = MutableLiveData()
    override val liveDataChannelBeRemoved: LiveData<Boolean>
        get() = mLiveDataChannelBeRemoved

    /**
     * Empty until the first loadPinnedMessage call, and overwritten by each later call.
     */
    private var mChannelId: String = ""

    /**
     * Added in init and removed in onCleared. Every callback body is empty, so socket and token
     * events from the repository change no state here.
     */
    private val repoListener = object : GenieAskRepository.OnRepoActionListener {
        override fun onSocketDisconnected() {

        }

        override fun onRefreshChannelAndChannelDetails() {

        }

        override fun onSocketConnected() {

        }

        override fun onAccessTokenExpired(response: UnAuthenticatedResponse) {

        }

        override fun onAccessTokenEmpty() {

        }
    }

    init {
        repo.addRepoActionListener(repoListener)
        // Starts false, so observers of channel removal receive a definite value instead of none.
        mLiveDataChannelBeRemoved.value = false
    }

    // The observer of the last load's source; the next load and onCleared remove it
    private val pinnedObservers = ForeverObservers()

    override fun onCleared() {
        repo.removeRepoActionListener(repoListener)
        pinnedObservers.clear()
        super.onCleared()
    }

    private suspend fun convertMessage(
        arrMsg: ArrayList<GenieAskMessage>,
        arrMember: ArrayList<GenieAskMember>)
    : ArrayList<GenieAskPinnedMsgView> {
        // Runs the work on the default dispatcher to keep it off the main thread, so callers must
        // be inside a coroutine.
        return withContext(Dispatchers.Default) {
            if (arrMsg.isEmpty()) {
                return@withContext ArrayList()
            }

            // Keyed by member id, so when an id appears twice, the URL from its last occurrence in
            // arrMember wins.
            val paramsMap: HashMap<String, String> = HashMap()

            val time = System.currentTimeMillis()
            // append a cache-busting parameter to each member's profile picture
            arrMember.forEach {
                if (!it.profilePicture.isNullOrEmpty()) {
                    // For example, picture a.png at time 1000 gives a.png?cache=1000. Members with
                    // a null or empty picture get no entry.
                    val url = it.profilePicture + "?cache=" + time
                    paramsMap[it.memberId] = url
                }
            }

            return@withContext ArrayList<GenieAskPinnedMsgView>().apply {
                // messages are iterated but not converted into pinned views
                arrMsg.forEach {
                }
            }
        }
    }

    override fun loadPinnedMessage(channelId: String) {
        mChannelId = channelId

        // Set synchronously before the coroutine starts, so the loading state shows at once.
        mldLoading.value = true
        viewModelScope.launch {
            Timber.d("loadPinnedMessage")
            // The !! throws a NullPointerException if the repository returns null for this
            // channel. Otherwise the lambda runs on each emission of that LiveData.
            pinnedObservers.replace(repo.liveDataPinnedMsg(channelId)!!) { list ->
                Timber.d("loadPinnedMessage размер ${list.size}")

                mldPinnedMsg.value = list as ArrayList<ChatMessageView>
                // An empty list shows the no-data view, and any message hides it.
                mldNoDataVisible.value = if (list.isNotEmpty()) View.GONE else View.VISIBLE

                mldLoading.value = false
            }
        }
    }
}
