/*
 * Binds the LiveLessonLiveKit remote data store interface to its Impl.
 */
package com.belritec.student.genieclass.di.module.livelessonlivekit

import com.belritec.student.genieclass.datastore.livekit.LiveLessonLiveKitRemoteDataStore
import com.belritec.student.genieclass.datastore.livekit.LiveLessonLiveKitRemoteDataStoreImpl
import dagger.Binds
import dagger.Module

@Module
interface LiveLessonLiveKitRemoteModule {

    /**
     * Anything injecting LiveLessonLiveKitRemoteDataStore receives the Impl, which Dagger must be
     * able to construct from its own binding.
     */
    @Binds
    fun bindsRemoteStore(
        remote: LiveLessonLiveKitRemoteDataStoreImpl
    ): LiveLessonLiveKitRemoteDataStore

}
