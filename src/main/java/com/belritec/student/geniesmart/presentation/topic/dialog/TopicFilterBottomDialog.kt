/*
 * A bottom sheet that lists levels and sort options through TopicLevelAdapter and passes the
 * chosen sort type and level to the callback registered with onLevelClicked. FilterType sets the
 * mode: in ALL mode an added apply button sends the held choice, and in other modes each pick is
 * sent at once. setSubject and setType both forward the mode to the adapter. Only setType adds the
 * button.
 */
package com.belritec.student.geniesmart.presentation.topic.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.belritec.student.core.database.realm.subject.RealmSubject
import com.belritec.student.core.view.ShadowButton
import com.belritec.student.core.view.template.LinearParam
import com.belritec.student.geniesmart.config.Constant
import com.belritec.student.geniesmart.presentation.question.listener.OnQuestionListener
import com.belritec.student.geniesmart.presentation.template.adapter.TopicLevelAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class TopicFilterBottomDialog(context: Context) :
    BottomSheetDialog(context, com.belritec.student.core.R.style.CoreBottomSheetDialog),OnQuestionListener {

    private val mBinding =
        com.belritec.student.core.databinding.DialogBottomTemplateBinding.inflate(layoutInflater)
    private var mFilterType: FilterType = FilterType.SORT_ONLY
    private var mSelectedSortingType : Constant.SortingType = Constant.SortingType.ALPHABETICAL

    /**
     * Every pick is stored, in every mode, so that the apply button can later send the latest
     * choice.
     */
    private val mAdapter = TopicLevelAdapter { sortingType, level ->
        mSelectedSortingType = sortingType
        mLevel = level
        // With the "apply" button shown, the filter is only sent when it is pressed
        if(mFilterType != FilterType.ALL) {
            mOnFilterClicked?.invoke(sortingType,level)
        }
    }
    private var mSubject: RealmSubject? = null
    private var mLevel : String? = null
    private var mOnFilterClicked: ((Constant.SortingType,String?) -> Unit)? = null

    init {
        setContentView(mBinding.root)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        mBinding.tvTitle.visibility = View.GONE
        mBinding.recyclerview.let { r ->
            r.adapter = mAdapter
            r.layoutManager = LinearLayoutManager(context)
        }
    }

    fun setLevel(levels: ArrayList<String>) {
        // Sorts the caller's own list in place, so that list changes too; for example,
        // ["A","C","B"] becomes ["C","B","A"].
        levels.sortDescending()
        mAdapter.setLevel(levels)
    }

    fun setSubject(subject: RealmSubject?) {
        // A subject with the progress menu keeps the current mode. A null subject, or one without
        // that menu, forces LEVEL_ONLY.
        mFilterType = if (subject?.isHaveProgressMenu == true) {
            mFilterType
        } else {
            FilterType.LEVEL_ONLY
        }
        mAdapter.setType(mFilterType)
    }

    fun setType(type: FilterType) {
        mFilterType = type
        mAdapter.setType(mFilterType)
        if(type == FilterType.ALL) {
            val shadowButton = ShadowButton(context)
            shadowButton.apply {
                layoutParams = LinearParam(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT).also { p ->
                    p.setMargins(getDp(16),getDp(8), getDp(16), getDp(24))
                }
                gravity = Gravity.CENTER
                label = context.getString(com.belritec.student.geniesmart.R.string.gsm_apply_filter)
                // Reads the held values when clicked, so it sends ALPHABETICAL and a null level if
                // nothing was picked.
                setOnClickListener {
                    mOnFilterClicked?.invoke(mSelectedSortingType,mLevel)
                }

            }
            mBinding.root.addView(shadowButton)

        }
    }

    /**
     * Replaces any earlier callback. Picks made before one is set go nowhere.
     */
    fun onLevelClicked(levelClicked: (Constant.SortingType,String?) -> Unit) {
        mOnFilterClicked = levelClicked
    }

    enum class FilterType {
        ALL,
        LEVEL_ONLY,
        SORT_ONLY
    }
}
