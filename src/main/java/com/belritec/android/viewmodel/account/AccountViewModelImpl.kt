/*
 * Backs each exposed LiveData with a private MutableLiveData and fills them from coroutines in
 * viewModelScope. initData reads a remote-config end timestamp and the selected subject into one
 * UiState copy, while requestLogout turns the repository result or a thrown exception into a new
 * DataState.
 */
package com.belritec.android.viewmodel.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belritec.android.repository.logout.LogoutRepository
import com.belritec.android.viewmodel.DataState
import com.belritec.student.core.repository.subject.SubjectRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.launch

class AccountViewModelImpl(
    private val logoutRepo: LogoutRepository,
    private val subjectRepo: SubjectRepository,
    private val remoteConfig: FirebaseRemoteConfig
) : AccountViewModel() {
    /**
     * The copy calls in requestLogout pass arguments by position, so they depend on DataState's
     * parameter order.
     */
    private val mLiveDataLogout = MutableLiveData<DataState<Boolean>>(DataState(true))
    private val mLiveDataIsNewTokenRenewed = MutableLiveData<Boolean>(null)
    private val mUIState = MutableLiveData(UiState())
    override val liveDataLogout: LiveData<DataState<Boolean>> = mLiveDataLogout
    override val uiState: LiveData<UiState> = mUIState
    override val liveDataIsTokenRenewed: LiveData<Boolean> = mLiveDataIsNewTokenRenewed

    override fun initData() {
        viewModelScope.launch {
            // Compared with epoch millis, so the badge shows only before this value; a missing key
            // makes getLong return 0, which hides it.
            val featureEndDate = remoteConfig.getLong("dictionary_clip_end_date")
            val nowDatetime = System.currentTimeMillis()
            // The safe call leaves the state null if it ever were null.
            mUIState.value = mUIState.value?.copy(
                subjectData = subjectRepo.getSelected(),
                isVisibleBadgesClip = nowDatetime < featureEndDate
            )
        }
    }

    override fun requestLogout() {
        viewModelScope.launch {
            mLiveDataLogout.run {
                try {
                    val result = logoutRepo.logout()
                    value = value?.copy(false, null, result)
                } catch (error: Exception) {
                    value = value?.copy(false, error, false)
                }
            }
        }
    }
}
