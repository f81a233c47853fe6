/*
 * Pages catalog lessons for a Paging 3 list. Each load fetches one zero-based page from the
 * repository using the filters in loadParams, converts the raw classes into list items, and
 * returns keys for the pages on either side.
 */
package com.belritec.student.genieclass.datastore.catalog

import android.app.Application
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.belritec.student.genieclass.adapter.ShowMoreCatalogAdapter
import com.belritec.student.genieclass.repository.catalog.GenieClassCatalogRepository
import com.belritec.student.genieclass.utils.LiveLessonUtils

class GenieClassScheduleSource(
    private val app: Application,
    private val genieClassRepo: GenieClassCatalogRepository,
    private val liveLessonUtils: LiveLessonUtils
): PagingSource<Int, Any>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        return try {
            val page = params.key ?: 0
            // A null repository result becomes an empty list, so that page ends paging instead of
            // failing.
            val items = liveLessonUtils.onlineLessonConverter( app,
                loadParams.cardType == ShowMoreCatalogAdapter.CardType.LiveLessonCards,
                genieClassRepo.fetchClasses(loadParams.selectedLevelId, loadParams.selectedSubjectId, params.loadSize, page, loadParams.cardType == ShowMoreCatalogAdapter.CardType.LiveLessonCards, loadParams.section, loadParams.topicId) ?: arrayListOf(),
                updateTimeOnly = false, topicId = loadParams.topicId, isClassToSmartEnabled = loadParams.isClassToSmartEnabled
            )
            // An empty converted page stops appending; a non-empty page 3 gives nextKey 4.
            val nextKey = if (items.isNullOrEmpty().not()) page + 1 else null
            // Page 0 has no previous key; a refresh that starts at a later page loads the earlier
            // ones backwards.
            LoadResult.Page(items, if (page > 0) page - 1 else null, nextKey)
        }catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        return state.anchorPosition?.let { anchor ->
            val anchorPage = state.closestPageToPosition(anchor)
            // Recovers the anchor page's own key from either neighbour: prevKey 2 gives 3, and
            // nextKey 4 also gives 3.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    data class LoadLessonDataParam(
        val selectedLevelId: String = "",
        val selectedSubjectId: String = "",
        val cardType: ShowMoreCatalogAdapter.CardType = ShowMoreCatalogAdapter.CardType.LiveLessonCards,
        val section: Int? = null,
        val topicId: String? = null,
        val isClassToSmartEnabled: Boolean = false
    )

    /**
     * Read on every load; if it is still unassigned, the exception is raised inside the try and
     * returned as LoadResult.Error.
     */
    lateinit var loadParams: LoadLessonDataParam
}
