/*
 * Keeps a channel's member list for the UI in LiveData. requestGetMemberData collects the
 * repository's member flow into liveDataChannelMembers, replacing any earlier collection.
 * searchMembersWithoutMe loads members on an IO thread, drops the signed-in user, orders them by
 * role and posts the result on the main thread. convertDataToMemberAdapterData turns members into
 * adapter rows separated by headers.
 */
package com.belritec.android.viewmodel.genieask

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.belritec.android.R
import com.belritec.android.adapter.ChatMenuAdapter
import com.belritec.android.config.BelritecApplication
import com.belritec.android.database.preferences.KotlinAppPreferencesManager
import com.belritec.android.model.genieask.GenieAskMember
import com.belritec.android.model.genieask.view.GenieAskMemberView
import com.belritec.android.model.microservices.ChannelMemberView
import com.belritec.android.repository.genieask.GenieAskRepository
import com.belritec.android.util.KotlinDateUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber

class GARoomMemberViewModelImpl constructor(
	val app: BelritecApplication,
	private val userId: String,
	private val repo: GenieAskRepository
) : GARoomMemberViewModel() {

	/**
	 * Handle to the running search job, kept so a new search or cancelSearchMemberJob can stop it.
	 */
	private var mJobSearch: Job? = null
	/**
	 * Handle to the member-flow collection, cancelled whenever another channel is requested.
	 */
	private var mJobMembers: Job? = null
	private val mLiveDataMemberSearchView: MutableLiveData<ArrayList<ChannelMemberView>> =
		MutableLiveData(ArrayList())
	private val mLiveDataError: MutableLiveData<Exception> = MutableLiveData()
	private val mLiveDataLoading: MutableLiveData<Boolean> = MutableLiveData()
	/**
	 * The search excludes the member with this id, while isYou in row conversion compares against
	 * the constructor's userId instead.
	 */
	private val mUserId = KotlinAppPreferencesManager.getUserId(app)
	private var mChannelId = ""
	private var mLdChannelMembers: MutableLiveData<ArrayList<ChannelMemberView>> = MutableLiveData()

	override val liveDataChannelMembers: LiveData<ArrayList<ChannelMemberView>> = mLdChannelMembers
	override val liveDataMemberSearchView: LiveData<ArrayList<ChannelMemberView>> = mLiveDataMemberSearchView
	override val liveDataError: LiveData<Exception> = mLiveDataError
	override val liveDataLoading: LiveData<Boolean> = mLiveDataLoading

	/**
	 * Teachers get a localized prefix, giving "<prefix> <name>"; other member types keep name
	 * unchanged.
	 */
	private fun nameInMentioning(member: GenieAskMember) =
		if (member.memberType == GenieAskMember.MEMBER_TYPE_TEACHER) app.getString(R.string.teacher_in_english_original) + " " + member.name
		else member.name

	/**
	 * Stops only the search; the member flow keeps collecting.
	 */
	override fun cancelSearchMemberJob() {
		mJobSearch?.cancel(null)
	}

	@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
	fun convertDataToMemberAdapterData(data: ArrayList<GenieAskMember>): ArrayList<GenieAskMemberView> {
		// The output always starts with a header row, so an empty input still yields one item.
		val newData = ArrayList<GenieAskMemberView>()
		newData.add(GenieAskMemberView().apply {
			viewType = ChatMenuAdapter.ViewTypeMember.HEADER.ordinal
		})
		// Ensures the second header is added once, before the first student, e.g. [teacher,
		// student, student] gives header, teacher, header, student, student; with no students
		// there is just one header.
		var headerApproach = false
		// Read once per call so every picture URL in the result gets the same cache value.
		val unixTimestamp = KotlinDateUtil.getUnixTimestamp()
		data.forEach { member ->
			if (!headerApproach && member.memberType == GenieAskMember.MEMBER_TYPE_STUDENT) {
				headerApproach = true
				newData.add(GenieAskMemberView().apply {
					viewType = ChatMenuAdapter.ViewTypeMember.HEADER.ordinal
				})
			}
			newData.add(GenieAskMemberView().apply {
				viewType = ChatMenuAdapter.ViewTypeMember.MEMBER.ordinal
				memberId = member.memberId
				channelID = member.channelID ?: ""
				name = member.name ?: ""
				profilePicture = member.profilePicture ?: ""
				// Only non-empty URLs get the suffix, e.g. "a.png" becomes
				// "a.png?cache=<timestamp>"; a URL with a query gets "&cache=<timestamp>".
				if (profilePicture.isNotEmpty()) profilePicture += (if (profilePicture.contains("?")) "&" else "?") + "cache=$unixTimestamp"
				this.isTeacher = member.memberType == GenieAskMember.MEMBER_TYPE_TEACHER
				isYou = member.memberId == userId
				houseExperiment = member.studentHouse
			})
		};return newData
	}

	override fun requestGetMemberData(channelId: String) {
		mChannelId = channelId
		// Cancelling first ensures only the latest channel's updates reach the LiveData.
		mJobMembers?.cancel()
		mJobMembers = viewModelScope.launch {
			// Collection lasts until cancelled or until viewModelScope ends, and each emission
			// replaces the whole list; the !! throws if the repository returns no flow.
			repo.flowChannelMembers(mChannelId)!!
				.collect { list ->
					mLdChannelMembers.value = list as ArrayList<ChannelMemberView>
				}
		}
	}

	override fun searchMembersWithoutMe(channelId: String, searchString: String) {
		// Cancelling the earlier search stops its result from being posted after a newer query
		// starts.
		mJobSearch?.cancel()
		mJobSearch = viewModelScope.launch(Dispatchers.IO) {
			Timber.d("searchMembersWithoutMe")
			val list = repo.getMembersByChannelId(channelId) as ArrayList<ChannelMemberView>
			// Removes items in place from the list the repository returned.
			list.removeIf { it.memberId == mUserId }
			// Each group keeps members whose name matches the search, or all of them when the search is empty
			val formerTeachers = list.filter {
				(it.fullName().contains(searchString) || searchString.isEmpty()) && it.isFormerTeacher()
			}
			// Name matching uses contains, so it is case-sensitive; members in none of the three
			// roles are dropped.
			val assistantTeachers = list.filter {
				(it.fullName().contains(searchString) || searchString.isEmpty()) && it.isAssistantTeacher()
			}
			val students = list.filter {
				(it.fullName().contains(searchString) || searchString.isEmpty()) && it.isStudent()
			}
			// Former teachers come first, then assistant teachers, then students.
			val listResult = ArrayList<ChannelMemberView>().apply {
				addAll(formerTeachers)
				addAll(assistantTeachers)
				addAll(students)
			}
			// LiveData.value must be set on the main thread; as a child of the search job, this
			// post is also cancelled with it.
			launch(Dispatchers.Main) {
				mLiveDataMemberSearchView.value = listResult
			}
		}
	}

}
