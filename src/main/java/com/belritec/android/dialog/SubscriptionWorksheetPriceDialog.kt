/*
 * Shows a bottom sheet listing worksheet top-up prices for one subject and lets the user buy the
 * selected one. The init block builds the adapter, hooks its selection callback to the purchase
 * button's active state, then wires the views and clicks. Callers fill the list with
 * setSubscriptionPriceList and report connectivity through setConnectionListener. A purchase click
 * passes the adapter's selected price to the listener, then dismisses the dialog.
 */
package com.belritec.android.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.belritec.android.adapter.SubscriptionWorksheetPriceAdapter
import com.belritec.android.databinding.DialogSubscriptionWorksheetPriceBinding
import com.belritec.android.model.WorksheetTopupData
import com.belritec.android.viewmodel.pricing.SubscriptionDetailViewModel
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class SubscriptionWorksheetPriceDialog(context: Context) : BottomSheetDialog(context) {
    /**
     * Property initializers run in declaration order, so binding exists before the init block uses
     * it.
     */
    private val binding: DialogSubscriptionWorksheetPriceBinding =
        DialogSubscriptionWorksheetPriceBinding.inflate(layoutInflater)
    private var adapter: SubscriptionWorksheetPriceAdapter
    var listener: SubscriptionWorksheetPriceListener? = null

    /**
     * The button is active only when a price is selected and isConnected is true, so a selection
     * made while offline still leaves it inactive here.
     */
    fun setConnectionListener(isConnected: Boolean) {
        binding.btnPurchase.isActive = adapter.selectedWsPrice != null && isConnected
    }

    private fun initViews() {
        binding.rvWorksheetPrice.layoutManager = LinearLayoutManager(context)
        binding.rvWorksheetPrice.adapter = adapter
    }

    @SuppressLint("PrivateResource")
    private fun initEvents() {
        setOnShowListener {
            // Expands the sheet fully on show so the whole list is visible, and clears the frame's
            // background so the layout's own background shows.
            val bottomSheet = findViewById<View>(R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                bottomSheet.setBackgroundColor(
                    ContextCompat.getColor(
                        getContext(),
                        com.belritec.android.R.color.transparent
                    )
                )
            }
        }
        binding.btnPurchase.setOnClickListener {
            // With no selection, the click does nothing and the dialog stays open.
            val selectedWsPrice = adapter.selectedWsPrice ?: return@setOnClickListener
            listener?.onPurchaseClick(selectedWsPrice)
            this.dismiss()
        }
        binding.btnCancel.setOnClickListener { this.dismiss() }
    }

    fun setSubscriptionPriceList(config: SubscriptionDetailViewModel.SubscriptionDialogConfig) {
        binding.tvSubjectTitle.text = config.subjectName
        binding.tvWorksheetRemaining.text = config.creditsRemaining.toString()
        adapter.listData = config.listTopupData
        // The whole list is replaced, so every row is redrawn.
        adapter.notifyDataSetChanged()
    }

    fun interface SubscriptionWorksheetPriceListener {
        fun onPurchaseClick(price: WorksheetTopupData)
    }

    init {
        setContentView(binding.root)
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        window?.setLayout(-1, -2)
        // Transparent window background
        window?.setBackgroundDrawable(ColorDrawable(0))
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        adapter = SubscriptionWorksheetPriceAdapter()
        // Mirrors the adapter's selection state onto the button, writing it only when the value
        // changes.
        adapter.listener = SubscriptionWorksheetPriceAdapter.SubscriptionAdapterEventListener { isSelected: Boolean ->
            if (binding.btnPurchase.isActive != isSelected) {
                binding.btnPurchase.isActive = isSelected
            }
        }
        // Must run after adapter is assigned, since initViews attaches it to the RecyclerView.
        initViews()
        initEvents()
    }
}
