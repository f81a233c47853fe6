/*
 * Declares a badge screen's view model: observable content (loading flag, badge results,
 * next-level flag, error) and a scroll-target index, both driven by init and sync.
 */
package com.belritec.student.geniesmart.presentation.badges

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belritec.student.geniesmart.data.store.local.realm.badge.BadgeEntity
import io.realm.kotlin.query.RealmResults

abstract class BadgeViewModel : ViewModel() {

    data class StateContent(
        var isLoading: Boolean = false,
        var badges: RealmResults<BadgeEntity>? = null,
        var isShowNextLevel: Boolean = false,
        var exception: Exception? = null
    )

    abstract val liveContent: LiveData<StateContent>

    abstract val scrollBadgesIntoPosition: LiveData<Int>

    abstract fun init(badgeIds: IntArray?)

    /**
     * isForceDownload defaults to false, so sync() with no argument is the non-forced refresh.
     */
    abstract fun sync(isForceDownload: Boolean = false)
}
