/*
 * Bottom sheet listing questions in a vertical RecyclerView and acting as its adapter's
 * OnQuestionListener. A tap in the adapter reaches onSelectedQuestion, which forwards the position
 * to the listener set through setListener and then dismisses. Callers supply data with setContent
 * and mark the current item with setSelectedPosition; both calls go straight to the adapter.
 */
package com.belritec.student.geniesmart.presentation.question.dialog

import android.content.Context

import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager

import com.belritec.student.core.R
import com.belritec.student.core.databinding.DialogBottomTemplateBinding
import com.belritec.student.geniesmart.presentation.question.adapter.QuestionAdapter
import com.belritec.student.geniesmart.presentation.question.listener.OnQuestionListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.realm.kotlin.query.RealmResults
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionEntity

class QuestionBottomDialog(context: Context) : BottomSheetDialog(context, R.style.CoreBottomSheetDialog),
   OnQuestionListener {

    private val binding = DialogBottomTemplateBinding.inflate(layoutInflater)
    private val adapter = QuestionAdapter()
    /**
     * Optional; if it is never set, selecting a question only dismisses the sheet.
     */
    private var mListener: OnQuestionListener? = null

    init {
        // Registered before any item is shown, so every selection passes through
        // onSelectedQuestion.
        adapter.setListener(this)
        setContentView(binding.root)

        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        binding.tvTitle.isGone = true

        binding.recyclerview.adapter = adapter
        binding.recyclerview.layoutManager = LinearLayoutManager(context)
    }


    override fun onSelectedQuestion(position: Int) {
        mListener?.onSelectedQuestion(position)
        dismiss()
    }

    fun setContent(questions: RealmResults<QuestionEntity>?, shouldForceMarking: Boolean) {
        adapter.update(questions, shouldForceMarking)
    }

    fun setSelectedPosition(position: Int) {
        adapter.setSelectedPosition(position)
    }

    fun setListener(listener: OnQuestionListener) {
        mListener = listener
    }

}
