/*
 * Shows question previews in a MathWebView, with a shimmering skeleton while loading, a
 * pull-to-refresh wrapper and an empty-state panel. Callers call startLoading, then one of the
 * setContent overloads. The web view's onFinishLoad callback hides the skeleton through
 * stopLoading. Chat and image selections from the web view are passed to the listener registered
 * with setListener. destroy cancels the coroutine scope that applies the deferred visibility
 * changes.
 */
package com.belritec.student.geniesmart.presentation.preview.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belritec.student.core.database.sharedpreferences.ContentSession
import com.belritec.student.core.view.template.LinearCalculateLayout
import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionEntity
import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetEntity
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionBatchItem
import com.belritec.student.geniesmart.data.store.remote.model.question.configuration.QuestionConfig
import com.belritec.student.geniesmart.databinding.LayoutPreviewQuestionBinding
import com.belritec.student.geniesmart.presentation.template.view.MathWebView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import io.realm.kotlin.query.RealmResults

class PreviewQuestionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearCalculateLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this layout.
     */
    private val mBinding: LayoutPreviewQuestionBinding =
        LayoutPreviewQuestionBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This scope runs on the main dispatcher, so blocks launched on it are posted rather than run
     * inline. Once destroy cancels the scope, they stop running.
     */
    private val mainScope = MainScope()
    /**
     * This stays null until setListener is called, so chat and image selections that arrive
     * earlier are dropped by the safe calls.
     */
    private var mListener:MathWebView.Listener? = null

    init {
        mBinding.run {
            // The internal listener is fixed at construction, so every finished load ends the
            // skeleton. Chat and image selections go to whatever mListener holds when the event
            // arrives.
            mathWebView.setListener(object : MathWebView.Listener{
                override fun onFinishLoad() {
                    stopLoading()
                }

                override fun onSelectedChat(partId: String) {
                    mListener?.onSelectedChat(partId)
                }

                override fun onSelectedImage(url: String) {
                    mListener?.onSelectedImage(url)
                }
            })
        }
    }

    /**
     * After this, stopLoading and the empty-state hide no longer change visibility.
     */
    fun destroy() {
        mainScope.cancel()
    }

    fun setContent(
        isActive: Boolean,
        questions: RealmResults<QuestionEntity>?,
        fullQuestionMaps: LinkedHashMap<String, List<QuestionEntity>>,
        worksheet:WorksheetEntity?,
        config: QuestionConfig
    ) {
        mBinding.run {
            // Ends any pull-to-refresh spinner, whichever branch follows.
            swipeRefresh.isRefreshing = false
            // The empty state is shown only when there are no questions and isActive is false. For
            // example, an empty result with isActive true still goes to the web view.
            if(questions.isNullOrEmpty() && !isActive) {
                stopLoading()
                llPreviewEmpty.visibility = VISIBLE
                // This block is launched after the one in stopLoading, so it runs second and the
                // web view ends up hidden.
                mainScope.launch { mathWebView.visibility = GONE }
                if (ContentSession(context).isShowForNonJCSubject) {
                    ivPreviewEmpty.visibility = VISIBLE
                    tvPreviewEmpty.text =
                        context.getString(R.string.gsm_preview_mistake_empty)
                } else {
                    ivPreviewEmpty.visibility = GONE
                    tvPreviewEmpty.text =
                        context.getString(R.string.gsm_preview_mistake_empty_jc)
                }
            }else{
                llPreviewEmpty.visibility = GONE
                // questions may be null or empty here when isActive is true.
                mathWebView.setCompleteQuestion(questions,  worksheet,fullQuestionMaps, config)
            }
        }
    }


    fun setRefreshListener(listener: SwipeRefreshLayout.OnRefreshListener) {
        mBinding.swipeRefresh.setOnRefreshListener(listener)
    }

    fun startLoading() {
        mBinding.run {
            skeleton.root.visibility = VISIBLE
            skeleton.root.startShimmer()
        }
    }

    /**
     * The changes are posted through mainScope, so calling this from the web view callback or from
     * setContent applies them later on the main thread.
     */
    fun stopLoading() {
        mainScope.launch {
            mBinding.run {
                mathWebView.visibility = VISIBLE
                skeleton.root.visibility = View.GONE
                skeleton.root.stopShimmer()
            }
        }
    }

    fun updateGSGAUnreadMsg(unReadCount:Int) {
        mBinding.mathWebView.updateUnreadGSGA(unReadCount)
    }

    /**
     * Unlike the other overload, this one never shows the empty state, even for an empty list, and
     * never stops loading itself.
     */
    fun setContent(
        subjectId: String,
        questions: ArrayList<QuestionBatchItem>,
    ) {
        mBinding.run {
            swipeRefresh.isRefreshing = false
            llPreviewEmpty.visibility = GONE
            mathWebView.setPreviewQuestion(subjectId, questions)
        }
    }

    fun setListener(listener: MathWebView.Listener) {
        mListener = listener
    }


}
