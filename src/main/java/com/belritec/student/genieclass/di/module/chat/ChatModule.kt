/*
 * Binds the chat cache store, chat remote store and chat repository interfaces to their
 * implementations in SingletonComponent. Since all three are @Singleton, every consumer in the
 * process shares one cache store and one repository, so cached chat state lives as long as the
 * application.
 */
package com.belritec.student.genieclass.di.module.chat

import com.belritec.student.genieclass.datastore.chat.ChatCacheDataStore
import com.belritec.student.genieclass.datastore.chat.ChatCacheDataStoreImpl
import com.belritec.student.genieclass.datastore.chat.ChatRemoteDataStore
import com.belritec.student.genieclass.datastore.chat.ChatRemoteDataStoreImpl
import com.belritec.student.genieclass.repository.chat.ChatRepository
import com.belritec.student.genieclass.repository.chat.ChatRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface ChatModule {

    @Singleton
    @Binds
    fun bindsChatCacheDataStore(
        cacheStore: ChatCacheDataStoreImpl
    ): ChatCacheDataStore

    @Singleton
    @Binds
    fun bindsChatRemoteStore(
        remote: ChatRemoteDataStoreImpl
    ): ChatRemoteDataStore

    @Singleton
    @Binds
    fun bindsChatRepo(
        remote: ChatRepositoryImpl
    ): ChatRepository
}
