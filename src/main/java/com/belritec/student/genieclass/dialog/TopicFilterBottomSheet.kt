package com.belritec.student.genieclass.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.belritec.student.core.view.template.getMaxHeight
import com.belritec.student.genieclass.R
import com.belritec.student.genieclass.adapter.CatalogTopicFilterAdapter
import com.belritec.student.genieclass.databinding.LayoutTopicFilterBottomSheetBinding
import com.belritec.student.genieclass.model.recordedlesson.TopicItem
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Searchable topic list. It keeps the full list in topics and the current filter result in
 * searchedTopics.
 */
class TopicFilterBottomSheet(context: Context) : BottomSheetDialog(context) {

    private var binding = LayoutTopicFilterBottomSheetBinding.inflate(
        LayoutInflater.from(context)
    )

    var onBottomSheetCallback: CatalogTopicFilterAdapter.OnItemAction?
        get() = adapter.getOnItemAction()
        set(value) {
            adapter.setOnItemAction(value)
        }

    /**
     * The setter rebinds the whole list so the selection highlight moves.
     */
    var selectedTopicId: String
        get() = adapter.selectedTopicId
        set(value) {
            adapter.selectedTopicId = value
            adapter.notifyDataSetChanged()
        }

    private val adapter : CatalogTopicFilterAdapter

    private var topics = listOf<TopicItem>()
    private var searchedTopics = listOf<TopicItem>()

    init {
        binding = LayoutTopicFilterBottomSheetBinding.inflate(
            LayoutInflater.from(context)
        )
        setContentView(binding.root)
        setCancelable(true)
        // The keyboard is laid over the fixed-height sheet and does not resize it.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        adapter = CatalogTopicFilterAdapter()

        initViews()
        initEvents()

    }

    private fun initViews() {
        binding.rvLevelOptions.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvLevelOptions.adapter = adapter
        val bottomSheet = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let {
            val layoutParam =
                bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
            // The sheet height is fixed at 90% of getMaxHeight. For example, 2000px gives 1800px.
            val maxScrollViewHeight = context.getMaxHeight() * 0.9
            layoutParam.height = maxScrollViewHeight.toInt()
            bottomSheet.layoutParams = layoutParam
            it.setBackgroundColor(ContextCompat.getColor(context, R.color.gc_transparent))

        }
    }

    private fun hideEmptyState(){
        binding.rvLevelOptions.visibility = View.VISIBLE
        binding.layoutEmptyState.visibility = View.GONE
    }

    private fun initEvents() {
        binding.ivBack.setOnClickListener { onCloseClicked(this, it) }
        binding.ivClose.setOnClickListener { onSearchClicked(this, it) }
        binding.etSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Filters on every edit. When the field becomes empty, the box is also reset and the
            // list scrolled to the top.
            override fun afterTextChanged(s: Editable?) {
                searchTopics(s.toString().trim())
                if (s.isNullOrEmpty()){
                    refreshView()
                }
            }

        })
        binding.etSearch.setOnEditorActionListener { v, actionId, event -> onEditorAction(this, v, actionId, event) }
    }

    private var latestKeyword = ""
    private fun searchTopics(keyword: String){
        latestKeyword = keyword
        val searchedData =
            if (keyword.isNotEmpty())
            // Case-insensitive substring match. Topics with a null name never match a non-empty
            // keyword.
            topics.filter { it.topicName?.contains(other = keyword,ignoreCase = true) == true }
            else
                topics

        this@TopicFilterBottomSheet.searchedTopics = searchedData
        adapter.topics = searchedData
        adapter.notifyDataSetChanged()

        // The empty state shows only when a non-empty keyword finds nothing. An empty topic list
        // with no keyword just shows an empty list.
        if (this@TopicFilterBottomSheet.searchedTopics.isEmpty() && keyword.isNotEmpty()){
            showEmptyState()
        }else{
            hideEmptyState()
        }

        // ivClose works as a clear button and is hidden while there is no keyword.
        binding.ivClose.visibility = if (keyword.isEmpty()) View.INVISIBLE else View.VISIBLE
    }

    private fun showEmptyState(){
        binding.rvLevelOptions.visibility = View.GONE
        binding.layoutEmptyState.visibility = View.VISIBLE
    }

    /**
     * Skipping the collapsed state means a drag down hides the sheet and does not stop halfway.
     */
    override fun onStart() {
        super.onStart()
        val behavior = behavior
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.isSkipCollapsed = true
        behavior.isDraggable = true
    }

    fun setTopics(data: ArrayList<TopicItem>?){
        // Both lists are copies, so later changes to the caller's list do not affect the filter.
        this.topics = data?.toList() ?: emptyList()
        this.searchedTopics = data?.toList() ?: emptyList()
        adapter.topics = searchedTopics
        // The selection is reset whenever the topics are replaced, and the assignment also rebinds
        // the adapter.
        selectedTopicId = ""
        refreshView()
    }

    private fun refreshView() {
        latestKeyword = ""
        // If there was text, clearing it fires the watcher, which restores the full list through
        // searchTopics.
        binding.etSearch.text.clear()
        binding.ivClose.visibility = View.INVISIBLE
        binding.rvLevelOptions.scrollToPosition(0)
    }

    override fun dismiss() {
        // Clears the search on close, so reopening shows the unfiltered list.
        refreshView()
        super.dismiss()
    }

     companion object {

         @JvmStatic
         fun onEditorAction(sheet: TopicFilterBottomSheet, v: TextView?, actionId: Int, key: KeyEvent?): Boolean {
             // Only GO triggers a search, and it is skipped if the text matches the last keyword.
             // True is returned for every action, so no default editor handling runs.
             if (actionId == EditorInfo.IME_ACTION_GO){
                 if (sheet.latestKeyword != sheet.binding.etSearch.text.toString()){
                        sheet.searchTopics(sheet.binding.etSearch.text.toString().trim())
                 }
            }
             return true
        }

         @JvmStatic
        fun onCloseClicked(sheet: TopicFilterBottomSheet, view: View?) {
            sheet.dismiss()
        }

         @JvmStatic
        fun onSearchClicked(sheet: TopicFilterBottomSheet, view: View?) {

             // A field that is empty or holds only spaces is left as it is.
             val currentKeyword = sheet.binding.etSearch.text.trim()
             if (currentKeyword.isEmpty()) return
             sheet.refreshView()
        }

    }


}
