/*
 * ViewModel factory that looks up the requested class in a Dagger-supplied map of providers and
 * obtains the instance from the matching provider.
 */
package com.belritec.student.core.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class CoreViewModelFactory @Inject constructor(private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>) :
    ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<ViewModel>? = creators[modelClass]
        if (creator == null) {
            for ((key, value) in creators) {
                // Fallback when no exact key exists: it takes the first entry whose key is a
                // subtype of the requested class, in map iteration order.
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }

        if (creator == null) {
            throw IllegalArgumentException("Unknown model class: $modelClass")
        }

        try {
            return creator.get() as T
        } catch (e: Exception) {
            // Any exception thrown while the provider builds the ViewModel is rethrown wrapped in
            // a RuntimeException.
            throw RuntimeException(e)
        }
    }
}
