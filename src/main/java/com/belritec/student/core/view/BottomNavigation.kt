/*
 * A custom bottom bar that inflates six menu items into a LinearLayout and keeps a single selected
 * item, both for user taps and for the public select calls. Every selection goes through click,
 * which saves the previous selection, clears every item, marks the chosen one, restyles all six
 * labels and then tells the listener. The selection is saved as a small menu code in SavedState
 * and restored by replaying the matching select call with the listener turned off. setDynamicMenu
 * shows or hides items based on a RealmSubject's flags and moves the selection when the current
 * item is no longer offered.
 */
package com.belritec.student.core.view

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.belritec.student.core.R
import com.belritec.student.core.database.realm.subject.RealmSubject
import com.belritec.student.core.databinding.BottomNavigationViewBinding
import com.belritec.student.core.util.isHorizontalMode
import com.belritec.student.core.util.isVisible

class BottomNavigation @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set once in init, before any other member reads it; every selection method goes through it
     * to reach the six items and their labels.
     */
    private lateinit var binding: BottomNavigationViewBinding
    /**
     * Holds the id that was selected before the most recent click, or 0 if nothing was selected
     * then; getLastSelectedItemId returns it.
     */
    private var mLastSelectedId: Int = 0
    /**
     * Called at the end of every click, including programmatic selections, except during
     * onRestoreInstanceState, which detaches it while it replays the saved selection.
     */
    var onBottomNavigationSelectedListener: OnBottomNavigationSelected? = null
    /**
     * The var above already creates a JVM setter named setOnBottomNavigationSelectedListener, so
     * this function gets a different JVM name to avoid a signature clash; Kotlin callers still use
     * the Kotlin name.
     */
    @JvmName("setOnBottomNavigationSelectedListenerTo")
    fun setOnBottomNavigationSelectedListener(listener: OnBottomNavigationSelected?) {
        onBottomNavigationSelectedListener = listener
    }
    /**
     * Only blocks user taps; the select methods, setSelectedItemId and setDynamicMenu still change
     * the selection when this is false.
     */
    var isEnable: Boolean = true

    init {
        binding =
            BottomNavigationViewBinding.inflate(LayoutInflater.from(context), this, true)

        isEnable = true
        mLastSelectedId = getSelectedItemId()
        isSaveEnabled = true

        // Read once here and passed to each item, so the horizontal or vertical layout is fixed
        // when the view is built.
        val isTablet = context.resources.getBoolean(R.bool.isTablet)

        // Tapping the item that is already selected does nothing, so the listener is not called
        // again for the same item; the five listeners below follow the same pattern.
        binding.menuStudyPlan.setOnClickListener {
            if (it.isSelected)
                return@setOnClickListener
            if (isEnable)
                click(it)
        }

        binding.menuStudyPlan.isHorizontalMode(isTablet)

        binding.menuLesson.setOnClickListener {
            if (it.isSelected)
                return@setOnClickListener
            if (isEnable)
                click(it)
        }

        binding.menuLesson.isHorizontalMode(isTablet)

        binding.menuWorksheet.setOnClickListener {
            if (it.isSelected)
                return@setOnClickListener
            if (isEnable)
                click(it)
        }

        binding.menuWorksheet.isHorizontalMode(isTablet)

        binding.menuGenie.setOnClickListener {
            if (it.isSelected)
                return@setOnClickListener
            if (isEnable)
                click(it)
        }

        binding.menuGenie.isHorizontalMode(isTablet)

        binding.menuAccount.setOnClickListener {
            if (it.isSelected)
                return@setOnClickListener
            if (isEnable)
                click(it)
        }

        binding.menuAccount.isHorizontalMode(isTablet)

        binding.menuGenieAsk.setOnClickListener {
            if (it.isSelected)
                return@setOnClickListener
            if (isEnable)
                click(it)
        }

        binding.menuGenieAsk.isHorizontalMode(isTablet)

        // Makes the worksheet item the default selection; setDynamicMenu's first-load branch uses
        // this default to tell that no other selection has been made yet.
        binding.menuWorksheet.isSelected = true
    }

    /**
     * These six methods are the only public ways to select an item; they skip both the isEnable
     * check and the already-selected check that taps go through.
     */
    fun selectGenieClass() = click(binding.menuLesson)

    fun selectProgress() = click(binding.menuGenie)

    fun selectGenieAsk() = click(binding.menuGenieAsk)

    fun selectMenuAccount() = click(binding.menuAccount)

    fun selectStudyPlan() = click(binding.menuStudyPlan)

    fun selectGenieSmart() = click(binding.menuWorksheet)

    fun getLastSelectedItemId(): Int {
        return mLastSelectedId
    }

    /**
     * Checks the items in a fixed order and returns the first selected id, or 0 if none is
     * selected; click leaves exactly one item selected.
     */
    fun getSelectedItemId(): Int {
        return when {
            binding.menuStudyPlan.isSelected -> binding.menuStudyPlan.id
            binding.menuLesson.isSelected -> binding.menuLesson.id
            binding.menuWorksheet.isSelected -> binding.menuWorksheet.id
            binding.menuGenie.isSelected -> binding.menuGenie.id
            binding.menuAccount.isSelected -> binding.menuAccount.id
            binding.menuGenieAsk.isSelected -> binding.menuGenieAsk.id
            else -> 0
        }
    }

    /**
     * Saves the selection as a menu code, not a view id, and restores it by code; if the
     * superclass gives no state, nothing is saved.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()

        superState?.let {
            val savedState = SavedState(superState)
            val selectedItemId = getSelectedItemId()
            val selectedMenu: Int

            // If no item matches, the code falls back to 1, which is MENU_GENIE_SMART, so the
            // worksheet item is restored.
            selectedMenu = when {
                selectedItemId == binding.menuStudyPlan.id -> MENU_STUDY_PLAN
                selectedItemId == binding.menuWorksheet.id -> MENU_GENIE_SMART
                selectedItemId == binding.menuLesson.id -> MENU_GENIE_CLASS
                selectedItemId == binding.menuGenie.id -> MENU_PROGRESS
                selectedItemId == binding.menuAccount.id -> MENU_ACCOUNT
                selectedItemId == binding.menuGenieAsk.id -> MENU_GENIE_ASK
                else -> 1
            }

            savedState.selectedMenu = selectedMenu
            return savedState
        }
        return superState
    }

    /**
     * State of any other type goes straight to the superclass, and the selection is left as it is.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state != null && state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            val selectedMenu = state.selectedMenu
            val listener = onBottomNavigationSelectedListener
            // The listener is detached so that replaying the selection does not report it as a new
            // user choice; it is restored after the when block.
            onBottomNavigationSelectedListener = null

            when (selectedMenu) {
                MENU_STUDY_PLAN -> {
                    selectStudyPlan()
                }
                MENU_GENIE_SMART -> {
                    selectGenieSmart()
                }
                MENU_GENIE_CLASS -> {
                    selectGenieClass()
                }
                MENU_PROGRESS -> {
                    selectProgress()
                }
                MENU_GENIE_ASK -> {
                    selectGenieAsk()
                }
                MENU_ACCOUNT -> {
                    selectMenuAccount()
                }
            }

            onBottomNavigationSelectedListener = listener
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    /**
     * Works even if the view is already selected; in that case mLastSelectedId becomes the same id
     * as the current one.
     */
    private fun click(view: View) {
        // Must run before the items are cleared below; otherwise getSelectedItemId would return 0.
        mLastSelectedId = getSelectedItemId()
        binding.menuStudyPlan.isSelected = false
        binding.menuLesson.isSelected = false
        binding.menuWorksheet.isSelected = false
        binding.menuGenie.isSelected = false
        binding.menuAccount.isSelected = false
        binding.menuGenieAsk.isSelected = false
        // From here on, each label is styled to match its item's selected state, so exactly one
        // label gets the selected color.
        view.isSelected = true

        if (binding.menuStudyPlan.isSelected) {
            binding.txtMenuStudyPlan.selectMenu()
        } else {
            binding.txtMenuStudyPlan.unselectedMenu()
        }

        if (binding.menuLesson.isSelected) {
            binding.txtMenuLesson.selectMenu()
        } else {
            binding.txtMenuLesson.unselectedMenu()
        }

        if (binding.menuWorksheet.isSelected) {
            binding.txtMenuWorksheet.selectMenu()
        } else {
            binding.txtMenuWorksheet.unselectedMenu()
        }

        if (binding.menuGenie.isSelected) {
            binding.txtMenuGenie.selectMenu()
        } else {
            binding.txtMenuGenie.unselectedMenu()
        }

        if (binding.menuAccount.isSelected) {
            binding.txtMenuAccount.selectMenu()
        } else {
            binding.txtMenuAccount.unselectedMenu()
        }

        if (binding.menuGenieAsk.isSelected) {
            binding.txtMenuGenieAsk.selectMenu()
        } else {
            binding.txtMenuGenieAsk.unselectedMenu()
        }

        // Runs after all selection and label state is updated, so the listener sees the new
        // selection through getSelectedItemId.
        onBottomNavigationSelectedListener?.onMenuSelected(view)
    }

    /**
     * Sets the label's font and size and gives it the active color; unselectedMenu uses the same
     * font and size, so only the color changes between the two states.
     */
    fun TextView.selectMenu() {
        this.typeface = ResourcesCompat.getFont(context, R.font.opensans_semi_bold)
        this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10F)
        this.setTextColor(ContextCompat.getColor(context, R.color.GBBlue))
    }

    fun TextView.unselectedMenu() {
        this.typeface = ResourcesCompat.getFont(context, R.font.opensans_semi_bold)
        this.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10F)
        this.setTextColor(ContextCompat.getColor(context, R.color.GBInactive))
    }

    /**
     * Does nothing when subject is null. The account and study-plan items are never hidden here.
     */
    fun setDynamicMenu(subject: RealmSubject?, isFirstLoad: Boolean = false) {
        subject ?: return
        binding.menuWorksheet.isVisible(subject.isHaveGenieSmart)
        binding.menuLesson.isVisible(subject.isHaveGenieClass)
        binding.menuGenie.isVisible(subject.isHaveProgressMenu)
        binding.menuGenieAsk.isVisible(subject.isHaveGenieAsk)

        // Read after the visibility changes; hiding an item does not clear its isSelected state,
        // so this can still be an item that is now hidden.
        val selectedMenu = getSelectedItemId()

        if (isFirstLoad) {
            // Only replaces the default worksheet selection from init. If the user or a restore
            // already chose another item, the first load leaves it alone.
            if (getSelectedItemId() != binding.menuWorksheet.id) return
            when {
                subject.isFirstGenieSmartMenu -> {
                    selectGenieSmart()
                }
                subject.isFirstGenieClassMenu -> {
                    selectGenieClass()
                }
                subject.isFirstProgressMenu -> {
                    selectProgress()
                }
                subject.isFirstGenieAskMenu -> {
                    selectGenieAsk()
                }
                else -> {
                    selectMenuAccount()
                }
            }
        } else {
            // Keeps the current item if the subject still offers it; otherwise it falls back to
            // the first isFirst flag that is set. If none of the conditions match, the selection
            // does not change, even if it points to a hidden item.
            when {
                selectedMenu == binding.menuWorksheet.id && subject.isHaveGenieSmart -> {
                    selectGenieSmart()
                }
                selectedMenu == binding.menuLesson.id && subject.isHaveGenieClass -> {
                    selectGenieClass()
                }
                selectedMenu == binding.menuGenie.id && subject.isHaveProgressMenu -> {
                    selectProgress()
                }
                selectedMenu == binding.menuGenieAsk.id && subject.isHaveGenieAsk -> {
                    selectGenieAsk()
                }
                // The account item has no subject flag, so it is always kept when it is selected.
                selectedMenu == binding.menuAccount.id -> {
                    selectMenuAccount()
                }
                subject.isFirstGenieSmartMenu -> {
                    selectGenieSmart()
                }
                subject.isFirstGenieClassMenu -> {
                    selectGenieClass()
                }
                subject.isFirstProgressMenu -> {
                    selectProgress()
                }
                subject.isFirstGenieAskMenu -> {
                    selectGenieAsk()
                }
            }
        }
    }

    /**
     * Each id is checked on its own; an id that matches no item leaves the selection unchanged and
     * does not call the listener.
     */
    fun setSelectedItemId(itemID: Int) {
        if (binding.menuStudyPlan.id == itemID) {
            selectStudyPlan()
        }

        if (binding.menuLesson.id == itemID) {
            selectGenieClass()
        }

        if (binding.menuWorksheet.id == itemID) {
            selectGenieSmart()
        }

        if (binding.menuGenie.id == itemID) {
            selectProgress()
        }

        if (binding.menuAccount.id == itemID) {
            selectMenuAccount()
        }

        if (binding.menuGenieAsk.id == itemID) {
            selectGenieAsk()
        }
    }

    interface OnBottomNavigationSelected {
        fun onMenuSelected(menu: View)
    }

    /**
     * Holds the superclass state plus one int menu code.
     */
    class SavedState : View.BaseSavedState {

        var selectedMenu: Int = 0

        constructor(superState: Parcelable) : super(superState)

        /**
         * Must read in the same order writeToParcel writes: the superclass data first, then
         * selectedMenu.
         */
        constructor(source: Parcel) : super(source) {
            selectedMenu = source.readInt()
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeInt(selectedMenu)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(source: Parcel): SavedState {
                    return SavedState(
                        source
                    )
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * These codes are what gets saved in SavedState, so changing a value affects state that was
     * saved before the change; 1 is also the fallback used by onSaveInstanceState.
     */
    companion object {
        const val MENU_STUDY_PLAN = 0
        const val MENU_GENIE_CLASS = 2
        const val MENU_GENIE_SMART = 1
        const val MENU_PROGRESS = 3
        const val MENU_GENIE_ASK = 4
        const val MENU_ACCOUNT = 5
    }
}
