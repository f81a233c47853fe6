/*
 * Expanded bottom sheet listing level subjects for multiple selection. The listener and data go
 * straight to SelectMultipleSubjectAdapter, and the continue button only dismisses the sheet.
 */
package com.belritec.student.core.dialog.bottom

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.belritec.student.core.R
import com.belritec.student.core.adapter.SelectMultipleSubjectAdapter
import com.belritec.student.core.databinding.DialogMultipleSubjectTemplateBinding
import com.belritec.student.core.retrofit.model.LevelSubjectData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class SelectMultipleSubjectBottomDialog(context: Context) : BottomSheetDialog(context, R.style.CoreBottomSheetDialog) {
  private val binding = DialogMultipleSubjectTemplateBinding.inflate(LayoutInflater.from(context))
  private val adapter = SelectMultipleSubjectAdapter()

  init {
    setContentView(binding.root)
    behavior.state = BottomSheetBehavior.STATE_EXPANDED
    binding.recyclerview.layoutManager = LinearLayoutManager(context)
    binding.recyclerview.adapter = adapter

    // Continue only closes the sheet; no selection is passed on here, so callers get it through
    // the adapter's listener.
    binding.btnContinue.setOnClickListener { dismiss() }
  }

  fun setListener(listener: SelectMultipleSubjectAdapter.OnMultipleSubjectsSelected?) {
    adapter.setListener(listener)
  }

  /**
   * Passes the selected subjects and the full list to the adapter; no copy of selectedSubject is
   * made here.
   */
  fun updateLevelList(selectedSubject: ArrayList<LevelSubjectData>, subjectList: List<LevelSubjectData>) {
    adapter.updateLevelList(selectedSubject, subjectList)
  }
}
