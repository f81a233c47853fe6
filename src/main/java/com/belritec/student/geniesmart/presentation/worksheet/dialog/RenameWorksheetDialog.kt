/*
 * Shows a dialog with an editable field prefilled with the worksheet's current name. On Done it
 * passes the worksheet and the typed text to the onRename callback and then closes; Cancel closes
 * without calling it.
 */
package com.belritec.student.geniesmart.presentation.worksheet.dialog

import android.content.Context
import com.belritec.student.core.view.GBMeasureDialog
import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetEntity
import com.belritec.student.geniesmart.databinding.DialogRenameWorksheetBinding

class RenameWorksheetDialog(
    context: Context,
    private val worksheet: WorksheetEntity,
    private val onRename: (WorksheetEntity, String) -> Unit
) : GBMeasureDialog(context, 300) {

    private val binding = DialogRenameWorksheetBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        setupInit(true)

        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        binding.tvWorksheetName.setText(worksheet.name)
        // Places the cursor after the last character of the prefilled name so typing continues
        // from the end.
        binding.tvWorksheetName.setSelection(
            worksheet.name.length
        )
        binding.btnDone.setOnClickListener {
            // The text is passed exactly as typed, so an empty or blank string still reaches
            // onRename.
            onRename.invoke(
                worksheet,
                binding.tvWorksheetName.text.toString()
            )
            dismiss()
        }
    }
}
