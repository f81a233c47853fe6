/*
 * Makes RadioButtonGB buttons mutually exclusive, even when they sit inside nested layouts.
 * onViewAdded and onViewRemoved keep listRbGb and each button's group listener in step with the
 * children. Each checked report goes through handleRadioCheckedChange, which records the id in
 * mSelectedId and unchecks the rest. Every write to mSelectedId is forwarded to
 * onCheckedChangeListener, with -1 meaning nothing is selected.
 */
package com.belritec.student.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children

class RadioGroupGB @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val listRbGb = ArrayList<RadioButtonGB>()


    /**
     * Collects every RadioButtonGB in the subtree, depth first and in child order, so buttons
     * wrapped in any number of nested layouts are found.
     */
    private fun findRadioGB(viewGroup: ViewGroup): ArrayList<RadioButtonGB> {
        return ArrayList<RadioButtonGB>().apply {
            viewGroup.children.forEach { view ->
                if (view is RadioButtonGB) add(view)
                else if (view is ViewGroup) {
                    addAll(findRadioGB(view))
                }
            }
        }
    }

    /**
     * Routes the button's checked reports into handleRadioCheckedChange for this group;
     * onViewRemoved detaches it again by passing null.
     */
    private fun setListenerForRadio(radio: RadioButtonGB) {
        radio.setRbGroupListener { checked, rb -> handleRadioCheckedChange(this, checked, rb) }
    }

    companion object {
        // Keeps at most one radio button of the group checked
        private fun handleRadioCheckedChange(
            group: RadioGroupGB,
            checked: Boolean,
            rb: RadioButtonGB
        ) {
            // Example: buttons 1, 2 and 3 with 1 checked; checking 3 sets the selection to 3 and
            // unchecks 1 and 2. An unchecked report clears the selection only when it comes from
            // the recorded button, so unchecks issued by this loop for other buttons leave it
            // alone.
            if (checked) {
                group.mSelectedId = rb.id
                for (gb in group.listRbGb) {
                    if (gb == rb) continue
                    gb.isChecked = false
                }
            } else if (rb.id == group.mSelectedId) {
                group.mSelectedId = -1
            }
        }
    }

    /**
     * The setter notifies the listener on every assignment, even when the value is unchanged or
     * -1.
     */
    private var mSelectedId: Int = -1
        set(value) {
            field = value
            onCheckedChangeListener?.onChecked(value)
        }

    override fun onViewAdded(child: View?) {
        super.onViewAdded(child)
        // Only direct children arrive here, so a nested layout's subtree is scanned once at this
        // moment and buttons placed inside it later are not picked up.
        when (child) {
            is RadioButtonGB -> {
                listRbGb.add(child)
                // The first checked button seen wins and any later one that arrives checked is
                // unchecked, so XML with two checked buttons keeps only the first.
                if (child.isChecked) {
                    if (mSelectedId == -1)
                        mSelectedId = child.id
                    else
                        child.isChecked = false
                }
                setListenerForRadio(child)
            }
            is ViewGroup -> {
                val listRb = findRadioGB(child)
                for (radio in listRb) {
                    if (radio.isChecked) {
                        if (mSelectedId == -1) mSelectedId = radio.id
                        else radio.isChecked = false
                    }
                    setListenerForRadio(radio)
                }
                listRbGb.addAll(listRb)
            }
        }
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        when (child) {
            is RadioButtonGB -> {
                // The listener is detached first so the removed button stops reporting into this
                // group.
                child.setRbGroupListener(null)
                // Removing the checked button resets the selection to -1, which also notifies the
                // listener.
                if (child.isChecked) {
                    mSelectedId = -1
                }
                listRbGb.remove(child)
            }
            is ViewGroup -> {
                val listRb = findRadioGB(child)
                for (radio in listRb) {
                    radio.setRbGroupListener(null)
                    if (radio.isChecked) {
                        mSelectedId = -1
                    }
                }
                listRbGb.removeAll(listRb.toSet())
            }
        }
    }

    var selectedId: Int
        get() = mSelectedId
        set(value) {
            // An id that matches no button leaves the selection untouched and fires no callback.
            // For a match, the selection is recorded first, every other button is unchecked, and
            // the match is checked last.
            listRbGb.forEach { rb ->
                if (rb.id == value) {
                    mSelectedId = value
                    for (other in listRbGb) {
                        if (other != rb) other.isChecked = false
                    }
                    rb.isChecked = true
                }
            }
        }

    var onCheckedChangeListener: OnCheckedChange? = null

    interface OnCheckedChange {
        fun onChecked(selectedId: Int)
    }
}
