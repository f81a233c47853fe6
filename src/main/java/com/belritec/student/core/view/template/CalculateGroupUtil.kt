/*
 * Exposes display density and screen pixel width and height as Context extensions.
 */
package com.belritec.student.core.view.template

import android.content.Context

val Context.density get() = resources.displayMetrics.density
val Context.maxWidth get() = resources.displayMetrics.widthPixels
val Context.maxHeight get() = resources.displayMetrics.heightPixels
