/*
 * Declares the contract for a screen model that loads subscriptions and exposes their loading,
 * error and refresh state as one LiveData of UiState snapshots, plus a Config the screen reads.
 */
package com.belritec.android.viewmodel.subject

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.android.billingclient.api.SkuDetails
import com.belritec.student.core.database.realm.subscription.RealmSubscription
import io.realm.kotlin.query.RealmResults

abstract class SubscriptionSubjectsViewModel : ViewModel() {
    abstract var config: Config
    abstract val uiState: LiveData<UiState>
    abstract fun requestSubjectPlans(subjectId: String, skuDetail: SkuDetails)
    abstract fun requestSubjects(forceDownload: Boolean = false)
    abstract fun resetError()
    /**
     * One immutable snapshot; implementations publish a new copy for each change instead of
     * mutating fields.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val error: Exception? = null,
        val isRefreshingPage: Boolean = false,
        val listSubscription: RealmResults<RealmSubscription>? = null,
    )

    abstract fun resetRefreshingSubjectsStatus()

    data class Config(
        val isVietnamStudent: Boolean = false
    )

}
