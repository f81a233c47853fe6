package com.belritec.student.genieclass.viewmodel.catalog

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.belritec.student.core.exception.ApiExceptionGB
import com.belritec.student.core.exception.NoInternetException
import com.belritec.student.genieclass.repository.catalog.GenieClassCatalogRepository
import com.belritec.student.genieclass.retrofit.model.ClassSchedule
import com.belritec.student.genieclass.utils.LiveLessonUtils
import app.logging.Forest
import java.util.concurrent.CancellationException
import kotlin.random.Random
import kotlin.jvm.Throws

class GenieClassCatalogViewModelImpl: GenieClassCatalogViewModel() {
    private lateinit var app: Application
    private lateinit var genieClassRepo: GenieClassCatalogRepository
    private lateinit var liveLessonUtils: LiveLessonUtils

    private lateinit var levelId: String

    internal lateinit var mUiState: MutableLiveData<UiState>
    internal lateinit var mUiLoadingState: MutableLiveData<UiLoadingState>
    internal lateinit var mUiLiveLessonState: MutableLiveData<UiLiveLessonState>
    internal lateinit var mUiLevelFiltersState: MutableLiveData<UiLevelFiltersState>
    private lateinit var mUiMostRecentRecordedLessonState: MutableLiveData<UiMostViewedAndRecentRecordedLessonState>
    private lateinit var mUiMostViewedRecordedLessonState: MutableLiveData<UiMostViewedAndRecentRecordedLessonState>

    private var tokenTopics = 0
    private var tokenMostRecent = 0
    private var tokenMostViewed = 0

    private suspend fun downloadGeneralRecordedLessonData(recordedType: RecordedLessonType, topicId: String? = null):
            ArrayList<ClassSchedule>? {
        try {
            // The enum ordinal is sent as the type id, so reordering RecordedLessonType changes
            // what is requested.
            val typeId = recordedType.ordinal
            // Each call stamps its lesson type with a fresh token. A call finishing after a newer
            // one of the same type sees a different token and returns null.
            val tempToken = Random.nextInt()

            when (recordedType) {
                RecordedLessonType.Topics -> tokenTopics = tempToken
                RecordedLessonType.MostRecent -> tokenMostRecent = tempToken
                RecordedLessonType.MostViewed -> tokenMostViewed = tempToken
            }

            val selectedLevelId = mUiLevelFiltersState.value?.selectedLevel?.levelId
            val subjectId = getConfig().selectedSubjectId
            val topic = getCurrentSelectedTopic(topicId)

            val response = genieClassRepo.fetchClasses(
                selectedLevelId, subjectId, 10,
                0, false, typeId, topic
            )

            // A null response gives a null result, and so does a stale token.
            val scheduledLessons = response?.let {
                liveLessonUtils.onlineLessonConverter(
                    app,
                    false,
                    it,
                    false, false, topicId, isClassToSmartEnabled()
                )
            }

            // a newer request of the same type makes this result stale
            return when (recordedType) {
                RecordedLessonType.MostRecent -> if (tempToken != tokenMostRecent) null else scheduledLessons
                RecordedLessonType.MostViewed -> if (tempToken != tokenMostViewed) null else scheduledLessons
                RecordedLessonType.Topics -> if (tempToken != tokenTopics) null else scheduledLessons
            }
        } catch (e: Exception) {
            // The error is logged here and rethrown for the caller to handle.
            Forest.logError()
            throw e
        }
    }

    @Throws(NoInternetException::class)
    private suspend fun downloadLevelFilters() {
        try {
            // These updates rely on each LiveData already holding a value. If it holds null, copy
            // is skipped and the value stays null.
            mUiLoadingState.value = mUiLoadingState.value?.copy(loadingLevelFilter = true)

            val subjectId = getConfig().selectedSubjectId
            var listLvlIds = genieClassRepo.getLevels(subjectId, levelId)

            // A lone "disabled" entry marks a PSLE student, whose only level becomes their own
            // levelId. A lone "rocketeers" entry keeps the list as returned.
            val studentType = if (listLvlIds.size == 1 && listLvlIds[0] == "disabled") {
                listLvlIds = arrayListOf(levelId)
                StudentType.PSLE
            } else if (listLvlIds.size == 1 && listLvlIds[0] == "rocketeers") {
                StudentType.ROCKETEERS
            } else {
                StudentType.STANDARD
            }

            val levels = createLevelFilter(listLvlIds, studentType)

            // The selection falls back from the current choice, to the user's configured level, to
            // the first level. It is null when the list is empty.
            val selectedLevel = levels.find {
                it.levelId == mUiLevelFiltersState.value?.selectedLevel?.levelId
            } ?: levels.find {
                it.levelId == getConfig().userLevelId
            } ?: levels.getOrNull(0)

            mUiLevelFiltersState.value = mUiLevelFiltersState.value?.copy(
                isStandard = studentType == StudentType.STANDARD,
                isLevelAvailable = true,
                availableLevels = levels,
                selectedLevel = selectedLevel
            )
        } catch (e: CancellationException) {
            // a cancelled download ends quietly
        } catch (apiException: ApiExceptionGB) {
            handleApiExceptionGBError(apiException)
            mUiState.value = mUiState.value?.copy(showBlocker = showBlocker(apiException))
        } catch (noInternetException: NoInternetException) {
            // update live data
            mUiLiveLessonState.value = mUiLiveLessonState.value?.copy(
                liveLessonList = ArrayList()
            )

            // update most recent data
            mUiMostRecentRecordedLessonState.value = mUiMostRecentRecordedLessonState.value?.copy(
                listMostViewedLessons = ArrayList()
            )

            // update most viewed data
            mUiMostViewedRecordedLessonState.value = mUiMostViewedRecordedLessonState.value?.copy(
                listMostViewedLessons = ArrayList()
            )

            throw noInternetException
        } catch (ex: Exception) {
            mUiState.value = mUiState.value?.copy(showBlocker = false)

            throw ex
        } finally {
            // This runs on every path, cancellation included, so the loading flag never stays set.
            mUiLoadingState.value = mUiLoadingState.value?.copy(loadingLevelFilter = false)
        }
    }
}
