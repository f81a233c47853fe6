/*
 * Wraps a list of slow-mode settings, which defaults to null rather than empty.
 */
package com.belritec.android.model.microservices

import java.util.ArrayList

data class MySlowModeSettingResponse (
    var settings: ArrayList<MySlowModeSetting>? = null
)
