/*
 * Root Dagger graph of the core module, built by Factory.create with the Application bound as an
 * instance. It exposes a factory for each feature subcomponent.
 */
package com.belritec.student.core.di.component

import android.app.Application
import dagger.BindsInstance
import dagger.Component

/**
 * No modules are listed, so the only binding this graph declares itself is the Application passed
 * to the factory.
 */
@Component (
        modules =
        [
        ]
)
interface CoreComponent {
    // Factories for core Dagger components
    fun sampleComponent(): SampleMainComponent.Factory
    fun authTokenComponent(): AuthTokenComponent.Factory
    fun notificationComponent(): NotificationComponent.Factory
    fun notificationSettingsComponent(): NotificationSettingsComponent.Factory
    fun accountComponent(): AccountComponent.Factory
    fun changeLanguageComponent(): ChangeLanguageComponent.Factory
    fun timeComponent(): TimeComponent.Factory

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance application: Application): CoreComponent
    }
}
