/*
 * Shows the country-code list in a fixed-size popup anchored under another view. Setting data
 * hands the list to an internal CountryCodeAdapter, which resets the selection to the first entry.
 * A row tap is forwarded to onPopUpAction and then closes the popup. handlePopUpVisibility opens
 * or closes the popup on each call.
 */
package com.belritec.student.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.belritec.student.core.R
import com.belritec.student.core.databinding.LayoutCountryCodePopupBinding
import com.belritec.student.core.retrofit.model.CountryCode
import com.belritec.student.core.util.dp
import com.belritec.student.core.util.dpFloat

class CountryCodePopUpView @JvmOverloads constructor(
    val context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : PopupWindow(context, attrs, defStyleAttr) {

    private var binding: LayoutCountryCodePopupBinding
    private var mData: ArrayList<CountryCode> = arrayListOf()

    var data: ArrayList<CountryCode>
    get() = mData
    set(value) {
        // The adapter receives this same list instance, so both hold one shared list.
        mData = value
        updateAdapter()
    }

    var onPopUpAction: OnPopUpAction? = null
    /**
     * Created in init through initRecyclerViewUi, so data can be set at any time after
     * construction.
     */
    private lateinit var adapter: CountryCodeAdapter

    init {
        binding = LayoutCountryCodePopupBinding.inflate(LayoutInflater.from(context), null, false)
        binding = LayoutCountryCodePopupBinding.inflate(LayoutInflater.from(context))
        contentView = binding.root
        width = dp(160, context)
        height = dp(170, context)
        elevation = dpFloat(4, context)
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.core_bg_rounded_16))
        initRecyclerViewUi()
    }

    fun interface OnPopUpAction {
        fun onItemClicked(data: CountryCode)
    }

    private fun initRecyclerViewUi() {
        adapter = CountryCodeAdapter().apply {
            onCountryCodeAction = CountryCodeAdapter.OnCountryCodeAction { data ->
                onPopUpAction?.onItemClicked(data)
                // Runs after the outer listener, so that listener is called while the popup is
                // still showing.
                dismiss()
            }
        }

        binding.rvCountryCode.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvCountryCode.adapter = adapter
    }

    private fun updateAdapter() {
        adapter.listData = mData
    }

    fun handlePopUpVisibility(view: View) {
        if (isShowing) {
            dismiss()
        } else {
            // Opens aligned to the anchor's bottom-left corner, 4dp lower; the 160x170dp size set
            // in init does not follow the anchor's width.
            showAsDropDown(view, 0, dp(4, context))
        }
    }
}
