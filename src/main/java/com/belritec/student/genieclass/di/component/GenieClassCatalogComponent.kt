/*
 * Subcomponent that injects GenieClassCatalogFragment from the shared view model factory binding
 * and GenieClassCatalogModule. Its Factory comes from
 * GenieClassComponent.genieClassCatalogComponent(), and create() takes no arguments.
 */
package com.belritec.student.genieclass.di.component

import com.belritec.student.genieclass.di.module.catalog.GenieClassCatalogModule
import com.belritec.student.genieclass.di.module.ViewModelModule
import com.belritec.student.genieclass.fragment.GenieClassCatalogFragment
import dagger.Subcomponent

@Subcomponent(
    modules = [
        ViewModelModule::class,
        GenieClassCatalogModule::class
    ]
)
interface GenieClassCatalogComponent {

    @Subcomponent.Factory
    interface Factory {

        fun create(): GenieClassCatalogComponent

    }

    fun inject(fragment: GenieClassCatalogFragment)

}
