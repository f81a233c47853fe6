/*
 * Feeds a ViewPager with one MainQuestionView per question and keeps those page views in sync with
 * shared settings. setContent stores the subject, worksheet, questions, per-question load states,
 * grouped full questions and display flags, then refreshes the views already alive in the given
 * range. instantiateItem builds a view, wires both listeners into it, records it by position and
 * fills it through updateContent, and destroyItem drops it again. The unread-message count and
 * cancel are pushed straight into every recorded view.
 */
package com.belritec.student.geniesmart.presentation.question.adapter

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.belritec.student.core.database.realm.subject.RealmSubject
import com.belritec.student.geniesmart.config.Constant
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionEntity
import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetEntity
import com.belritec.student.geniesmart.presentation.question.listener.OnQuestionListener
import com.belritec.student.geniesmart.presentation.question.view.MainQuestionView

import listener.MathListener
import io.realm.kotlin.query.RealmResults

class QuestionPagerAdapter : PagerAdapter() {

    /**
     * The map entry is removed only when it still holds this exact view, so a newer view already
     * created for the same position is not lost.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
        if (mQuestionViewMaps[position] === obj) mQuestionViewMaps.remove(position)
    }

    /**
     * Zero until setContent supplies questions.
     */
    override fun getCount() = mQuestions?.size ?: 0

    /**
     * Returns null for positions whose page is not currently instantiated.
     */
    fun getMathView(position: Int) = mQuestionViewMaps[position]

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val view = MainQuestionView(container.context).apply {
            // Listeners reach a view only here, at creation; views already alive keep the
            // listeners they were built with.
            setMathListener(mMathListener, mListener)
        }
        // Recorded before updateContent, which looks the view up in this map by position.
        mQuestionViewMaps[position] = view
        updateContent(position)
        container.addView(view)
        return view
    }

    private fun updateContent(position: Int) {
        val question = mQuestions?.getOrNull(position)
        val allQuestions = try {
            mFullQuestions[question?.partId]
        } catch (e: Exception) {
            null
        }
        // True only when the question equals an entry of the expand list; a null list gives false.
        val isShouldExpand = mExpandExplainRecsysQuestions?.any { it == question } ?: false

        // The load state falls back to Loading when no state exists at this index; positions with
        // no live view are skipped by the safe call.
        mQuestionViewMaps[position]?.setup(
            mRealmSubject,
            question,
            mWorksheet,
            allQuestions,
            getQuestionState(position) ?: Constant.QuestionLoadState.Loading,
            haveUnCompleted(),
            mIsSupportDictionary,
            mIsAllowExplanation,
            mIsShowHints,
            unReadMsgWithTeacherChat,
            mIsShowCheckingTimeWs,
            mIsAllowGenieAsk,
            isShouldExpand
        )
    }

    /**
     * Matches states to pages by the iteration order of the map's values, so the map must list
     * states in page order: position 2 takes the third value.
     */
    private fun getQuestionState(position: Int): Constant.QuestionLoadState? = mQuestionStates.values.toList().getOrNull(position)

    /**
     * instantiateItem returns the view itself as the page key, so identity with the view decides
     * ownership.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    fun setContent(
        subject: RealmSubject?,
        isSupportDictionary: Boolean = false,
        isAllowExplanation: Boolean = false,
        isShowHints: Boolean = false,
        worksheet: WorksheetEntity?,
        questions: RealmResults<QuestionEntity>?,
        questionStates: LinkedHashMap<String, Constant.QuestionLoadState>,
        fullQuestions: LinkedHashMap<String, List<QuestionEntity>>,
        range: IntRange,
        expandExplainRecsysQuestions: List<QuestionEntity>?,
        isShowCheckingTimeWs: Boolean = false,
        isAllowGenieAsk: Boolean = true
    ) {
        mRealmSubject = subject
        mQuestions = questions
        mWorksheet = worksheet
        mQuestionStates = questionStates
        mFullQuestions = fullQuestions
        mExpandExplainRecsysQuestions = expandExplainRecsysQuestions
        mIsSupportDictionary = isSupportDictionary
        mIsAllowExplanation = isAllowExplanation
        mIsShowHints = isShowHints
        mIsShowCheckingTimeWs = isShowCheckingTimeWs
        mIsAllowGenieAsk = isAllowGenieAsk

        // Existing views are refreshed here directly because PagerAdapter's default
        // getItemPosition keeps current pages in place on notifyDataSetChanged; positions in the
        // range without a live view are skipped by updateContent.
        range.forEach { updateContent(it) }
        notifyDataSetChanged()
    }

    fun cancel() {
        mQuestionViewMaps.values.forEach {
            it.cancel()
        }
    }

    /**
     * Attach listener to the question views
     */
    fun setQuestionListener(listener: OnQuestionListener) {
        mListener = listener
        notifyDataSetChanged()
    }

    /**
     * Set listener for the math views
     */
    fun setMathListener(listener: MathListener) {
        mMathListener = listener
        notifyDataSetChanged()
    }

    fun setUnreadNotificationGA(unreadMsgWithTeacherCount: Int) {
        // Stored so pages instantiated later also get the count.
        this.unReadMsgWithTeacherChat = unreadMsgWithTeacherCount

        mQuestionViewMaps.forEach {
            it.value.setUnreadNotificationGA(unreadMsgWithTeacherCount)
        }
    }

    /**
     * True when any question is not submitted, including one whose answer is null; with no
     * questions it is false.
     */
    private fun haveUnCompleted(): Boolean = mQuestions?.any { it.answer?.submitStatus != Constant.QuestionSubmitStatus.Submitted.index } ?: false

    private var mRealmSubject: RealmSubject? = null

    private var mQuestions: RealmResults<QuestionEntity>? = null
    private var mQuestionStates = hashMapOf<String, Constant.QuestionLoadState>()
    private var mWorksheet: WorksheetEntity? = null
    private var mExpandExplainRecsysQuestions: List<QuestionEntity>? = null

    private var mFullQuestions = hashMapOf<String, List<QuestionEntity>>()
    /**
     * Live page views keyed by position, filled in instantiateItem and emptied in destroyItem.
     */
    private val mQuestionViewMaps = hashMapOf<Int, MainQuestionView>()
    private var mListener: OnQuestionListener? = null
    private var mMathListener: MathListener? = null
    private var mIsSupportDictionary = false
    private var mIsAllowExplanation = false
    private var mIsAllowGenieAsk = false
    private var mIsShowHints = false
    private var mIsShowCheckingTimeWs = false
    private var unReadMsgWithTeacherChat: Int = 0
}
