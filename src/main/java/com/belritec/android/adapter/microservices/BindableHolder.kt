/*
 * Lets a row accept any BaseMessageView and leaves the type check to each implementation.
 */
package com.belritec.android.adapter.microservices

import com.belritec.android.model.microservices.base.BaseMessageView

interface BindableHolder {
    fun bind(data: BaseMessageView)
}
