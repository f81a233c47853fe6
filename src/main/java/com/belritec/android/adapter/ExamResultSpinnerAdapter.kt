/*
 * Feeds a spinner of strings whose first entry acts as a disabled gray hint. It uses
 * item_exam_spinner for the closed view and item_exam_spinner_list for the drop-down rows.
 */
package com.belritec.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.belritec.android.R

import java.util.ArrayList

class ExamResultSpinnerAdapter(context: Context, private val data: ArrayList<String>) : ArrayAdapter<String>(context, R.layout.item_exam_spinner, data) {

    override fun areAllItemsEnabled(): Boolean {
        return false
    }

    /**
     * Position 0 cannot be picked. Because areAllItemsEnabled returns false, the list asks
     * isEnabled for each row.
     */
    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View? {
        // A newly inflated row gets its text and, at position 0, the gray color. If the layout
        // root is not a TextView, the method returns null.
        return convertView ?: LayoutInflater.from(context).inflate(R.layout.item_exam_spinner_list, parent, false).let {
            val tv = (it as? TextView)
            tv?.let { textView -> textView.text = data.getOrNull(position) }
            if (position == 0) {
                tv?.setTextColor(ContextCompat.getColor(context, R.color.new_theme_gray_light))
            }
            tv
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return convertView ?: LayoutInflater.from(context).inflate(R.layout.item_exam_spinner, parent, false).let {
            // This is a hard cast, so a layout root that is not a TextView throws
            // ClassCastException.
            val tv = (it as TextView)
            tv.text = data.getOrNull(position)
            if (position == 0) {
                tv.setTextColor(ContextCompat.getColor(context, R.color.new_theme_gray_light))
            }
            tv
        }
    }
}
