/*
 * Defines the root Dagger graph: it merges eight modules, receives the Application when it is
 * built, and exposes a factory for each task subcomponent. Callers first build it through
 * Factory.create, then ask it for a subcomponent factory and call create on that to inject a given
 * activity, fragment, service or worker. Each subcomponent sees every binding of this graph in
 * addition to its own modules.
 */
package com.belritec.android.di.component

import android.app.Application
import com.belritec.android.di.module.ActivityModule
import com.belritec.android.di.module.AdapterModule
import com.belritec.android.di.module.ApiInterfaceModule
import com.belritec.android.di.module.ApplicationModule
import com.belritec.android.di.module.AppsConfigModule
import com.belritec.android.di.module.DatabaseModule
import com.belritec.android.di.module.RetrofitModule
import com.belritec.android.di.module.SupportsModule
import dagger.BindsInstance
import dagger.Component

/**
 * Bindings from all listed modules are merged into one graph, so two modules providing the same
 * type without a qualifier would clash when Dagger generates the graph.
 */
@Component(
        modules = [
            SupportsModule::class,
            AdapterModule::class,
            DatabaseModule::class,
            ActivityModule::class,
            RetrofitModule::class,
            ApiInterfaceModule::class,
            ApplicationModule::class,
            AppsConfigModule::class,
    ],
)
interface AppComponent {

    @Component.Factory
    interface Factory {
        // With @BindsInstance, the Application passed in will be available in the graph
        fun create(@BindsInstance application: Application): AppComponent
    }

    // Factories of the subcomponents built on this graph.
    fun appsConfigTaskComponent(): AppsConfigTaskComponent.Factory
    fun notifSettingTaskComponent(): NotificationSettingTaskComponent.Factory
    fun arenaTaskComponent(): ArenaTaskComponent.Factory
    fun genieAskTaskComponent(): GenieAskTaskComponent.Factory
    fun chatOLTaskComponent(): ChatOLTaskComponent.Factory
    fun zoomTaskComponent(): ZoomTaskComponent.Factory
    fun examResultTaskComponent(): ExamResultTaskComponent.Factory
    fun mainTaskComponent(): MainTaskComponent.Factory
    /**
     * The logout accessor returns the AccountTaskComponent factory, so callers asking for it get
     * that subcomponent's injection targets.
     */
    fun logoutTaskComponent(): AccountTaskComponent.Factory
    fun pricingTaskComponent(): PricingTaskComponent.Factory
    fun subjectTaskComponent(): SubjectTaskComponent.Factory
}
