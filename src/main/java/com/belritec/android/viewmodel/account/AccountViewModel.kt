/*
 * Declares what an account screen observes: logout progress as a DataState, a UiState with the
 * selected subject and badge-clip visibility, and a token-renewal flag, plus two actions.
 */
package com.belritec.android.viewmodel.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belritec.android.viewmodel.DataState
import com.belritec.student.core.database.realm.subject.RealmSubject

abstract class AccountViewModel : ViewModel() {
    data class UiState(
        var subjectData: RealmSubject? = null,
        var isVisibleBadgesClip: Boolean = false
    )

    abstract val liveDataLogout: LiveData<DataState<Boolean>>
    abstract val uiState: LiveData<UiState>
    abstract val liveDataIsTokenRenewed: LiveData<Boolean>

    abstract fun initData()
    abstract fun requestLogout()
}
