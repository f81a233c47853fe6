/*
 * Defines what a subject screen observes and calls: one LiveData of loading flag, subjects,
 * selection and failure, plus load, logout and select actions.
 */
package com.belritec.student.geniesmart.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.belritec.student.core.database.realm.subject.RealmSubject

import io.realm.kotlin.query.RealmResults

abstract class SampleViewModel : ViewModel() {

    /**
     * Fields are var, so a published instance can be changed in place.
     */
    data class SubjectSubscriptionState(
        var isLoading: Boolean = true,
        var subjects: RealmResults<RealmSubject>? = null,
        var selectedSubject: RealmSubject? = null,
        var exception: Exception? = null
    )

    abstract val uiSubjectSubscription: LiveData<SubjectSubscriptionState?>

    abstract fun init()
    abstract fun logout()
    abstract fun setSelectedSubject(realmSubject: RealmSubject)
}
