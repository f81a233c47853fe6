/*
 * Loads a channel's attachments page by page through the repository and turns the repository's
 * attachment flow into a display list with date header rows. prepare has to run first: it stores
 * the channel id and type filter, then attaches forever observers to the room flow and the
 * filtered attachment flow. The load methods only send page requests and toggle loading flags,
 * because the fetch results are ignored here. The list itself changes only when the attachment
 * observer receives an emission and runs convertChatData. A socket reconnect reloads page one, and
 * clear and onCleared detach the observers.
 */
package com.belritec.android.viewmodel.genieask

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.belritec.android.R
import com.belritec.android.config.BelritecApplication
import com.belritec.android.model.microservices.RoomModel
import com.belritec.android.model.microservices.RoomView
import com.belritec.android.model.microservices.attachment.FetchAttachmentRequest
import com.belritec.android.model.microservices.base.BaseAttachmentView
import com.belritec.android.model.microservices.base.DateHeaderAttachmentView
import com.belritec.android.model.microservices.error.UnAuthenticatedResponse
import com.belritec.android.repository.genieask.GenieAskRepository
import com.belritec.android.util.KotlinDateUtil

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

class GAAttachmentViewModelImpl(
    val app: BelritecApplication,
    val repo: GenieAskRepository) : GAAttachmentViewModel() {

    /**
     * Latest room from roomObserver; convertChatData reads it, and while it is null the channel is
     * treated as non-trial.
     */
    private var _channel: RoomView? = null
    /**
     * Page counter: 0 after clear or resetData, set to 1 by a first-page load and raised by one
     * for each next-page load.
     */
    private var _page = 0

    override val ldIsFetchData: LiveData<Boolean> get() = mldIsFetchData
    private val mldIsFetchData = MutableLiveData(true)
    override val ldMaxPagination: LiveData<Boolean> get() = mldMaxPagination
    private val mldMaxPagination = MutableLiveData(false)
    override val ldLoading: LiveData<Boolean> get() = mldLoading
    private val mldLoading = MutableLiveData(true)
    override val ldError: LiveData<Exception> get() = mldError
    private val mldError = MutableLiveData<Exception>()
    override val ldCurrentChannel: LiveData<RoomModel> get() = mLdCurrentChannel
    private val mLdCurrentChannel = MutableLiveData<RoomModel>()
    override val liveDataChannelBeRemoved: LiveData<Boolean> get() = mLiveDataChannelBeRemoved
    private val mLiveDataChannelBeRemoved = MutableLiveData<Boolean>()
    /**
     * Empty until prepare runs, so a page request sent earlier carries an empty channel id.
     */
    private var _channelId = ""
    private var _attachmentType: AttachmentType = AttachmentType.ALL
    private val _attachmentsList = MutableLiveData<ArrayList<BaseAttachmentView>>()
    private val _isLoadingFirstPage = MutableLiveData(false)
    private val _isLoadingNextPage = MutableLiveData(false)
    private val _isEmptyAttachment = MutableLiveData(false)
    private val _scrollToPos = MutableLiveData(-1)
    private val _connectingSocket = MutableLiveData(false)
    private var _flowAttachment: Flow<List<BaseAttachmentView>> =
        emptyFlow()
    private var _attachmentLiveData: LiveData<List<BaseAttachmentView>>? = null
    private var _roomLiveData: LiveData<RoomView>? = null
    private val roomObserver = Observer<RoomView?> { chan -> _channel = chan }

    override val scrollToPos: LiveData<Int>
        get() = _scrollToPos

    override val attachmentsList: LiveData<ArrayList<BaseAttachmentView>>
        get() = _attachmentsList

    override val connectingSocket: LiveData<Boolean>
        get() = _connectingSocket

    /**
     * Every emission from the attachment flow is cast to ArrayList and rebuilt with date headers
     * before it replaces attachmentsList.
     */
    val observer =
        Observer<List<BaseAttachmentView>> { t ->
            _attachmentsList.value = convertChatData(t as ArrayList<BaseAttachmentView>)
        }

    /**
     * Registered in init and removed in onCleared; only the socket callbacks act.
     */
    private val repoListener: GenieAskRepository.OnRepoActionListener =
        object : GenieAskRepository.OnRepoActionListener {


            override fun onRefreshChannelAndChannelDetails() {
                //ignore
            }

            // Reconnecting reloads page one so the list catches up, then clears the connecting
            // flag that onSocketDisconnected set.
            override fun onSocketConnected() {
                loadFirstPageAttachment()
                _connectingSocket.value = false
            }

            override fun onSocketDisconnected() {
                _connectingSocket.value = true
            }

            override fun onAccessTokenExpired(response: UnAuthenticatedResponse) {
                //ignore
            }

            override fun onAccessTokenEmpty() {
                // ignore
            }
        }

    init {
        repo.addRepoActionListener(repoListener)
        mLiveDataChannelBeRemoved.value = false
    }

    /**
     * Trial channels get one "today" header stamped with the current time and no other headers.
     * Other channels get a header before each run of items whose formatted dates are equal. For
     * example, items on days A, A, B yield [header A, item1, item2, header B, item3]. The first
     * header's date matches item 0, so the loop adds nothing before it. If that first date formats
     * to an empty string, no leading header is added, and item 0 starts the comparisons. An empty
     * input returns an empty list.
     */
    private fun convertChatData(rawData: ArrayList<BaseAttachmentView>): ArrayList<BaseAttachmentView> {
        val resultConverted: ArrayList<BaseAttachmentView> = arrayListOf()

        val isTrialChannel = _channel?.isTrialChannel() ?: false
        if (rawData.isNotEmpty()) {
            if (isTrialChannel) {
                resultConverted.add(
                    DateHeaderAttachmentView(
                        app.getString(R.string.genieask_label_today)
                    ).apply {
                        msgId = rawData[0].msgId + System.currentTimeMillis()
                        sentAt = System.currentTimeMillis()
                        channelId = _channelId
                    }
                )
            } else {
                val firstDateHeader = KotlinDateUtil.formatGAAttachmentTime(app, rawData[0].sentAt)
                if(firstDateHeader.isNotEmpty()) {
                    resultConverted.add(
                        DateHeaderAttachmentView(
                            firstDateHeader
                        ).apply {
                            msgId = rawData[0].msgId + System.currentTimeMillis()
                            sentAt = rawData[0].sentAt
                            channelId = _channelId
                        }
                    )
                }
            }
        }

        for (idx in rawData.indices) {
            // The previous row may be a header or an item, and both carry sentAt, so the
            // comparison works either way.
            val previousChat = resultConverted.lastOrNull()
            if (previousChat != null) {
                val currentChatDate =
                    KotlinDateUtil.formatGAAttachmentTime(app, rawData[idx].sentAt)
                val previousChatDate =
                    KotlinDateUtil.formatGAAttachmentTime(app, previousChat.sentAt)

                if (!isTrialChannel && previousChatDate != currentChatDate) {
                    val dateHeader =
                        KotlinDateUtil.formatGAAttachmentTime(app, rawData[idx].sentAt)
                    resultConverted.add(
                        DateHeaderAttachmentView(dateHeader).apply {
                            msgId = rawData[idx].msgId + System.currentTimeMillis()
                            channelId = _channelId
                            sentAt = rawData[idx].sentAt
                        }
                    )
                }
            }

            // Each raw item is added after any header through its own toViewAdapter conversion.
            resultConverted.add(rawData[idx].toViewAdapter())
        }
        return resultConverted
    }

    /**
     * Maps the chosen filter to the type names passed to repo.flowAttachment. MEDIA gives three
     * names, DOC gives only FILE, and ALL or any other value gives all four.
     */
    fun filteredRequestType(): List<String> {
        return when (_attachmentType) {
            AttachmentType.MEDIA -> listOf(
                "AUDIO",
                "VIDEO",
                "IMAGE"
            )
            AttachmentType.DOC ->  listOf("FILE")
            else -> listOf(
                "AUDIO",
                "VIDEO",
                "IMAGE",
                "FILE"
            )
        }
    }

    /**
     * Resets the paging and filter state and detaches both observers, but keeps the repository
     * listener. Until prepare runs again, nothing refills the list.
     */
    override fun clear() {
        _page = 0
        _channelId = ""
        _attachmentType = AttachmentType.ALL
        _attachmentsList.value = arrayListOf()
        _attachmentLiveData?.removeObserver(observer)
        _roomLiveData?.removeObserver(roomObserver)
    }

    companion object {
        private const val MAX_LOAD = 35
        private const val MAX_REPEAT = 3
        private const val MIN_MEDIA_RELATED = 25
        private const val MIN_DOCS_RELATED = 15
    }

    /**
     * Always requests page 1 and waits for the fetch to finish, then asks the view to scroll to
     * the top and clears both loading flags.
     */
    override fun loadFirstPageAttachment() {
        viewModelScope.launch {
            _page = 1
            _isLoadingFirstPage.value = true
            mldLoading.value = true
            val req = FetchAttachmentRequest().apply {
                channelId = _channelId
                type = _attachmentType.typeName
                page =  _page
            }
            repo.fetchAttachment(req)
            _scrollToPos.value = 0
            _isLoadingFirstPage.value = false
            mldLoading.value = false
        }
    }

    /**
     * The page is raised before the request is built, so the first call after a first-page load
     * asks for page 2.
     */
    override fun loadNextPageAttachment() {
        viewModelScope.launch {
            _page += 1
            _isLoadingNextPage.value = true
            val req = FetchAttachmentRequest().apply {
                channelId = _channelId
                type = _attachmentType.typeName
                page =  _page
            }

            // Remember the last item so the list can scroll back to it after loading
            val lastItemId = _attachmentsList.value?.lastOrNull()?.msgId
            repo.fetchAttachment(req)

            if (lastItemId != null) {
                // The index is looked up in whatever list the observer has set by then.
                // indexOfFirst yields -1 when that id is no longer present.
                val lastIndexOf = _attachmentsList.value?.indexOfFirst { it.msgId == lastItemId }
                _scrollToPos.value = lastIndexOf
            }
            _isLoadingNextPage.value = false
        }
    }

    /**
     * Detaches the forever observers, which are bound to no lifecycle owner, and unregisters the
     * listener so the repository stops calling this object.
     */
    override fun onCleared() {
        super.onCleared()
        clear()
        repo.removeRepoActionListener(repoListener)
    }

    /**
     * Can be called again to switch channel or filter. Each old observer is removed before its
     * LiveData is replaced, so the earlier room or attachment stream stops writing into this view
     * model.
     */
    override fun prepare(channelId: String, attachmentType: AttachmentType) {
        viewModelScope.launch {
            _channelId = channelId
            _attachmentType = attachmentType
            // filteredRequestType reads _attachmentType, so the assignment just above must come
            // first. A null flow from the repository becomes an empty flow, which never updates
            // the list.
            _flowAttachment = repo.flowAttachment(_channelId, filteredRequestType()) ?: emptyFlow()

            _roomLiveData?.removeObserver(roomObserver)
            _roomLiveData = repo.observeRoom(_channelId)
                .asLiveData()
                .also { it.observeForever(roomObserver) }

            _attachmentLiveData?.removeObserver(observer)
            _attachmentLiveData = _flowAttachment
                .asLiveData()
                .also { it.observeForever(observer) }
        }
    }

    /**
     * Unlike clear, this keeps the channel, the filter and both observers, so the next flow
     * emission refills the list.
     */
    override fun resetData() {
        _page = 0
        _attachmentsList.value = arrayListOf()
    }

    override fun isLoadingFirstPage(): LiveData<Boolean> = _isLoadingFirstPage

    override fun isLoadingNextPage(): LiveData<Boolean> = _isLoadingNextPage


    /**
     * Pairs each metadata entry with its string key.
     */
    enum class FileMetaData(val value: String) {
        FILE_NAME("file_name"),
        MEDIA_DURATION("media_duration"),
        FILE_EXT("file_ext")
    }
}
