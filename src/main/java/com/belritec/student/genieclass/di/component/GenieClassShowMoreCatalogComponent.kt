/*
 * Declares the subcomponent that GenieClassComponent hands out for ShowMoreCatalogActivity.
 * Callers get its Factory from genieClassShowMoreCatalogComponent(), call create() with no
 * arguments, then inject the activity.
 */
package com.belritec.student.genieclass.di.component

import com.belritec.student.genieclass.activity.ShowMoreCatalogActivity
import com.belritec.student.genieclass.di.module.catalog.GenieClassShowMoreCatalogModule
import com.belritec.student.genieclass.di.module.ViewModelModule
import dagger.Subcomponent

/**
 * ShowMoreCatalogActivity's graph: the shared view model factory binding plus
 * GenieClassShowMoreCatalogModule's view models.
 */
@Subcomponent(
    modules = [
        ViewModelModule::class,
        GenieClassShowMoreCatalogModule::class
    ]
)
interface GenieClassShowMoreCatalogComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): GenieClassShowMoreCatalogComponent
    }

    fun inject(activity: ShowMoreCatalogActivity)

}
