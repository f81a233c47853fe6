/*
 * Returns the view-model store of the lazily held owner, which is looked up at call time, not when
 * this supplier is constructed.
 */
package com.belritec.android.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreSupplierFallback(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
                    override fun invoke(): ViewModelStore {
                        val owner = owner.value
                        return owner.viewModelStore
                    }
                }
