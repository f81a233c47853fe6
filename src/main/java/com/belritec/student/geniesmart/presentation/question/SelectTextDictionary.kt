/*
 * Places the dictionary view at a selected word, shows its loading state and asks the view model
 * to look the word up.
 */
package com.belritec.student.geniesmart.presentation.question

internal fun QuestionActivity.selectTextDictionary(top: Int, bottom: Int, left: Int, text: String) {
    // The top and bottom are shifted down by the header's height; for example, a header of 120 and
    // a top of 40 give 160.
    val newTop = binding.headerView.height + top
    val newBottom = binding.headerView.height + bottom
    val swipeRefreshHeight = binding.swipeRefresh.measuredHeight
    binding.dictionaryView.setPosition(left, newTop, newBottom, swipeRefreshHeight)
    binding.dictionaryView.showLoading()
    questionVM.getDictionary(text)
}
