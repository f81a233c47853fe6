package utils

import android.content.Context
import dimension.DimensionUtils

// This length in dp as px on the context's screen
fun Int.px(context: Context): Int = DimensionUtils.dpToPx(this, context)

// A length in dp as px on this context's screen
fun Context.toPx(dp: Float): Float = DimensionUtils.dimenToPxFloat(this, dp)
