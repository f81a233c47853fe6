/*
 * Builds one PrePostQuestionView page per QuestionLite for a ViewPager and keeps each created page
 * in mQuestionViewMaps by position. setContent uses that map to run setup again on existing pages,
 * and callers reach pages through getMainView. The last page gets the done button only when every
 * question has submitted equal to "1". This is checked when the page is created and again whenever
 * updateDoneButtonInLastQuestion is called.
 */
package com.belritec.student.genieclass.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.belritec.student.genieclass.retrofit.model.prepostquiz.QuestionLite
import com.belritec.student.genieclass.widget.prepost.PrePostQuestionView

class PrePostQuizPagerAdapter : PagerAdapter() {

    var mItems: ArrayList<QuestionLite> = arrayListOf()
    /**
     * Read only in instantiateItem, so pages created before it is set keep the earlier listener.
     */
    var questionViewListener: PrePostQuestionView.OnQuestionActionListener? = null

    /**
     * destroyItem leaves entries here, so a position keeps its last created view until
     * instantiateItem overwrites it.
     */
    private val mQuestionViewMaps = HashMap<Int, PrePostQuestionView>()

    private fun updateContent(position: Int) {
        val questionView = mQuestionViewMaps[position]
        // getOrNull passes null to setup when the new list is shorter than the stored position.
        questionView?.setup(mItems.getOrNull(position))
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int = mItems.size

    fun getMainView(position: Int) = mQuestionViewMaps[position]

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // instantiateItem returns the view itself as the page key, so a page matches only its own
        // view.
        return view == obj
    }

    fun setContent(questions: ArrayList<QuestionLite>) {
        mItems = questions
        // Pages that already exist are kept by the default getItemPosition. They are re-set
        // here with the new questions.
        mQuestionViewMaps.keys.forEach { updateContent(it) }
        notifyDataSetChanged()
    }

    fun updateDoneButtonInLastQuestion() {
        // With an empty list, all returns true but the key is -1, so the lookup finds nothing and
        // no button is set.
        if (mItems.all { it.submitted == "1" }) {
            mQuestionViewMaps[mItems.size - 1]?.run {
                setUpDoneButton()
            }
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val context = container.context
        val questionView = PrePostQuestionView(context).apply {
            // Indexing throws if position is outside mItems.
            setup(mItems[position])
            onQuestionActionListener = questionViewListener
            if (position == mItems.size - 1 && mItems.all { it.submitted == "1" }) {
                setUpDoneButton()
            }
        }
        mQuestionViewMaps[position] = questionView
        container.addView(questionView)
        return questionView
    }
}
