/*
 * Root singleton Dagger graph for the module, built through Factory.create. Its modules supply
 * Firebase clients, coroutine dispatchers, Retrofit API interfaces, a date utility and version
 * strings, and each @Singleton binding is created once per component. Each accessor returns a
 * subcomponent factory whose graph inherits these bindings and adds its own screen modules.
 */
package com.belritec.student.genieclass.di.component

import android.app.Application
import com.belritec.student.genieclass.di.module.BuildModule
import com.belritec.student.genieclass.di.module.CoroutineModule
import com.belritec.student.genieclass.di.module.GenieClassModule
import com.belritec.student.genieclass.di.module.NetworkModule
import com.belritec.student.genieclass.di.module.UtilModule
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        NetworkModule::class,
        CoroutineModule::class,
        GenieClassModule::class,
        UtilModule::class,
        BuildModule::class
    ]
)
internal interface GenieClassComponent {

    @Component.Factory
    interface Factory {
        /**
         * The Application is bound as an instance here, so BuildModule can read it without any
         * module providing it.
         */
        fun create(@BindsInstance application: Application): GenieClassComponent
    }

    fun genieClassCatalogComponent(): GenieClassCatalogComponent.Factory

    fun recordedLessonComponent(): RecordedLessonComponent.Factory

    fun testCatalogComponent(): TestCatalogComponent.Factory

    fun liveLessonWowzaComponent(): LiveLessonWowzaComponent.Factory

    fun liveLessonLiveKitComponent(): LiveLessonLiveKitComponent.Factory

    fun smallLiveClassLiveKitComponent(): SmallLiveLessonLiveKitComponent.Factory

    fun genieClassShowMoreCatalogComponent(): GenieClassShowMoreCatalogComponent.Factory

    fun prePostQuizComponent(): PrePostQuizComponent.Factory

    fun quizReportComponent(): QuizReportComponent.Factory

    fun feedbackComponent(): FeedbackComponent.Factory

}
