/*
 * Creates view models from a Dagger map of class to Provider. It tries an exact key first, then
 * the first key that is a subtype of the requested class, and throws IllegalArgumentException if
 * neither matches.
 */
package com.belritec.student.genieclass.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class GcViewModelFactory @Inject constructor(
    private val creators: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        var creator: Provider<ViewModel>? = creators[modelClass]

        if (creator == null) {

            // Map iteration order decides which entry wins when several keys are subtypes of
            // modelClass.
            for ((key, value) in creators) {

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

            @Suppress("UNCHECKED_CAST")
            return creator.get() as T

        } catch (e: Exception) {

            // Wraps any failure from the provider or the cast in a RuntimeException, keeping the
            // original as its cause.
            throw RuntimeException(e)

        }

    }

}
