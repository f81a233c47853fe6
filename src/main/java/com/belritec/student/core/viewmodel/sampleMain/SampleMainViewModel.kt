/*
 * Declares the contract for a ViewModel that loads and selects subjects, loads and pages
 * notifications, logs out and sends a tracker for a notification id. Callers trigger work through
 * the abstract methods and observe results only through the two LiveData state holders declared
 * below.
 */
package com.belritec.student.core.viewmodel.sampleMain

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.belritec.student.core.database.realm.subject.RealmSubject
import com.belritec.student.core.retrofit.model.notificaiton.NotificationData
import io.realm.kotlin.query.RealmResults

abstract class SampleMainViewModel : ViewModel() {

	abstract fun init()

	abstract fun setSelectedSubject(realmSubject: RealmSubject)

	abstract fun initNotification(loadUntilId: String?)

	abstract fun loadMoreNotification()
	abstract val uiSubjectSubscription: LiveData<SubjectSubscriptionState>
	abstract val uiNotification: LiveData<NotificationState?>

	/**
	 * Defaults describe a loading state with no data yet. The fields are var, so an instance can
	 * be changed in place after it has been posted.
	 */
	data class SubjectSubscriptionState(
		var isLoading: Boolean = true,
		var subjects: RealmResults<RealmSubject>? = null,
		var selectedSubject: RealmSubject? = null,
		var exception: Exception? = null
	)

	data class NotificationState( // Data class to hold the ui state / data to be emitted to the ui via the LiveData<T> type
		var isLoading: Boolean = true,
		var notifications: ArrayList<NotificationData?> = ArrayList(),
		var exception: Exception? = null,
		var isFromLoadMore: Boolean = false
	)

	abstract fun logout()
	abstract fun sendTracker(notificationId: String)
}
