/*
 * A full-screen frame that shows completed worksheets in a grid and switches between three states:
 * the list, an empty message, or an error message. The host registers one OnWorksheetListener
 * through addListener. Clicks on adapter items and on the underlined link are both routed to that
 * listener. showContent, showEmptyContent and showError each set the recycler and the error
 * container visibilities as a pair, so only one of the two is shown after any of them runs.
 * calculate sets the grid's column count from maxWidthScreen.
 */
package com.belritec.student.geniesmart.presentation.worksheet.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.belritec.student.core.database.sharedpreferences.ContentSession
import com.belritec.student.core.exception.ApiExceptionGB
import com.belritec.student.core.view.template.FrameCalculateLayout
import com.belritec.student.core.view.template.GroupParam
import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetEntity
import com.belritec.student.geniesmart.databinding.LayoutWorksheetCompleteBinding
import com.belritec.student.geniesmart.presentation.worksheet.adapter.WorksheetAdapter
import com.belritec.student.geniesmart.presentation.worksheet.view.callback.OnWorksheetListener
import com.belritec.student.geniesmart.util.spanCount
import kotlin.jvm.JvmOverloads
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

class WorksheetCompleteLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameCalculateLayout(context, attrs, defStyleAttr) {

    private val mainScope = MainScope()
    /**
     * Nullable, and the click handlers reach it with a safe call, so clicks before addListener, or
     * after it is passed null, do nothing.
     */
    private var listener: OnWorksheetListener? = null
    private val worksheetAdapter = WorksheetAdapter()
    /**
     * Inflated with this frame as parent and attached, so the layout's views become children of
     * this frame.
     */
    private val binding = LayoutWorksheetCompleteBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = GroupParam(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // A RecyclerView with no layout manager lays out nothing, so the grid manager is set here
        // once at construction.
        calculate()

        binding.completeRecyclerView.adapter = worksheetAdapter
        // Read from the session once at construction, so later changes to the flag are not
        // reflected in this instance.
        binding.ivImageEmpty.visibility =
            if (ContentSession(context).isShowForNonJCSubject)
                View.VISIBLE
            else
                View.GONE

        // OR adds the underline bit and keeps every flag the TextView already had.
        binding.tvCompeteWorksheet.paintFlags=binding.tvCompeteWorksheet.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvCompeteWorksheet.setOnClickListener { listener?.onActiveTabClicked() }
    }

    /**
     * The same listener goes to the adapter, so item clicks and the link share one target; passing
     * null detaches both.
     */
    fun addListener(listener: OnWorksheetListener?) {
        this.listener = listener
        worksheetAdapter.listener = listener
    }

    /**
     * Each call replaces the layout manager with a new grid whose span count comes from
     * maxWidthScreen through the spanCount extension.
     */
    fun calculate() {
        binding.completeRecyclerView.layoutManager = GridLayoutManager(context, maxWidthScreen.spanCount(context))
    }

    fun cancel() {
        mainScope.cancel()
    }

    fun showContent(worksheets: ArrayList<WorksheetEntity>) {
        worksheetAdapter.apply {
            items = worksheets
            // A full rebind, because the whole list is replaced rather than changed item by item.
            notifyDataSetChanged()
        }
        binding.completeRecyclerView.visibility = VISIBLE
        binding.errorLayout.visibility = GONE
    }

    fun showEmptyContent(isSearching: Boolean = false) {
        worksheetAdapter.apply {
            items = null
            notifyDataSetChanged()
        }
        // Searching means the search found nothing, so the link to the active tab is hidden;
        // otherwise nothing is completed yet and the link is offered.
        if (isSearching) {
            binding.tvErrorMessage.text = context.getString(R.string.gsm_worksheet_empty)
            binding.tvCompeteWorksheet.visibility = GONE
        } else {
            binding.tvErrorMessage.text = context.getString(R.string.gsm_worksheet_complete_empty)
            binding.tvCompeteWorksheet.visibility = VISIBLE
        }
        binding.completeRecyclerView.visibility = GONE
        binding.errorLayout.visibility = VISIBLE
    }

    fun showError(e: Exception) {
        binding.errorLayout.visibility = VISIBLE
        binding.completeRecyclerView.visibility = GONE
        binding.tvCompeteWorksheet.visibility = GONE

        // API errors show the server's message. Any other exception shows e.message, which can be
        // null and then leaves the text empty.
        if (e is ApiExceptionGB) {
            binding.tvErrorMessage.text = e.response.errorMessage
        } else {
            binding.tvErrorMessage.text = e.message
        }
    }
}
