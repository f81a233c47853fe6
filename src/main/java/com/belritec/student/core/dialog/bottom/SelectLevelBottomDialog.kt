/*
 * Expanded bottom sheet that lists academic levels in a vertical RecyclerView. Its two public
 * methods only pass the listener and the level data through to SelectLevelAdapter.
 */
package com.belritec.student.core.dialog.bottom

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.belritec.student.core.R
import com.belritec.student.core.adapter.SelectLevelAdapter
import com.belritec.student.core.databinding.DialogLevelTemplateBinding
import com.belritec.student.core.retrofit.model.AcademicLevelData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class SelectLevelBottomDialog(context: Context) : BottomSheetDialog(context, R.style.CoreBottomSheetDialog) {
  private val binding = DialogLevelTemplateBinding.inflate(LayoutInflater.from(context))
  private val adapter = SelectLevelAdapter()

  init {
    setContentView(binding.root)
    // Opens fully expanded rather than at the peek height.
    behavior.state = BottomSheetBehavior.STATE_EXPANDED
    binding.recyclerview.layoutManager = LinearLayoutManager(context)
    binding.recyclerview.adapter = adapter
  }

  fun setListener(listener: SelectLevelAdapter.OnLevelListener?) {
    adapter.setListener(listener)
  }

  /**
   * selectedLevel may be null; the list and the current selection are handed to the adapter
   * together in one call.
   */
  fun updateLevelList(selectedLevel: AcademicLevelData?, levelList: List<AcademicLevelData>) {
    adapter.updateLevelList(selectedLevel, levelList)
  }
}
