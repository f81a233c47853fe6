package com.belritec.student.genieclass.activity

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.lifecycle.lifecycleScope
import com.belritec.student.core.dialog.LoadingGbDialog
import com.belritec.student.core.exception.ExceptionGB
import com.belritec.student.core.fragment.GBWebViewFragment
import com.belritec.student.genieclass.databinding.ActivityLiveLessonWowzaBinding
import com.belritec.student.genieclass.retrofit.model.inclassquiz.CheckDuplicateAnswerItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LiveLessonWowzaActivity : AppCompatActivity() {

    private var quizType = 0

    private var jobOtherErrors: Job? = null
    private var jobShowTopInfo: Job? = null

    private var animatorFullSpotlight: ValueAnimator? = null

    private var animatorSpotlightMinimal: ValueAnimator ?= null
    private var loadingDialog: LoadingGbDialog? = null

    private lateinit var binding: ActivityLiveLessonWowzaBinding

    private fun showMinimalSpotlight(){
        // Set visible before animating, because changing alpha alone does not show a GONE view.
        binding.spotlightChat.visibility = View.VISIBLE
        // Cancel any running fade first so two animators never write alpha at once.
        animatorSpotlightMinimal?.cancel()

        // Start from the current alpha, so a half-finished fade carries on from there instead of
        // jumping to 0.
        animatorSpotlightMinimal = ValueAnimator.ofFloat(binding.spotlightChat.alpha, 1f)
            .apply {
                duration = 250L
                interpolator = LinearOutSlowInInterpolator()
                addUpdateListener { valueAnimator ->
                    val value = valueAnimator.animatedValue as Float
                    binding.spotlightChat.alpha = value
                }
            }

        animatorSpotlightMinimal?.start()

    }

    private fun showFullSizeSpotlight(){
        binding.spotlightFullContainer.visibility = View.VISIBLE
        animatorFullSpotlight?.cancel()
        animatorFullSpotlight = ValueAnimator.ofFloat(binding.spotlightFullContainer.alpha, 1f)
            .apply {
                duration = 250L
                interpolator = LinearOutSlowInInterpolator()
                addUpdateListener { valueAnimator ->
                    val value = valueAnimator.animatedValue as Float
                    binding.spotlightFullContainer.alpha = value
                }
            }

        animatorFullSpotlight?.start()
    }

    private fun showHelpPage() {

        // replace() removes whatever fragment is in the container. The "WEBVIEW_HELP" tag lets the
        // help page be found again.
        supportFragmentManager.beginTransaction().replace(binding.containerFragment.id, GBWebViewFragment.newInstance(
            "https://helpdesk.example/servicedesk/customer/portal/1/topic/d1524aeb-ebb3-47bc-b088-3e52d7a47965",
            "Help"
        ).apply {
            setOnWebActionListener(object : GBWebViewFragment.OnWebAction{
                override fun onCloseClicked() {
                    closeHelpPage()
                }
            })
        },"WEBVIEW_HELP").commit()

    }

    private fun showOtherErrorSnackbar(error: ExceptionGB){
        // The job is kept in jobOtherErrors, and it is cancelled with the activity's lifecycle.
        jobOtherErrors = lifecycleScope.launch {
            error.showOtherErrorSnackbarAction(this@LiveLessonWowzaActivity)
        }
    }

    private fun showTrafficLight() {
        binding.run {
            // Each quiz method hides every other quiz widget, so only one is on screen at a time.
            widgetMcq.visibility = View.GONE
            spotlightChat.visibility = View.GONE
            widgetTrafficLight.visibility = View.VISIBLE
            layoutDragDrop.visibility = View.GONE
            widgetFillInBlank.visibility = View.GONE
            layoutLiveLesson.setBottomSideShow(true)
        }
    }

    private fun showMcqQuiz() {
        binding.run {
            widgetMcq.visibility = View.VISIBLE
            spotlightChat.visibility = View.GONE
            widgetTrafficLight.visibility = View.GONE
            layoutDragDrop.visibility = View.GONE
            widgetFillInBlank.visibility = View.GONE
            layoutLiveLesson.setBottomSideShow(true)
        }
    }

    private fun showUiQuizHasAnswered(checkDuplicateAnswer: CheckDuplicateAnswerItem) {
        // Type 4 goes to the drag-drop layout and 5 to fill-in-blank. Any other value falls back
        // to the MCQ widget.
        when(quizType){
            4 ->{
                binding.layoutDragDrop.run {
                    // A null bubbleAmount shows as 0, and toInt() drops any fraction.
                    setBubbleAwarded(checkDuplicateAnswer.bubbleAmount?.toInt() ?: 0)
                    // A null correct flag leaves the already-submitted state unshown.
                    checkDuplicateAnswer.correct?.let { showStudentAlreadySubmittedAnswer(it) }
                }
            }
            5 ->{
                binding.run {
                    // Disables the answer field so an answer already submitted can't be edited.
                    etFillInBlankAnswer.isEnabled = false
                    widgetFillInBlank.run {
                        setBubbleAwarded(checkDuplicateAnswer.bubbleAmount?.toInt() ?: 0)
                        checkDuplicateAnswer.correct?.let { showStudentAlreadySubmittedAnswer(it) }
                    }
                }
            }
            else ->{
                binding.widgetMcq.run {
                    setBubbleAwarded(checkDuplicateAnswer.bubbleAmount?.toInt() ?: 0)
                    checkDuplicateAnswer.correct?.let { showStudentAlreadySubmittedAnswer(it) }
                }
            }
        }
    }

    private fun showFillInTheBlank() {
        binding.run {
            // Only this method also shows layoutFillInBlankView.
            layoutFillInBlankView.visibility = View.VISIBLE
            widgetFillInBlank.visibility = View.VISIBLE
            layoutDragDrop.visibility = View.GONE
            widgetMcq.visibility = View.GONE
            spotlightChat.visibility = View.GONE
            widgetTrafficLight.visibility = View.GONE
            layoutLiveLesson.setBottomSideShow(true)
        }
    }

    private fun showLoadingDialog() {
        // The dialog is created once and reused on later calls.
        if (loadingDialog == null) loadingDialog = LoadingGbDialog(this)
        loadingDialog?.show()
    }



    @Suppress("MemberVisibilityCanBePrivate")
    private fun showSpotlightMessage() {
        binding.run {

            widgetMcq.visibility = View.GONE
            spotlightChat.visibility = View.VISIBLE
            widgetTrafficLight.visibility = View.GONE
            layoutDragDrop.visibility = View.GONE
            widgetFillInBlank.visibility = View.GONE
            layoutLiveLesson.setBottomSideShow(true)
            showMinimalSpotlight()
            // The minimal and full-size spotlights are not shown together.
            hideFullSizeSpotlight()
        }

    }

    private fun showFullScreenTooltip() {
        binding.run {

            tooltipFullscreen.visibility = View.VISIBLE
            tooltipFullscreen1.visibility = View.VISIBLE
            // Only the first fullscreen tooltip step is shown.
            tooltipFullscreen2.visibility = View.GONE
        }

    }


    private fun showTooltipDragDrop(){
        binding.layoutTooltipDragDrop.visibility = View.VISIBLE
        hideAction()
    }

    @Suppress("MemberVisibilityCanBePrivate")
    private fun showTopInfo(text: String, delay: Long){
        // Runs in lifecycleScope, so the delayed hide is cancelled with the activity. The job is
        // kept in jobShowTopInfo.
        jobShowTopInfo = lifecycleScope.launch {
            // The top margin, negated, gives the slide target. Example: topMargin 40 and
            // bottomMargin 16 give toY = -40 + 16 = -24. Non-margin layout params count as 0.
            val canvasHeight = binding.layoutTopInfo.layoutParams.let {
                (it as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            }.times(-1).toFloat()

            val toY = canvasHeight + (binding.layoutTopInfo.layoutParams.let {
                (it as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            })

            binding.txtTopInfo.text = text
            binding.layoutTopInfo.animate().translationY(toY)
            delay(delay)
            hideTopInfo()
        }
    }



}
