/*
 * Casts whatever ownerProducer returns to ViewModelStoreOwner on every call, and any other result
 * fails with ClassCastException.
 */
package com.belritec.android.fragment

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerWrapperFallback(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
                @Suppress("UNCHECKED_CAST")
                override fun invoke(): ViewModelStoreOwner =
                    ownerProducer() as ViewModelStoreOwner
            }
