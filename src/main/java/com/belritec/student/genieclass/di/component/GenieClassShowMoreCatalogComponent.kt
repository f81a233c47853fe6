package com.belritec.student.genieclass.di.component

import com.belritec.student.genieclass.activity.ShowMoreCatalogActivity
import com.belritec.student.genieclass.di.module.catalog.GenieClassShowMoreCatalogModule as GenieClassShowMoreVMModule
import com.belritec.student.genieclass.di.module.ViewModelModule
import dagger.Subcomponent

/**
 * ShowMoreCatalogActivity's graph: the shared view model factory binding plus
 * GenieClassShowMoreVMModule's view models.
 */
@Subcomponent(
    modules = [
        ViewModelModule::class,
        GenieClassShowMoreVMModule::class
    ]
)
interface GenieClassShowMoreCatalogComponent {

    @Subcomponent.Factory
    interface Factory {
        fun create(): GenieClassShowMoreCatalogComponent
    }

    fun inject(activity: ShowMoreCatalogActivity)

}
