/*
 * A top bar whose title area opens a subject-selection bottom sheet and whose icons switch it into
 * a search mode and back. Entering search records which of the filter, notification and search
 * icons were visible, and closing search restores them from those flags. The page presets write
 * the flags themselves and then trigger the close click to apply them. A shimmer placeholder
 * replaces the title while loading, and mIsLoading blocks the subject-page presets until content
 * arrives. Subject choices, search text and icon taps are forwarded to the OnMainToolbarListener.
 */
package com.belritec.student.core.view.toolbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat

import com.belritec.student.core.R
import com.belritec.student.core.database.realm.subject.RealmSubject
import com.belritec.student.core.databinding.MainToolbarBinding
import com.belritec.student.core.dialog.bottom.SelectSubjectBottomDialog
import com.belritec.student.core.listener.OnMainToolbarListener
import com.belritec.student.core.view.template.FrameCalculateLayout
import com.belritec.student.core.view.template.hideSoftKeyboard

import kotlin.jvm.JvmOverloads

import io.realm.kotlin.query.RealmResults
import timber.log.Timber

class MainToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameCalculateLayout(context, attrs, defStyleAttr) {

    private val binding = MainToolbarBinding.inflate(
        LayoutInflater.from(context), this@MainToolbar, true
    )

    private val mSelectSubjectDialog = SelectSubjectBottomDialog(context)

    /**
     * These three flags hold the filter, notification and search visibility to restore when search
     * closes. The ivSearch handler and the page presets both write them.
     */
    private var mIsLastVisible = false
    private var mIsLastNotificationVisible = false
    private var mIsLastSearchVisible = false
    /**
     * startLoading sets this flag and setContent or setSubjects clear it. While it is true,
     * showClassPage, showProgressPage and showWorksheetPage return without changing anything.
     * checkLoading does not touch it.
     */
    private var mIsLoading = false

    private var mListener: OnMainToolbarListener? = null

    private var mSelectSubject: RealmSubject? = null
    private var mSubjectList: RealmResults<RealmSubject>? = null

    private var mBackground = 0
    private var mTextColor = 0
    private var mImageTintColor = 0
    private val mDefaultCustomIcon = ContextCompat.getDrawable(context, R.drawable.core_ic_calendar)


    init {
        mBackground = ContextCompat.getColor(context, R.color.GBBackgroundSpace)
        mTextColor = ContextCompat.getColor(context, R.color.neutral_whiteboard)
        mImageTintColor = ContextCompat.getColor(context, R.color.apricot_orange)
        // Starting true means the first close, including one triggered by a preset, shows the
        // notification icon.
        mIsLastNotificationVisible = true

        context.theme.obtainStyledAttributes(attrs, R.styleable.MainToolbar, defStyleAttr, 0).run {
            mBackground = this.getColor(
                R.styleable.MainToolbar_android_background,
                ContextCompat.getColor(context, R.color.GBBackgroundSpace)
            )
            mTextColor = this.getColor(
                R.styleable.MainToolbar_android_textColor,
                ContextCompat.getColor(context, R.color.neutral_whiteboard)
            )
            mImageTintColor = this.getColor(
                R.styleable.MainToolbar_android_tint,
                ContextCompat.getColor(context, R.color.apricot_orange)
            )
            recycle()
        }

        binding.apply {
            appbar.setBackgroundColor(mBackground)
            tvTitle.setTextColor(mTextColor)
            ivDropdown.setColorFilter(mImageTintColor)
            ivFilter.setColorFilter(mImageTintColor)
            ivSearch.setColorFilter(mImageTintColor)
            ivClose.setColorFilter(mImageTintColor)
            ivNotification.setColorFilter(mImageTintColor)
        }

        // The picker opens only while the dropdown arrow is visible. The loading states,
        // showAccount and showChatPage hide the arrow, which makes the title area inert.
        binding.clTextFrame.setOnClickListener { view ->
            if (binding.ivDropdown.visibility == View.GONE)
                return@setOnClickListener

            mSelectSubjectDialog.show()
        }

        // On a choice from the sheet, the selection and title are updated locally even with no
        // outer listener set, then the choice is forwarded and the sheet is closed.
        mSelectSubjectDialog.setListener(object : OnMainToolbarListener {
            override fun selectSubject(realmSubject: RealmSubject) {
                mSelectSubject = realmSubject

                binding.tvTitle.text = realmSubject.subjectName

                realmSubject.isImplementJCUI
                Timber.d("selected subject %s", realmSubject.subjectName)
                mListener?.selectSubject(realmSubject)

                mSelectSubjectDialog.dismiss()
            }
        })

        // Each edit reports the full current text, so clearing the field on close also reports the
        // emptied query.
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(editable: Editable) {
                mListener?.search(editable.toString())
            }
        })


        // The visibility is recorded before anything is hidden; reading it after the GONE
        // assignments below would always save false.
        binding.ivSearch.setOnClickListener { view ->
            binding.etSearch.visibility = View.VISIBLE

            mIsLastVisible = binding.ivFilter.visibility == View.VISIBLE
            mIsLastNotificationVisible = binding.ivNotification.visibility == View.VISIBLE
            mIsLastSearchVisible = binding.ivSearch.visibility == View.VISIBLE

            binding.ivFilter.visibility = View.GONE
            binding.ivNotification.visibility = View.GONE
            binding.clTextFrame.visibility = View.GONE
            binding.ivClose.visibility = View.VISIBLE
            binding.ivBack.visibility = View.GONE

            view.visibility = View.GONE
        }

        // Filter, notification and search icons come back from the saved flags. The title frame
        // and back icon are always shown, whatever their state before search.
        binding.ivClose.setOnClickListener { view ->
            binding.etSearch.apply {
                this.setText("")
                this.visibility = View.GONE
            }

            binding.ivFilter.visibility = if (mIsLastVisible)
                View.VISIBLE
            else
                View.GONE

            binding.ivNotification.visibility = if (mIsLastNotificationVisible)
                View.VISIBLE
            else
                View.GONE

            binding.ivSearch.visibility = if (mIsLastSearchVisible)
                View.VISIBLE
            else
                View.GONE

            binding.clTextFrame.visibility = View.VISIBLE
            binding.ivBack.visibility = View.VISIBLE
            view.visibility = View.GONE

            context.hideSoftKeyboard(binding.ivClose)
        }

        binding.ivCustom.setOnClickListener { view ->
            mListener?.customIconClicked()
        }

        binding.ivFilter.setOnClickListener { view ->
            mListener?.filterClicked()
        }

        binding.ivNotification.setOnClickListener { view ->
            mListener?.notificationClicked()
        }
    }

    /**
     * Unlike startLoading, this leaves mIsLoading unchanged, and passing false always shows the
     * dropdown arrow.
     */
    fun checkLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.apply {
                shimmerLayout.startShimmer()
                shimmerLayout.visibility = View.VISIBLE
                tvTitle.visibility = View.GONE
                ivDropdown.visibility = View.GONE
            }

            return
        }

        binding.apply {
            shimmerLayout.stopShimmer()
            shimmerLayout.visibility = View.GONE
            tvTitle.visibility = View.VISIBLE
            ivDropdown.visibility = View.VISIBLE
        }
    }

    fun dismiss() {
        mSelectSubjectDialog.dismiss()
    }

    /**
     * The subjects are passed straight to the sheet without being stored in mSubjectList, so a
     * later setSelectedSubject sends whatever setSubjects last stored.
     */
    fun setContent(selectSubject: RealmSubject?, subjects: RealmResults<RealmSubject>?) {
        mIsLoading = false

        binding.apply {
            mSelectSubject = selectSubject
            mSelectSubjectDialog.updateSubjects(selectSubject, subjects)
            shimmerLayout.stopShimmer()
            shimmerLayout.visibility = View.GONE

            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = selectSubject?.subjectName ?: context.getString(R.string.core_select_subject)
        }
    }

    /**
     * This neither clears mIsLoading nor falls back to the select-subject text, so a null subject
     * leaves the title blank.
     */
    fun setSelectedSubject(subject: RealmSubject?) {
        mSelectSubject = subject

        binding.shimmerLayout.apply {
            stopShimmer()
            visibility = View.GONE
        }
        binding.tvTitle.visibility = View.VISIBLE

        binding.tvTitle.text = mSelectSubject?.subjectName

        mSelectSubjectDialog.updateSubjects(mSelectSubject, mSubjectList)
    }

    /**
     * The current selection is kept. The title shows its name, or the select-subject prompt when
     * nothing is selected.
     */
    fun setSubjects(subjects: RealmResults<RealmSubject>?) {
        mIsLoading = false

        binding.apply {
            mSubjectList = subjects
            shimmerLayout.stopShimmer()
            shimmerLayout.visibility = View.GONE

            tvTitle.visibility = View.VISIBLE
            tvTitle.text = mSelectSubject?.subjectName ?: context.getString(R.string.core_select_subject)

            mSelectSubjectDialog.updateSubjects(mSelectSubject, mSubjectList)
        }
    }

    /**
     * After the flags are cleared, the close click hides the filter and search icons; notification
     * keeps whatever its flag last held.
     */
    fun showAccount() {
        binding.apply {
            ivDropdown.visibility = View.GONE
            ivSearch.visibility = View.GONE
            ivCustom.visibility = View.GONE

            mIsLastVisible = false
            mIsLastSearchVisible = false

            ivClose.performClick()
            tvTitle.text = context.getString(R.string.core_title_account)
        }
    }

    fun showChatPage() {
        binding.apply {
            ivDropdown.visibility = View.GONE
            ivSearch.visibility = View.GONE
            ivCustom.visibility = View.GONE

            mIsLastVisible = false
            mIsLastSearchVisible = false

            ivClose.performClick()
            tvTitle.text = context.getString(R.string.core_title_genie_ask)
        }
    }

    /**
     * Setting ivSearch here is overridden by the close click, which applies mIsLastSearchVisible.
     * For example, with hideClassIcons true the flag becomes false and the filter stays hidden;
     * with false, both the filter and the custom icon show.
     */
    fun showClassPage(hideClassIcons: Boolean = false) {
        if (mIsLoading) return

        binding.apply {
            ivDropdown.visibility = View.VISIBLE
            // This resets any drawable set through updateCustomIcon back to the default calendar
            // icon.
            ivCustom.setImageDrawable(mDefaultCustomIcon)
            ivCustom.visibility = if (hideClassIcons) View.GONE else View.VISIBLE
            ivFilter.visibility = if (hideClassIcons) View.GONE else View.VISIBLE
            ivSearch.visibility = View.GONE

            mIsLastVisible = !hideClassIcons
            mIsLastSearchVisible = false

            ivClose.performClick()
            tvTitle.text = mSelectSubject?.subjectName ?: context.getString(R.string.core_select_subject)
        }
    }

    fun showProgressPage() {
        if (mIsLoading) return

        binding.apply {
            ivDropdown.visibility = View.VISIBLE
            ivSearch.visibility = View.GONE
            ivCustom.visibility = View.GONE

            // The filter is restored as visible and search as hidden. The custom icon is hidden
            // directly, because the close click does not touch it.
            mIsLastVisible = true
            mIsLastSearchVisible = false

            ivClose.performClick()
            tvTitle.text = mSelectSubject?.subjectName ?: context.getString(R.string.core_select_subject)
        }
    }

    fun showWorksheetPage() {
        if (mIsLoading) return

        binding.apply {
            ivDropdown.visibility = View.VISIBLE
            ivSearch.visibility = View.VISIBLE
            ivCustom.visibility = View.GONE

            mIsLastVisible = false
            // This is the only preset that restores the search icon, so search mode can be entered
            // from this page.
            mIsLastSearchVisible = true

            ivClose.performClick()
            tvTitle.text = mSelectSubject?.subjectName ?: context.getString(R.string.core_select_subject)
        }
    }

    /**
     * Call setContent or setSubjects afterwards to clear the loading flag; otherwise the
     * subject-page presets stay blocked.
     */
    fun startLoading() {
        mIsLoading = true

        binding.apply {
            shimmerLayout.startShimmer()
            shimmerLayout.visibility = View.VISIBLE
            tvTitle.visibility = View.GONE
            ivDropdown.visibility = View.GONE
        }
    }

    /**
     * The icon lasts only until the next showClassPage call, which restores the default.
     */
    fun updateCustomIcon(drawable: Drawable) {
        binding.apply { ivCustom.setImageDrawable(drawable) }
    }

    fun setListener(listener: OnMainToolbarListener) {
        this.mListener = listener
    }
}
