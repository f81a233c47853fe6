/*
 * Fills the dictionary view, ignoring a null state or one that is still loading.
 */
package com.belritec.student.geniesmart.presentation.question

/**
 * Show Dictionary
 */
fun QuestionActivity.showDictionary(it: QuestionViewModel.StateDictionary?) {
    if (it == null || it.isLoading) return
    binding.dictionaryView.showContent(it.text, it.dictionary)
}
