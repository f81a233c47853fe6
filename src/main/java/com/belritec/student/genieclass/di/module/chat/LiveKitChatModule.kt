/*
 * Binds the LiveKit chat remote store and repository interfaces to their implementations as
 * application-wide singletons, so one instance of each serves every consumer.
 */
package com.belritec.student.genieclass.di.module.chat

import com.belritec.student.genieclass.datastore.chat.LiveKitChatRemoteDataStore
import com.belritec.student.genieclass.datastore.chat.LiveKitChatRemoteDataStoreImpl
import com.belritec.student.genieclass.repository.chat.LiveKitChatRepository
import com.belritec.student.genieclass.repository.chat.LiveKitChatRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface LiveKitChatModule {

    /**
     * The method names match those in ChatModule; Dagger keys bindings by return type, so the
     * names do not clash.
     */
    @Singleton
    @Binds
    fun bindsChatRemoteStore(
        remote: LiveKitChatRemoteDataStoreImpl
    ): LiveKitChatRemoteDataStore

    @Singleton
    @Binds
    fun bindsChatRepo(
        remote: LiveKitChatRepositoryImpl
    ): LiveKitChatRepository
}
