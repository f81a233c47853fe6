/*
 * Exposes the IO, Main and Default dispatchers from kotlinx.coroutines as @Singleton bindings.
 * Each provider returns the shared Dispatchers object rather than creating a new dispatcher.
 */
package com.belritec.student.genieclass.di.module

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
object CoroutineModule {

    @Provides
    @Singleton
    fun provideIODispatcher() = Dispatchers.IO

    @Provides
    @Singleton
    fun provideMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    @Provides
    @Singleton
    fun provideDefaultDispatcher() = Dispatchers.Default

}
