/*
 * Passes a hint resource to the hint dialog only while that dialog exists and is showing, and
 * otherwise drops the update.
 */
package com.belritec.student.geniesmart.presentation.question

import com.belritec.student.geniesmart.di.module.Resource
import com.belritec.student.geniesmart.domain.model.Hint

/**
 * Show Dialog
 */
fun QuestionActivity.showHintDialog(resource: Resource<Hint>?) {
    if (mHintDialog == null || !mHintDialog!!.isShowing) return
    mHintDialog?.setContent(resource!!)
}
