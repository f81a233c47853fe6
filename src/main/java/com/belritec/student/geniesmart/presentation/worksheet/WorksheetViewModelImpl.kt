/*
 * Keeps one screen state object in LiveData that holds the subject, the active and completed
 * worksheet lists, streak data, loading flags and errors, and a second LiveData for worksheet
 * generation. sync seeds an empty StateContent, then starts the streak and worksheet refreshes,
 * and each one writes its result or its exception back into that state. The worksheet lists are
 * also cached in fields, and searchWorksheet filters those fields by name without calling a
 * repository. Changing the subject clears the lists, marks the worksheets as loading and syncs
 * again, with mIsNeedUpdate deciding whether downloads are forced.
 */
package com.belritec.student.geniesmart.presentation.worksheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import timber.log.Timber
import com.belritec.student.core.config.TimeManager
import com.belritec.student.core.database.realm.subject.RealmSubject
import com.belritec.student.core.repository.smart2class.Smart2ClassRepository
import com.belritec.student.core.repository.subject.SubjectRepository
import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetEntity
import com.belritec.student.geniesmart.data.store.remote.model.streak.LastUnfinishedWSData
import com.belritec.student.geniesmart.domain.repository.StreakRepository
import com.belritec.student.geniesmart.domain.repository.WorksheetRepository
import com.belritec.student.geniesmart.util.DateUtil
import com.belritec.student.geniesmart.util.NumberUtil
import com.belritec.student.geniesmart.util.filterOutExpiredSAWorksheet
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * mSubjectId is a var because setSelectedSubject replaces it, and every repository call reads its
 * current value.
 */
class WorksheetViewModelImpl(
    private val streakRepo: StreakRepository,
    private val worksheetRepo: WorksheetRepository,
    private val subjectRepository: SubjectRepository,
    private val class2SmartRepo: Smart2ClassRepository,
    private val dateUtil: DateUtil,
    private val timeManager: TimeManager,
    private val mStudentId: String,
    private var mSubjectId: String
) : WorksheetViewModel() {
    init {
        Timber.d("")
    }

    /**
     * Starts as null, and content updates use ?.copy or ?.apply, so any update made before sync
     * seeds a StateContent is dropped.
     */
    private val mLiveContent = MutableLiveData<StateContent>(null)
    private val mLiveGenerateState = MutableLiveData<GenerateState>(null)
    /**
     * The lists are cached without the search filter and replaced on each successful
     * syncWorksheet, so a search always narrows the last synced lists.
     */
    private var mActiveWorksheet = arrayListOf<WorksheetEntity>()
    private var mCompleteWorksheet = arrayListOf<WorksheetEntity>()
    /**
     * Starts true, so the first sync forces downloads; setSelectedSubject sets it to true only
     * when the subject actually changes.
     */
    private var mIsNeedUpdate = true

    override val liveContent: LiveData<StateContent> get() {
        return mLiveContent
    }

    override val liveGenerateState: LiveData<GenerateState> get() {
        return mLiveGenerateState
    }

    override suspend fun getLastUnFinishWorksheet(): LastUnfinishedWSData? {
        return streakRepo.getLastUnFinishWsId(mSubjectId)
    }

    /**
     * contains is case-sensitive, and an empty key matches every name, which restores the full
     * cached lists.
     */
    override fun searchWorksheet(key: String) {
        viewModelScope.launch {
            try {
                mLiveContent.value = mLiveContent.value?.copy(
                    key = key,
                    activeWorksheets = mActiveWorksheet.filter { it.name.contains(key) }
                        .toCollection(arrayListOf()),
                    completeWorksheets = mCompleteWorksheet.filter { it.name.contains(key) }
                        .toCollection(arrayListOf())
                )
            } catch (e: Exception) {
                mLiveContent.value = mLiveContent.value?.copy(
                    worksheetException = e
                )
            }
        }
    }

    /**
     * Reads without forcing a download or a detail sync, and any exception returns null, the same
     * result as a missing worksheet.
     */
    override suspend fun byId(worksheetId: String): WorksheetEntity? {
        return try {
            worksheetRepo.getAndSyncById(mStudentId, mSubjectId, worksheetId, false, false)
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun getSelectedSubject(): RealmSubject? {
        return subjectRepository.getSelected()
    }

    override fun generateWs(worksheet: WorksheetEntity) {
        viewModelScope.launch {
            try {
                // Loading is published before the request so that observers can show progress
                // during the 2000 ms wait and the network call.
                mLiveGenerateState.value = GenerateState(
                    isLoading = true
                )
                delay(2000)
                // Topic ids are joined with commas, so topics 3 and 7 become "3,7"; a null
                // subjectId is sent as an empty string.
                val response = class2SmartRepo.generateSmart2Class(
                    subjectId = worksheet.subjectId ?: "",
                    worksheetName = worksheet.name,
                    lessonTopicIds = worksheet.lessonPlanTopics.map { it.topicId }.joinToString(","),
                    lessonKnowledgeIds = worksheet.knowledgePlanTopicIds.joinToString(","),
                    generateMode = worksheet.generateMode,
                    onlineLessonId = NumberUtil.parseToInt(worksheet.classId),
                    timeLimit = dateUtil.convertTimestampToDateString(
                        worksheet.dueDate, DateUtil.DATE_FORMAT_2
                    ),
                )
                // A null response or a worksheetId of 0 is thrown as an exception, so it ends in
                // the error state below.
                if(response == null || response.worksheetId == 0){
                    throw Exception("Worksheet not found")
                }
                // Forces a download so that the newly generated worksheet is fetched into local
                // storage before it is published.
                val worksheetEntity = worksheetRepo.getAndSyncById(
                    studentId = mStudentId,
                    subjectId = worksheet.subjectId ?: "",
                    worksheetId = response.worksheetId.toString(),
                    isForceDownload = true,
                    isNeedSyncDetail = false
                )
                mLiveGenerateState.value = GenerateState(
                    isLoading = false,
                    worksheet = worksheetEntity,
                    exception = null
                )
            } catch (exception: Exception) {
                // On failure, topicName carries the joined topic ids, not topic names.
                val ids = worksheet.lessonPlanTopics.map { it.topicId }.joinToString(",")
                mLiveGenerateState.value = GenerateState(
                    isLoading = false,
                    worksheet = null,
                    topicName = ids,
                    exception = exception
                )
            }
        }
    }

    /**
     * Setting null lets observers tell that the last generation result has been consumed.
     */
    override fun clearGenerateWs() {
        viewModelScope.launch {
            mLiveGenerateState.value = null
        }
    }

    /**
     * Updates the status first and then reads the streak again without forcing a download; any
     * error goes to streakException only.
     */
    override fun clearStreakState() {
        viewModelScope.launch {
            try {
                streakRepo.updateStatus(mStudentId)
                mLiveContent.value = mLiveContent.value?.copy(
                    streakData = streakRepo.getStreak(mStudentId, false),
                    streakException = null
                )
            } catch (e: Exception) {
                mLiveContent.value = mLiveContent.value?.copy(
                    streakException = e
                )
            }
        }
    }

    override fun sync() {
        viewModelScope.launch {
            mLiveContent.run {
                // A StateContent is created only when none exists, so a later sync keeps the
                // current state while it refreshes.
                if (value == null) {
                    value = StateContent()
                }
            }
            // Both calls launch their own coroutines and return at once, so await finishes right
            // away; the two syncs run side by side and may finish in either order.
            async {
                syncStreak(mIsNeedUpdate)
                syncWorksheet(mIsNeedUpdate)
            }.await()
        }
    }

    override fun syncWorksheet(isForceDownload: Boolean) {
        viewModelScope.launch {
            try {
                // Server time is synced before the worksheets are synced.
                timeManager.syncTime()
                Timber.d(mSubjectId)
                worksheetRepo.syncWorksheet(
                    studentId = mStudentId,
                    subjectId = mSubjectId,
                    isForceDownload = isForceDownload
                )
                mActiveWorksheet = worksheetRepo.getWorksheet(
                    studentId = mStudentId,
                    subjectId = mSubjectId,
                    isComplete = false
                )
                mCompleteWorksheet = worksheetRepo.getWorksheet(
                    studentId = mStudentId,
                    subjectId = mSubjectId,
                    isComplete = true
                )
                // The completed list drops expired SA worksheets.
                // mCompleteWorksheet drops them too, so searchWorksheet does not match them.
                val filteredCompleteWorksheets = mCompleteWorksheet.filterOutExpiredSAWorksheet()
                mCompleteWorksheet = filteredCompleteWorksheets.toCollection(arrayListOf())
                // apply changes the existing StateContent in place and sets it back, so observers
                // receive the same instance with the new fields.
                mLiveContent.value = mLiveContent.value?.apply {
                    subject = subjectRepository.byId(mSubjectId)
                    activeWorksheets = mActiveWorksheet
                    completeWorksheets = filteredCompleteWorksheets
                    worksheetException = null
                    isWorksheetLoading = false
                }
            } catch (e: Exception) {
                // On failure the shown lists are emptied, but the cached fields keep whatever was
                // last assigned, so a later search shows them again.
                mLiveContent.value = mLiveContent.value?.copy(
                    isWorksheetLoading = false,
                    activeWorksheets = arrayListOf(),
                    completeWorksheets = arrayListOf(),
                    worksheetException = e
                )
            }
        }
    }

    override fun syncStreak(isForceDownload: Boolean) {
        viewModelScope.launch {
            try {
                // Fetched first, so the update lands on the state current after the request.
                val streak = streakRepo.getStreak(mStudentId, isForceDownload)
                // Like syncWorksheet, this changes the shared instance in place, so the fields
                // written by the other sync are kept.
                mLiveContent.value = mLiveContent.value?.apply {
                    isStreakLoading = false
                    streakData = streak
                    streakException = null
                }
            } catch (e: Exception) {
                mLiveContent.value = mLiveContent.value?.copy(
                    isStreakLoading = false,
                    streakException = e,
                )
            }
        }
    }

    override fun renameWorksheet(worksheetId: String, name: String) {
        viewModelScope.launch {
            try {
                worksheetRepo.rename(
                    studentId = mStudentId,
                    subjectId = mSubjectId,
                    wsId = worksheetId,
                    newName = name
                )
                // Reloads the lists without forcing a download; any error in that reload is
                // handled inside syncWorksheet, not by the catch here.
                syncWorksheet(false)
            } catch (e: Exception) {
                mLiveContent.value = mLiveContent.value?.copy(
                    isWorksheetLoading = false,
                    worksheetException = e
                )
            }
        }
    }

    override fun setSelectedSubject(subjectId: String) {
        // For example, switching from subject A to B sets this to true and resyncs with forced
        // downloads; choosing A again returns early and leaves it false.
        mIsNeedUpdate = mSubjectId != subjectId
        if (mIsNeedUpdate.not()) return
        mSubjectId = subjectId
        viewModelScope.launch {
            // The lists are cleared and the loading flag is raised before sync, so the previous
            // subject's worksheets are not shown while the new ones load.
            mLiveContent.value = mLiveContent.value?.copy(
                activeWorksheets = arrayListOf(),
                completeWorksheets = arrayListOf(),
                isWorksheetLoading = mIsNeedUpdate,
                subject = subjectRepository.byId(mSubjectId),
                streakException = null,
                worksheetException = null
            )
            sync()
        }
    }

    override fun setIsNeedUpdate(isNeedUpdate: Boolean) {
        // Lets the caller decide whether the next sync forces both downloads.
        mIsNeedUpdate = isNeedUpdate
    }
}
