/*
 * Immutable description of an HTML button's look and click hook, with a factory for a default
 * style: fixed colors, no indicator, no icon, zero icon width, 16 padding each way.
 */
package com.belritec.student.geniesmart.util.htmlBuilder.model

data class HtmlButton(
    val name: String,
    val background: String,
    val shadowBackground: String,
    val isShowIndicator: Boolean,
    val icon: String?,
    val iconWidth: Int,
    val paddingHorizontal: Int,
    val paddingVertical: Int,
    val jsClickListener: String?
) {
    companion object {
        /**
         * Only the label can be chosen here; every other field takes a preset value, so tweak the
         * result with copy().
         */
        fun default(name:String = "") =
            HtmlButton(
                name = name,
                "#F7941E",
                "#E57B41",
                false,
                null,
                0,
                16,
                16,
                null
            )

    }
}
