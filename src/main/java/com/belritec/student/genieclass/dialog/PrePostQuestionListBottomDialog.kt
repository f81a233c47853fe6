/*
 * Shows a list of QuestionLite items in an expanded bottom sheet built on the core template
 * layout, with its title hidden. The list data, the highlighted position and the selection
 * callback all live in PrePostQuestionListAdapter; this dialog only forwards them. The tap handler
 * goes straight to the adapter, so it can be set before or after setContent.
 */
package com.belritec.student.genieclass.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.belritec.student.core.R
import com.belritec.student.core.databinding.DialogBottomTemplateBinding
import com.belritec.student.genieclass.adapter.PrePostQuestionListAdapter
import com.belritec.student.genieclass.retrofit.model.prepostquiz.QuestionLite
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class PrePostQuestionListBottomDialog(context: Context) : BottomSheetDialog(context, R.style.CoreBottomSheetDialog) {

    private val listAdapter = PrePostQuestionListAdapter()

    private val binding = DialogBottomTemplateBinding.inflate(LayoutInflater.from(context))

    /**
     * Has no field of its own; both get and set go to listAdapter.onSelectedQuestion, which
     * receives an Int for the chosen question.
     */
    var onSelectedQuestionAction: (Int) -> Unit
    get() = listAdapter.onSelectedQuestion
    set(value){ listAdapter.onSelectedQuestion = value }

    init {
        setContentView(binding.root)
        // behavior is set to expanded in init, so the sheet opens at full height instead of at a
        // peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        binding.tvTitle.visibility = View.GONE
        binding.recyclerview.adapter = listAdapter
        binding.recyclerview.layoutManager = LinearLayoutManager(context)
    }

    fun setContent(questions: ArrayList<QuestionLite>?){
        listAdapter.update(questions)
    }

    fun setSelectedPosition(position: Int){
        listAdapter.setSelectedPosition(position)
    }

}
