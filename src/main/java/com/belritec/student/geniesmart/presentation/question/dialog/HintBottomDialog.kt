package com.belritec.student.geniesmart.presentation.question.dialog

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.databinding.DialogQuestionHintBinding
import com.belritec.student.geniesmart.di.module.Resource
import com.belritec.student.geniesmart.domain.model.Hint
import com.belritec.student.geniesmart.presentation.question.listener.OnQuestionListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.belritec.student.core.R as CoreR

/**
 * Bottom sheet that shows a hint in mathWebView, with loading, error-with-retry and voting states.
 */
class HintBottomDialog(context: Context) :
    BottomSheetDialog(context, CoreR.style.CoreBottomSheetDialog) {

    private var mListener: OnQuestionListener? = null

    private val binding = DialogQuestionHintBinding.inflate(
        layoutInflater
    )

    private var mIsTablet = context.resources.getBoolean(CoreR.bool.isTablet)

    init {
        setContentView(binding.root)
        // Opens fully expanded so the user does not have to drag it up to read the hint.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        binding.lottieView.apply {
            visibility = View.VISIBLE
            setAnimation(R.raw.loading_hint)
        }

        binding.btnGotIt.setOnClickListener {
            dismiss()
        }
        binding.btnHintRateUp.setOnClickListener {
            // An up vote is sent as 1 and a down vote as 0.
            mListener?.onVoteHint(1)
        }
        binding.btnHintRateDown.setOnClickListener {
            mListener?.onVoteHint(0)
        }
        val errorText = context.getString(R.string.gsm_hint_reload_error)
        val fullText = context.getString(R.string.gsm_hint_error, errorText)
        // gsm_hint_error must contain errorText through its format argument. Otherwise indexOf
        // returns -1 and setSpan below gets an invalid range.
        val indexOfLink = fullText.indexOf(errorText)

        val spannableString = SpannableString(fullText)
        spannableString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                mListener?.onRetryHint()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(context, CoreR.color.GBOrange)
                ds.typeface = ResourcesCompat.getFont(context, CoreR.font.opensans_bold)
            }
        }, indexOfLink, indexOfLink + errorText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the ClickableSpan receives no taps, so retry would never
        // fire.
        binding.tvError.movementMethod = LinkMovementMethod.getInstance()
        binding.tvError.text = spannableString
    }

    private fun setContent(content: String) {
        binding.mathWebView.updateContent(content)
        // Scroll to the end of the hint once it has been laid out
        binding.mathWebView.post {
            with(binding) {
                scrollView.smoothScrollTo(0, mathWebView.measuredHeight)
            }
        }
    }

    private fun setVote(hint: Hint) {
        // Vote buttons appear only while voting is allowed and no vote has been cast yet.
        binding.btnHintRateUp.visibility =
            if (hint.isAllowVoting && !hint.isFinishVote) View.VISIBLE else View.GONE
        binding.btnHintRateDown.visibility =
            if (hint.isAllowVoting && !hint.isFinishVote) View.VISIBLE else View.GONE
        if (hint.isFinishVote) {
            // The thank-you text is shown for 3 seconds and then hidden.
            CoroutineScope(Dispatchers.Main).launch {
                binding.tvHintText.apply {
                    visibility = View.VISIBLE
                    text = this@HintBottomDialog.context.getString(R.string.gsm_hint_rating_thank_you)
                    delay(3000)
                    visibility = View.GONE
                }
            }

        } else if (hint.isAllowVoting && mIsTablet) {
            binding.tvHintText.apply {
                visibility = View.VISIBLE
                text = this@HintBottomDialog.context.getString(R.string.gsm_hint_rating)
            }

        } else {
            binding.tvHintText.apply {
                visibility = View.GONE
            }
        }
    }

    fun showDialog() {
        binding.lottieView.playAnimation()
        // The web view's hint stream is initialised before the sheet becomes visible.
        binding.mathWebView.initHintStream()
        show()
    }

    /**
     * Each state sets all three views, so exactly one of the loading animation, the web view and
     * the error text is visible.
     */
    fun setContent(resource: Resource<Hint>) {
        when (resource) {
            is Resource.Loading -> {
                binding.tvError.visibility = View.GONE
                binding.mathWebView.visibility = View.GONE
                binding.lottieView.apply {
                    visibility = View.VISIBLE
                    m()
                }
            }
            is Resource.Success -> {
                binding.mathWebView.visibility = View.VISIBLE
                binding.lottieView.visibility = View.GONE
                binding.tvError.visibility = View.GONE
                // Success with null data shows the web view but leaves its content and the vote
                // state unchanged.
                resource.data?.let {
                    setContent(it.result)
                    setVote(it)
                }

            }
            is Resource.Error -> {
                binding.tvError.visibility = View.VISIBLE
                binding.mathWebView.visibility = View.GONE
                binding.lottieView.visibility = View.GONE
            }
        }
    }

    fun setListener(listener: OnQuestionListener) {
        mListener = listener
    }
}
