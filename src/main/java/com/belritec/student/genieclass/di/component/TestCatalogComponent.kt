package com.belritec.student.genieclass.di.component

import com.belritec.student.genieclass.activity.GenieClassPageTestActivity
import com.belritec.student.genieclass.di.module.TestCatalogModule as TestCatalogVMModule
import com.belritec.student.genieclass.di.module.ViewModelModule
import dagger.Subcomponent

/**
 * GenieClassPageTestActivity's graph, combining the shared factory binding with
 * TestCatalogVMModule's view model bindings.
 */
@Subcomponent(
    modules = [
        ViewModelModule::class,
        TestCatalogVMModule::class
    ]
)
interface TestCatalogComponent {

    @Subcomponent.Factory
    interface Factory {

        fun create(): TestCatalogComponent

    }

    fun inject(fragment: GenieClassPageTestActivity)

}
