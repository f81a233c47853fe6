/*
 * Hands out the standard Default, IO and Main coroutine dispatchers so code can receive its
 * threading through injection instead of naming Dispatchers directly.
 */
package com.belritec.android.di.module

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

@Module
object CoroutineModule {

    @Provides
    fun provideDefaultDispatcher() : CoroutineDispatcher {
        return Dispatchers.Default
    }

    @Provides
    fun provideIODispatcher() : CoroutineDispatcher {
        return Dispatchers.IO
    }

    @Provides
    fun provideMainDispatcher() : CoroutineDispatcher {
        return Dispatchers.Main
    }
}
