/*
 * A message view with only the isHeaderLoading flag; as a data class, it is compared by value.
 */
package com.belritec.android.model.microservices.base

data class LoadingIndicatorMessageView(
        val isHeaderLoading : Boolean
) : BaseMessageView() {
}
