/*
 * Expanded bottom sheet listing subjects held as Realm objects. The toolbar listener and the query
 * results go straight to SelectSubjectAdapter, and this dialog never reads them back.
 */
package com.belritec.student.core.dialog.bottom

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.belritec.student.core.R
import com.belritec.student.core.adapter.SelectSubjectAdapter
import com.belritec.student.core.database.realm.subject.RealmSubject
import com.belritec.student.core.databinding.DialogBottomTemplateBinding
import com.belritec.student.core.listener.OnMainToolbarListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.realm.kotlin.query.RealmResults

class SelectSubjectBottomDialog(context: Context) : BottomSheetDialog(context, R.style.CoreBottomSheetDialog) {
  private val binding = DialogBottomTemplateBinding.inflate(LayoutInflater.from(context))
  private val adapter = SelectSubjectAdapter()

  init {
    setContentView(binding.root)
    binding.recyclerview.layoutManager = LinearLayoutManager(context)
    binding.recyclerview.adapter = adapter
    // Opens fully expanded rather than at the peek height.
    behavior.state = BottomSheetBehavior.STATE_EXPANDED
  }

  fun setListener(listener: OnMainToolbarListener?) {
    adapter.setListener(listener)
  }

  /**
   * Both arguments may be null; they are passed to the adapter without filtering or checks here.
   */
  fun updateSubjects(subject: RealmSubject?, subjects: RealmResults<RealmSubject>?) {
    adapter.updateSubjects(subject, subjects)
  }
}
