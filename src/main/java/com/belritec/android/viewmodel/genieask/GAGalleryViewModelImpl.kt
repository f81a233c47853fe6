/*
 * Loads a channel's media for a gallery screen from one of three repository sources and publishes
 * it through LiveData. Each request method first sets the fetch flag. Then, in a coroutine holding
 * the mutex, it resets the list, error, pagination flag and message list, and subscribes its
 * source through the shared observer holder. Each emission is mapped to view adapter items and
 * replaces the whole list. The three request methods share this body and differ only in their
 * source and mapping.
 */
package com.belritec.android.viewmodel.genieask

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.belritec.android.config.BelritecApplication
import com.belritec.android.model.genieask.GenieAskMessage
import com.belritec.android.model.microservices.base.BaseAttachmentView
import com.belritec.android.repository.genieask.GenieAskRepository
import com.belritec.android.viewmodel.ForeverObservers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class GAGalleryViewModelImpl(
    val app: BelritecApplication, val repo: GenieAskRepository
) : GAGalleryViewModel() {

    companion object {
        private const val MAX_REPEAT = 3
        private const val MAX_LOAD = 20
        private const val MIN_RELATED_MSG = 10
    }

    internal val mldMediaList: MutableLiveData<ArrayList<BaseAttachmentView>> =
        MutableLiveData(ArrayList())
    override val ldMediaList: LiveData<ArrayList<BaseAttachmentView>> get() = mldMediaList
    /**
     * Starts true so the screen shows loading before any request runs; a request sets it false in
     * finally once the source is subscribed, not when the first emission arrives.
     */
    internal val mldLoading: MutableLiveData<Boolean> = MutableLiveData(true)
    override val ldLoading: LiveData<Boolean> get() = mldLoading
    internal val mldError: MutableLiveData<Exception> = MutableLiveData()
    override val ldError: LiveData<Exception> get() = mldError
    internal val mldMaxPagination: MutableLiveData<Boolean> = MutableLiveData(false)
    override val ldMaxPagination: LiveData<Boolean> get() = mldMaxPagination
    internal val mldIsFetchData: MutableLiveData<Boolean> = MutableLiveData(true)
    override val ldIsFetchData: LiveData<Boolean> get() = mldIsFetchData

    internal val fullAttachments = ArrayList<GenieAskMessage>()

    // Serializes the load requests so only one of them resets and fills the list at a time
    internal val mutexLoadData = Mutex()

    // The observer of the last request's source; the next request and onCleared remove it
    private val mediaObservers = ForeverObservers()

    /**
     * Drops the observer of the last subscribed source before the superclass teardown, so that
     * source stops writing into this view model's LiveData.
     */
    override fun onCleared() {
        mediaObservers.clear()
        super.onCleared()
    }

    override fun requestAllAttachments(channelId: String) {
        // Set before launching, so the fetch state shows at once even while the coroutine waits
        // for an earlier request to release the mutex.
        mldIsFetchData.value = true
        viewModelScope.launch {
            // A second request waits here until the first has reset and subscribed; its replace
            // then takes the place of the earlier observer, so the request that takes the lock
            // last decides which source feeds the list.
            mutexLoadData.withLock {
                // Emptying the list and error before subscribing keeps items from an earlier
                // channel or source off the screen until the new source emits.
                mldLoading.value = true
                mldError.value = null
                mldMediaList.value = ArrayList()
                mldMaxPagination.value = false
                fullAttachments.clear()
                // If the repository returns null, the !! throws a NullPointerException, and the
                // catch turns it into mldError with an empty list; exceptions raised later inside
                // emissions never reach this catch.
                try {
                    // The observer stays registered after the lock is released, until the next
                    // request or onCleared, so each later emission replaces the list outside the
                    // lock; the lock covers only the reset and subscription.
                    mediaObservers.replace(repo.flowAttachment(channelId)!!.asLiveData()) { list ->
                        @Suppress("UNCHECKED_CAST")
                        mldMediaList.value = list!!
                            .map { it.toViewAdapter() } as ArrayList<BaseAttachmentView>
                    }

                    mldError.value = null
                } catch (e: Exception) {
                    mldError.value = e
                    mldMediaList.value = ArrayList()
                    mldMaxPagination.value = false
                    fullAttachments.clear()
                } finally {
                    mldLoading.value = false
                    mldIsFetchData.value = false
                }
            }
        }
    }

    /**
     * Same steps as requestAllAttachments, with flowGalleryAttachment converted to LiveData as the
     * source.
     */
    override fun requestGetMediaFromAttachment(channelId: String) {
        mldIsFetchData.value = true
        viewModelScope.launch {
            mutexLoadData.withLock {
                mldLoading.value = true
                mldError.value = null
                mldMediaList.value = ArrayList()
                mldMaxPagination.value = false
                fullAttachments.clear()
                try {
                    mediaObservers.replace(repo.flowGalleryAttachment(channelId)!!.asLiveData()) { list ->
                        @Suppress("UNCHECKED_CAST")
                        mldMediaList.value = list!!
                            .map { it.toViewAdapter() } as ArrayList<BaseAttachmentView>
                    }

                    mldError.value = null
                } catch (e: Exception) {
                    mldError.value = e
                    mldMediaList.value = ArrayList()
                    mldMaxPagination.value = false
                    fullAttachments.clear()
                } finally {
                    mldLoading.value = false
                    mldIsFetchData.value = false
                }
            }
        }
    }

    /**
     * Same steps again, but the source is already LiveData of messages, so each item passes
     * through toAttachmentView before toViewAdapter.
     */
    override fun requestGetMediaFromChat(channelId: String) {
        mldIsFetchData.value = true
        viewModelScope.launch {
            mutexLoadData.withLock {
                mldLoading.value = true
                mldError.value = null
                mldMediaList.value = ArrayList()
                mldMaxPagination.value = false
                fullAttachments.clear()
                try {
                    mediaObservers.replace(repo.liveDataAttachmentsMessage(channelId)) { list ->
                        @Suppress("UNCHECKED_CAST")
                        mldMediaList.value = list!!
                            .map { it.toAttachmentView().toViewAdapter() } as ArrayList<BaseAttachmentView>
                    }

                    mldError.value = null
                } catch (e: Exception) {
                    mldError.value = e
                    mldMediaList.value = ArrayList()
                    mldMaxPagination.value = false
                    fullAttachments.clear()
                } finally {
                    mldLoading.value = false
                    mldIsFetchData.value = false
                }
            }
        }
    }
}
