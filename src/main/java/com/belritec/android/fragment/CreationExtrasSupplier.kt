/*
 * Supplies CreationExtras for view-model creation, preferring the explicit producer, then the lazy
 * owner's default extras, and finally CreationExtras.Empty.
 */
package com.belritec.android.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasSupplier(private val extrasProducer: (() -> CreationExtras)?, private val owner: Lazy<ViewModelStoreOwner>) :
            () -> CreationExtras {
            override fun invoke(): CreationExtras {
                // The owner is resolved only when extrasProducer is null, and an owner without
                // default extras yields Empty.
                return extrasProducer?.invoke() ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
            }
        }
