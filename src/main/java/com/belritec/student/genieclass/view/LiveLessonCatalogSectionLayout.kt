/*
 * Shows upcoming live lesson cards as a vertical list on phones or a two-column grid on tablets,
 * with a loading layout and an empty-state layout that take turns with the list. Callers push data
 * through setData, refreshData and the update methods, which edit the adapter's listData in place
 * and notify only the affected positions. Card, reminder and quiz taps from the adapter, scroll
 * state changes and a load-more request all go to the single listener. Worksheet clicks from the
 * adapter are not passed on.
 */
package com.belritec.student.genieclass.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belritec.student.core.R
import com.belritec.student.core.database.sharedpreferences.ContentSession
import com.belritec.student.core.util.checkJCAnimation
import com.belritec.student.core.util.dp
import com.belritec.student.genieclass.adapter.LessonCardsAdapter
import com.belritec.student.genieclass.databinding.LayoutLiveLessonCatalogSectionBinding
import com.belritec.student.genieclass.retrofit.model.ClassSchedule
import com.belritec.student.genieclass.ui.model.class2smart.Class2SmartData

class LiveLessonCatalogSectionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view while the properties initialize, which is before init
     * runs, so every binding view exists when initViews uses it.
     */
    private val binding = LayoutLiveLessonCatalogSectionBinding.inflate(LayoutInflater.from(context), this, true)
    private val adapterCards = LessonCardsAdapter(LessonCardsAdapter.AdapterType.UpcomingCard)
    private var isNoLesson = false
    /**
     * Every forward below uses a safe call, so events raised while this is null are dropped.
     */
    var listener: OnItemAction? = null

    interface OnItemAction {
        fun onScroll(newState: Int)
        fun onItemClick(data: ClassSchedule)
        fun loadLiveLessonMore()
        fun onReminderClick(reminder: Int, onlineLessonId: String)
        fun onQuizClick(subjectId: String?, onlineLessonId: String, className: String, levelId: String, quizType: Int)
    }

    init {
        initViews()
        initEvent()
    }

    private fun initEvent() {
        binding.rvLiveLessonCards.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                listener?.onScroll(newState)
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // GridLayoutManager extends LinearLayoutManager, so this cast also succeeds in the
                // tablet grid layout.
                val layoutManager = binding.rvLiveLessonCards.layoutManager as? LinearLayoutManager ?: return
                val lastCompletelyItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                // Without this check an empty list gives size - 1 = -1, and a NO_POSITION result
                // of -1 would pass the test below and request more lessons.
                if (adapterCards.listData.isEmpty()) return

                // request more lessons once the last card is fully visible
                if (lastCompletelyItemPosition >= adapterCards.listData.size - 1) {
                    listener?.loadLiveLessonMore()
                }
            }
        })

        adapterCards.listener = object : LessonCardsAdapter.OnItemAction {
            override fun onItemClick(data: ClassSchedule) {
                listener?.onItemClick(data)
            }

            override fun onReminderClick(reminder: Int, onlineLessonId: String) {
                listener?.onReminderClick(reminder, onlineLessonId)
            }

            override fun onQuizClick(subjectId: String?, onlineLessonId: String, className: String, levelId: String, quizType: Int) {
                listener?.onQuizClick(subjectId, onlineLessonId, className, levelId, quizType)
            }

            override fun onCreateWorksheetButtonClicked(data: Class2SmartData, className: String) {
                // not handled in this section
            }
        }
    }

    private fun initViews() {
        setNoLesson(false)
        // Read from the stored session once at construction, and not updated afterwards.
        binding.ivIllustration.isVisible = ContentSession(context).isShowForNonJCSubject
        binding.loadingLottie.checkJCAnimation()

        if (isTablet()) {
            // Assumes the root's params are margin params; that object, with 16dp left and right
            // margins, is then set as this view's own layout params.
            val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.leftMargin = 16.dp(context)
            layoutParams.rightMargin = 16.dp(context)
            this.layoutParams = layoutParams
        }

        binding.rvLiveLessonCards.layoutManager = if (!isTablet()) {
            LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        } else {
            GridLayoutManager(context, 2)
        }

        binding.rvLiveLessonCards.adapter = adapterCards
    }

    private fun isTablet(): Boolean {
        return resources.getBoolean(R.bool.isTablet)
    }

    private fun setNoLesson(value: Boolean) {
        isNoLesson = value
        binding.rvLiveLessonCards.isVisible = !value
        binding.llNoLiveLesson.isVisible = value
    }

    /**
     * itemCount is read before clearing, because after clear() it would be 0 and the removal
     * notice would cover no rows; with 5 cards this sends notifyItemRangeRemoved(0, 5). The
     * empty-state view is not shown here.
     */
    fun refreshData() {
        val itemCount = adapterCards.itemCount
        adapterCards.listData.clear()
        adapterCards.notifyItemRangeRemoved(0, itemCount)
    }

    /**
     * An empty list shows the empty state and leaves the adapter's previous listData in place. A
     * non-empty list must be an ArrayList at runtime; the cast does not copy it, so the adapter
     * and the caller share the same list.
     */
    fun setData(data: List<ClassSchedule>) {
        // This only hides the loading layout; setNoLesson below then shows either the list or the
        // empty state.
        updateLoadingVisibility(false)
        if (data.isEmpty()) {
            setNoLesson(true)
            return
        }
        adapterCards.listData = data as ArrayList<ClassSchedule>
        adapterCards.notifyDataSetChanged()
        setNoLesson(false)
    }

    /**
     * Matches the first card with the same onlineLessonId; an id that is not in the list is
     * ignored.
     */
    fun updateReminderStatusIcon(onlineLessonId: String, reminderStatus: Int) {
        val index = adapterCards.listData.indexOfFirst { it.onlineLessonId == onlineLessonId }
        if (index == -1) {
            return
        }
        adapterCards.listData[index].notificationStatus = reminderStatus
        adapterCards.notifyItemChanged(index)
    }

    fun updateLessonUiByLessonId(lessonData: ClassSchedule) {
        val index = adapterCards.listData.indexOfFirst { it.onlineLessonId == lessonData.onlineLessonId }
        if (index == -1) {
            return
        }
        // A finished lesson is taken out of the list, and any other state replaces the stored item
        // with the new object.
        if (lessonData.classState == ClassSchedule.ClassState.FINISHED) {
            adapterCards.listData.removeAt(index)
            adapterCards.notifyItemRemoved(index)
        } else {
            adapterCards.listData[index] = lessonData
            adapterCards.notifyItemChanged(index)
        }
    }

    /**
     * Showing the loading layout hides both the list and the empty state. Hiding it restores
     * neither of them; setData does that through setNoLesson.
     */
    fun updateLoadingVisibility(isVisible: Boolean) {
        binding.layoutLoading.isVisible = isVisible
        if (isVisible) {
            binding.llNoLiveLesson.isVisible = false
            binding.rvLiveLessonCards.isVisible = false
        }
    }

    fun updateVNLiveLessonTextBannerVisibility(isVisible: Boolean) {
        binding.tvTextBanner.isVisible = isVisible
    }
}
