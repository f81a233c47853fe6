/*
 * Declares a base activity that adds nothing to LocalizationCoreBaseActivity.
 */
package com.belritec.android.activity

import com.belritec.student.core.activity.base.LocalizationCoreBaseActivity

open class BaseActivity: LocalizationCoreBaseActivity()
