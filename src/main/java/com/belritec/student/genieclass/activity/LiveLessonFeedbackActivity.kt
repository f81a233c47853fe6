/*
 * Collects a student's feedback on a live lesson: six rating options and free text are sent to the
 * view model, and the screen reacts to its uiState and errorState. onCreate inflates the binding,
 * injects vmFactory, then runs initData, initView and initEvent in that order. Injection has to
 * come first because the view model is built through vmFactory on first access. Submit is active
 * only while at least one option is checked, and a failed send opens a retry dialog that clears
 * the error state and sends again.
 */
package com.belritec.student.genieclass.activity

import com.belritec.student.genieclass.widget.rating.RatingOptionWidget
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.belritec.student.core.activity.base.CoreBaseActivity
import com.belritec.student.core.dialog.SimpleDialog
import com.belritec.student.genieclass.R
import com.belritec.student.genieclass.databinding.ActivityLiveLessonFeedbackBinding
import com.belritec.student.genieclass.di.GenieClassDaggerWrapper
import com.belritec.student.genieclass.viewmodel.feedback.LiveLessonFeedbackViewModel
import javax.inject.Inject

class LiveLessonFeedbackActivity : CoreBaseActivity() {

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    private lateinit var binding: ActivityLiveLessonFeedbackBinding
    /**
     * The view model is created lazily, and its factory lambda reads vmFactory on first access.
     * Touching it before inject would throw for an uninitialized lateinit.
     */
    private val liveLessonFeedbackViewModel: LiveLessonFeedbackViewModel by viewModels { vmFactory }
    /**
     * Keeps the dialog on screen so that a later error can dismiss it before showing a new one.
     */
    private var errorDialog: SimpleDialog? = null

    /**
     * Returns seven flags where position n is option cbn. Slot 0 is a placeholder so that list
     * indexes match option numbers 1 to 6.
     */
    private fun checkFeedbackOption(): ArrayList<Boolean> {
        val checked = ArrayList<Boolean>().apply {
            add(false) //omit index 0
            add(binding.cb1.isCbChecked())
            add(binding.cb2.isCbChecked())
            add(binding.cb3.isCbChecked())
            add(binding.cb4.isCbChecked())
            add(binding.cb5.isCbChecked())
            add(binding.cb6.isCbChecked())
        }
        return checked
    }

    private fun initData() {
        // getStringExtra returns null when the extra is missing, and toString then yields the text
        // "null" rather than failing.
        val config = LiveLessonFeedbackViewModel.Config(intent.getStringExtra("ol_id").toString())
        liveLessonFeedbackViewModel.config = config
    }

    private fun initEvent() {
        setCheckboxesListener()

        binding.btnSubmit.setOnClickListener {
            // isActive is set only by requestSubmitButtonEnabled, so taps made before any option
            // is checked do nothing.
            if (binding.btnSubmit.isActive)
                requestSendFeedbackData()
        }

        binding.etContent.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The tvInfo hint shows only while the text is empty and hides once anything is
                // typed.
                binding.tvInfo.visibility = if (s.toString() != "") View.GONE else View.VISIBLE
            }
        })

        liveLessonFeedbackViewModel.uiState.observe(this) {
            binding.llFeedbackWrapper.visibility = if (!it.isAfterFeedbackViewVisible) View.VISIBLE else View.GONE
            binding.viewAfterFeedbackBanner.visibility = if (it.isAfterFeedbackViewVisible) {
                // initTimer runs on every emission where the banner should be visible, not only
                // the first one.
                binding.viewAfterFeedbackBanner.initTimer(this)
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        liveLessonFeedbackViewModel.errorState.observe(this) {
            // Only a non-null send error opens the dialog, and its retry clears the error state
            // before resending.
            if (it.errorSendFeedback != null) {
                showErrorDialog(
                    getString(R.string.gc_failed_to_send_feedback),
                    it.errorSendFeedback.toString(),
                    getString(R.string.gc_action_retry)
                ) {
                    // Clear error states before retry
                    liveLessonFeedbackViewModel.clearErrorState()
                    requestSendFeedbackData()
                }
            }
        }
    }

    private fun initView() {
        // Prepare editText to be input
        binding.etContent.apply {
            // Ensure EditText starts in clear state
            text.clear()
            clearFocus()
        }
    }

    /**
     * For example, with cb2 and cb5 checked, the flags are [false, false, true, false, false,
     * true, false] and the indexes sent are [2, 5].
     */
    private fun requestSendFeedbackData() {
        // Filter only true indexes from checked list
        val checkFeedbackIndex = checkFeedbackOption()
            .withIndex()
            .filter { it.value }
            .map { it.index }

        liveLessonFeedbackViewModel.sendFeedbackData(binding.etContent.text.toString(), checkFeedbackIndex)
    }

    /**
     * All six options are reread on each click, so unchecking the last checked option makes submit
     * inactive again.
     */
    private fun requestSubmitButtonEnabled() {
        val anySelected = binding.cb1.isCbChecked() ||
            binding.cb2.isCbChecked() ||
            binding.cb3.isCbChecked() ||
            binding.cb4.isCbChecked() ||
            binding.cb5.isCbChecked() ||
            binding.cb6.isCbChecked()

        binding.btnSubmit.isActive = anySelected
    }

    private fun setCheckboxesListener() {
        // One listener object is shared by all six options. Its isChecked argument goes unused
        // because requestSubmitButtonEnabled reads each option's state itself.
        val onRatingOptionAction = object : RatingOptionWidget.OnRatingOptionAction {
            override fun onClick(isChecked: Boolean) = requestSubmitButtonEnabled()
        }
        binding.cb1.onRatingOptionAction = onRatingOptionAction
        binding.cb2.onRatingOptionAction = onRatingOptionAction
        binding.cb3.onRatingOptionAction = onRatingOptionAction
        binding.cb4.onRatingOptionAction = onRatingOptionAction
        binding.cb5.onRatingOptionAction = onRatingOptionAction
        binding.cb6.onRatingOptionAction = onRatingOptionAction
    }

    private fun showErrorDialog(
        title: String,
        content: String,
        positiveButtonStr: String,
        callback: () -> Unit,
    ) {
        // Dismissing the previous dialog first keeps at most one error dialog open.
        errorDialog?.dismiss()
        errorDialog = SimpleDialog(
            this,
            cancelable = false,
            title = title,
            content = content,
            positiveButton = positiveButtonStr,
            negativeButton = "",
            object : SimpleDialog.OnDialogAction {
                override fun onCloseButtonClick() {}
                override fun onPositiveButtonClick() {
                    callback()
                }

                override fun onNegativeButtonClick() {}

                override fun onDismiss() {}
            }
        )
        errorDialog?.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveLessonFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)

        GenieClassDaggerWrapper.getInstance(application).gcComponent
            .feedbackComponent()
            .create()
            .inject(this)

        // initData is the first access to the view model, so it has to follow the inject call
        // above.
        initData()
        initView()
        initEvent()
    }
}
