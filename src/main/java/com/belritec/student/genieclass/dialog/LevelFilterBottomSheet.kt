/*
 * Bottom sheet that lists level filters in a vertical RecyclerView backed by
 * CatalogLevelFilterAdapter. The list, the selected level id and the item callback are properties
 * that read and write the adapter directly, so the adapter holds all of that state. On show, the
 * sheet is sized to 90% of getMaxHeight, and on start it opens fully expanded. The back icon's
 * visibility doubles as the flag that decides whether tapping it dismisses the sheet.
 */
package com.belritec.student.genieclass.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belritec.student.core.view.template.getMaxHeight
import com.belritec.student.genieclass.adapter.CatalogLevelFilterAdapter
import com.belritec.student.genieclass.databinding.LayoutLevelFilterBottomSheetBinding
import com.belritec.student.genieclass.model.livelesson.LevelFilter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.ArrayList

class LevelFilterBottomSheet(
    context: Context,
) : BottomSheetDialog(context) {

    private var binding: LayoutLevelFilterBottomSheetBinding = LayoutLevelFilterBottomSheetBinding.inflate(
        LayoutInflater.from(context),
        null,
        false,
    )
    private var adapter: CatalogLevelFilterAdapter

    init {
        // This inflation replaces the one from the property initializer, and all view access below
        // uses this binding.
        binding = LayoutLevelFilterBottomSheetBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        setCancelable(true)

        adapter = CatalogLevelFilterAdapter()
        binding.rvLevelOptions.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvLevelOptions.adapter = adapter

        // Dismisses only while the icon is shown, since showLeading reads its visibility.
        binding.ivBack.setOnClickListener {
            if (showLeading) {
                dismiss()
            }
        }

        initViews()
    }

    private fun initViews() {
        // Set dialog to almost full screen
        setOnShowListener {
            val bottomSheet = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.apply {
                val params = layoutParams as CoordinatorLayout.LayoutParams
                // For example, a max height of 2000 px gives a 1800 px sheet. The transparent
                // color replaces the sheet container's own background.
                params.height = (getMaxHeight(this@LevelFilterBottomSheet.context) * 0.9).toInt()
                setLayoutParams(params)
                setBackgroundColor(
                    ContextCompat.getColor(
                        this@LevelFilterBottomSheet.context,
                        com.belritec.student.genieclass.R.color.gc_transparent
                    )
                )
            }
        }
    }

    public override fun onStart() {
        super.onStart()

        // Opens expanded, and with skipCollapsed set, dragging down hides the sheet instead of
        // stopping at a collapsed height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed = true
        behavior.isDraggable = true
    }

    var showLeading: Boolean
        get() = binding.ivBack.isVisible
        set(value) {
            binding.ivBack.isVisible = value
        }

    var onBottomSheetCallback: CatalogLevelFilterAdapter.OnItemAction?
        get() = adapter.getOnItemAction()
        set(value) {
            adapter.setOnItemAction(value)
        }

    /**
     * Only assigns the adapter's list; setting selectedLevelId afterwards calls
     * notifyDataSetChanged, which rebinds the rows.
     */
    var listLevel: ArrayList<LevelFilter>
        get() = adapter.listData
        set(value) {
            adapter.listData = value
        }

    var selectedLevelId: String
        get() = adapter.selectedLevelId
        set(value) {
            adapter.selectedLevelId = value
            adapter.notifyDataSetChanged()
        }
}
