/*
 * Supplies the ViewModelStore of the owner, resolving the Lazy owner only when the store is
 * requested.
 */
package com.belritec.android.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreSupplier(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
            override fun invoke(): ViewModelStore {
                val owner = owner.value
                return owner.viewModelStore
            }
        }
