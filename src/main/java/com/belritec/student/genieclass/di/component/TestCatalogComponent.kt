/*
 * Defines the graph that GenieClassComponent.testCatalogComponent() creates. Callers build it with
 * create() and pass a GenieClassPageTestActivity to inject.
 */
package com.belritec.student.genieclass.di.component

import com.belritec.student.genieclass.activity.GenieClassPageTestActivity
import com.belritec.student.genieclass.di.module.TestCatalogModule
import com.belritec.student.genieclass.di.module.ViewModelModule
import dagger.Subcomponent

/**
 * GenieClassPageTestActivity's graph, combining the shared factory binding with
 * TestCatalogModule's view model bindings.
 */
@Subcomponent(
    modules = [
        ViewModelModule::class,
        TestCatalogModule::class
    ]
)
interface TestCatalogComponent {

    @Subcomponent.Factory
    interface Factory {

        fun create(): TestCatalogComponent

    }

    /**
     * The parameter is named fragment but takes an activity, and Dagger matches injection methods
     * on the type only.
     */
    fun inject(fragment: GenieClassPageTestActivity)

}
