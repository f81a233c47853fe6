/*
 * Plain holder of a reaction code, a mine flag and an amount, all defaulted.
 */
package com.belritec.android.model.microservices

data class MessageReactView(
    var code: String = "",
    var hasMine: Boolean = false,
    var amount: Int = 0
)
