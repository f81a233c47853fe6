/*
 * Shows active worksheets in a grid with a streak strip above, plus an error or empty message and
 * a generate button. A host wires clicks through addListener, which hands one OnWorksheetListener
 * to the grid adapter and the streak strip. The show methods post their view changes through a
 * main-thread coroutine scope, so they can be called off the UI thread; cancel stops that scope
 * and the streak strip. calculate sizes the grid from the available width and runs once at
 * construction.
 */
package com.belritec.student.geniesmart.presentation.worksheet.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.belritec.student.core.database.sharedpreferences.ContentSession
import com.belritec.student.core.exception.ApiExceptionGB
import com.belritec.student.core.view.template.FrameCalculateLayout
import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetEntity
import com.belritec.student.geniesmart.data.store.remote.model.streak.StreakTimelineData
import com.belritec.student.geniesmart.databinding.LayoutWorksheetActiveBinding
import com.belritec.student.geniesmart.presentation.worksheet.adapter.WorksheetAdapter
import com.belritec.student.geniesmart.presentation.worksheet.view.callback.OnWorksheetListener
import com.belritec.student.geniesmart.util.spanCount
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class WorksheetActiveLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameCalculateLayout(context, attrs, defStyleAttr) {

    private var listener: OnWorksheetListener? = null
    /**
     * Runs on the main dispatcher; once cancel() has run, later launches in showContent,
     * showEmptyContent and showError never execute.
     */
    private val mainScope = MainScope()
    private val worksheetAdapter = WorksheetAdapter()

    private val binding = LayoutWorksheetActiveBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Gates only btnAddWorksheet; the tvCreateWorksheet link calls the listener whatever this flag
     * holds.
     */
    private var mIsCanGenerateWorksheet = true

    init {
        // Runs before the adapter is attached so the recycler already has a grid layout manager
        // when items arrive.
        calculate()
        binding.activeRecyclerView.adapter = worksheetAdapter

        binding.tvCreateWorksheet.setOnClickListener {
            listener?.onCreateWorksheetClick()
        }

        binding.btnAddWorksheet.setOnClickListener {
            if (mIsCanGenerateWorksheet) listener?.onCreateWorksheetClick()
        }
    }

    /**
     * Must be called for any click to reach the host, since the adapter and streak layout keep
     * their own listener references set only here.
     */
    fun addListener(onWorksheetListener: OnWorksheetListener?) {
        listener = onWorksheetListener
        worksheetAdapter.listener = onWorksheetListener
        binding.streakLayout.addListener(onWorksheetListener)
    }

    /**
     * Each call builds a new GridLayoutManager, so calling it again replaces the span count taken
     * from maxWidthScreen through spanCount.
     */
    fun calculate() {
        binding.activeRecyclerView.layoutManager =
            GridLayoutManager(
                context,
                maxWidthScreen.spanCount(context)
            )
        binding.streakLayout.calculateLayout()
    }

    fun cancel() {
        binding.streakLayout.cancel()
        mainScope.cancel()
    }

    /**
     * Keeps the click gate and the button's isActive look in step, so a disabled state shows and
     * also blocks the create callback.
     */
    fun setGenerateWorksheetStatus(isCanGenerateWorksheet: Boolean) {
        mIsCanGenerateWorksheet = isCanGenerateWorksheet
        binding.btnAddWorksheet.isActive = isCanGenerateWorksheet
    }

    fun showButtonGenerate() {
        binding.btnAddWorksheet.visibility = View.VISIBLE
    }

    fun showContent(worksheets: ArrayList<WorksheetEntity>) {
        mainScope.launch {
            binding.worksheetContent.visibility = View.VISIBLE
            binding.errorLayout.visibility = View.GONE
            binding.activeRecyclerView.visibility = View.VISIBLE
            // Stores the given list reference in the adapter, then redraws every row with
            // notifyDataSetChanged.
            worksheetAdapter.items = worksheets
            worksheetAdapter.notifyDataSetChanged()
        }
    }

    fun showEmptyContent(isSearching: Boolean = false) {
        mainScope.launch {
            // Setting items to null clears the grid while worksheetContent stays visible beside
            // the error layout.
            worksheetAdapter.items = null
            worksheetAdapter.notifyDataSetChanged()
            binding.ivImageEmpty.visibility =
                if (ContentSession(context).isShowForNonJCSubject) View.VISIBLE else View.GONE
            binding.errorLayout.visibility = View.VISIBLE
            binding.tvCreateWorksheet.visibility = View.GONE
            // isSearching picks between the no-results message and the no-active-worksheets
            // message.
            binding.tvErrorMessage.text = if (isSearching) {
                context.getString(R.string.gsm_worksheet_empty)
            } else {
                context.getString(R.string.gsm_worksheet_active_empty)
            }
            binding.worksheetContent.visibility = View.VISIBLE
        }
    }

    fun showError(e: Exception) {
        mainScope.launch {
            binding.errorLayout.visibility = View.VISIBLE
            // Unlike the empty state, an error hides the worksheet content and shows the generate
            // button.
            binding.worksheetContent.visibility = View.GONE
            binding.tvCreateWorksheet.visibility = View.GONE
            showButtonGenerate()
            // An ApiExceptionGB shows the message from its response body; any other exception
            // shows its own message, which may be null and then leaves the text empty.
            if (e is ApiExceptionGB)
                binding.tvErrorMessage.text = e.response.errorMessage
            else
                binding.tvErrorMessage.text = e.message
        }
    }

    fun showStreak(streaks: ArrayList<StreakTimelineData>) {
        // Not posted through mainScope, so it runs on the caller's thread right away and still
        // works after cancel().
        binding.streakLayout.showContent(streaks)
    }
}
