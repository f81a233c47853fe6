package app.wrappers

import android.content.Context
import android.text.SpannableStringBuilder
import app.viewstyle.ViewSetting

/**
 * Shared implementation of several small callbacks. [kind] tells which one an instance stands for;
 * the meaning of [context], [settings], [text] and [pending] depends on it.
 */
class CallbackWrapper {
    @JvmField
    val kind: Int

    @JvmField
    val context: Any?

    @JvmField
    val settings: Any?

    @JvmField
    var pending: Any? = null

    @JvmField
    var text: Any? = null

    override fun toString(): String {
        return when (kind) {
            8 -> (text as SpannableStringBuilder).toString()
            else -> super.toString()
        }
    }

    constructor(mContext: Context, mSettings: ViewSetting) {
        kind = 8
        context = mContext
        settings = mSettings
        text = SpannableStringBuilder()
    }
}
