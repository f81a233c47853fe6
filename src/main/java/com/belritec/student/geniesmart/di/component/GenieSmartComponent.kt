/*
 * Root singleton-scoped Dagger graph for GenieSmart, built from the Application and
 * GenieSmartModule. It hands out factories for the five screen-level subcomponents, which inherit
 * its bindings.
 */
package com.belritec.student.geniesmart.di.component

import android.app.Application

import com.belritec.student.geniesmart.di.module.GenieSmartModule

import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(modules = [GenieSmartModule::class])
interface GenieSmartComponent {

    @Component.Factory
    interface Factory {
        /**
         * The Application is bound as an instance, so providers such as providesRealm can receive
         * it without a module method.
         */
        fun create(@BindsInstance application: Application): GenieSmartComponent
    }

    fun sampleComponent(): GSMSampleComponent.Factory
    fun topicComponent(): GSMTopicComponent.Factory
    fun worksheetComponent(): GSMWorksheetComponent.Factory
    fun badgeComponent(): GSMBadgeComponent.Factory
    fun questionComponent(): GSMQuestionComponent.Factory
}
