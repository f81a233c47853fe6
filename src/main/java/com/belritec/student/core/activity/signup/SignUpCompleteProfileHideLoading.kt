/*
 * Hides the loading illustration and frees the layout space it occupied.
 */
package com.belritec.student.core.activity.signup

import android.view.View

internal fun SignUpCompleteProfileActivity.hideLoadingIllustration() {
    binding.layoutIllustration.root.visibility = View.GONE
}
