/*
 * Declares a subject catalog view model contract: observable subscription state plus calls to pick
 * a subject, start loading and log out.
 */
package com.belritec.student.genieclass.viewmodel.sample

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belritec.student.core.database.realm.subject.RealmSubject
import io.realm.kotlin.query.RealmResults

abstract class TestCatalogViewModel : ViewModel() {

    abstract val uiSubjectSubscription: LiveData<SubjectSubscriptionState>

    abstract fun setSelectedSubject(realmSubject: RealmSubject)

    abstract fun init()

    abstract fun logout()

    /**
     * Fields are vars, so one instance can be updated in place; isLoading starts true.
     */
    data class SubjectSubscriptionState(
        var isLoading: Boolean = true,
        var subjects: RealmResults<RealmSubject>? = null,
        var selectedSubject: RealmSubject? = null,
        var exception: Exception? = null
    )
}
