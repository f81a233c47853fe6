/*
 * Feeds fixed sample strings into the snack bar's showError and into showClassToSmartError. This
 * lets short, very long and comma-separated inputs be compared on screen.
 */
package com.belritec.student.core.activity

import android.os.Bundle
import com.belritec.student.core.activity.base.CoreBaseActivity
import com.belritec.student.core.databinding.ActivityCoreWarningBinding
import com.belritec.student.core.dialog.worksheet.Class2SmartDialogManager

/**
 * Sandbox screen with buttons that show sample error snack bars and class-to-smart error dialogs.
 */
class CoreWarningActivity : CoreBaseActivity() {

    private lateinit var binding: ActivityCoreWarningBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A single manager is created per onCreate and shared by all four dialog buttons.
        val dialogManager = Class2SmartDialogManager(this)

        // binding is assigned only after apply returns, but the click lambdas read it only when
        // tapped, by which time the lateinit is set.
        binding = ActivityCoreWarningBinding.inflate(layoutInflater).apply {
            setContentView(root)

            btnError1.setOnClickListener {
                binding.snackBar.showError("Showing error flow")
            }

            btnError2.setOnClickListener {
                binding.snackBar.showError("Lorem Ipsum is simply dummy text of the printing and typesetting industry. Lorem Ipsum has been the industry's standard dummy text ever since the 1500s, when an unknown printer took a galley of type and scrambled it to make a type specimen book")
            }

            btnErrorFailedSingle.setOnClickListener {
                dialogManager.showClassToSmartError("haha")
            }

            btnErrorFailedMultiple.setOnClickListener {
                // Comma-separated inputs of nine items, two items and one long item exercise how
                // the dialog lays out multiple names.
                dialogManager.showClassToSmartError("satu, dua, tiga, empat, lima, enam, tuju, delapan, sembilan")
            }

            btnErrorFailedDouble.setOnClickListener {
                dialogManager.showClassToSmartError("satu, dua")
            }

            btnErrorFailedLong.setOnClickListener {
                dialogManager.showClassToSmartError("lorem ipsum dolor sit amet hahsd asdnaksdja sdasndkamnrasd, aa")
            }
        }
    }
}
