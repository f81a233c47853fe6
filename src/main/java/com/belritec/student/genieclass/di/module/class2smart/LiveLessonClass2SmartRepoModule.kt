/*
 * Binds the Class2Smart remote data store and repository interfaces to their implementations in
 * SingletonComponent, each @Singleton so every injection site receives the same instance for the
 * life of the application.
 */
package com.belritec.student.genieclass.di.module.class2smart

import com.belritec.student.genieclass.datastore.class2smart.Class2SmartRemoteDataStore
import com.belritec.student.genieclass.datastore.class2smart.Class2SmartRemoteDataStoreImpl
import com.belritec.student.genieclass.repository.class2smart.Class2SmartRepository
import com.belritec.student.genieclass.repository.class2smart.Class2SmartRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
interface LiveLessonClass2SmartRepoModule {

    @Singleton
    @Binds
    fun bindsClass2SmartRemote(
        remote: Class2SmartRemoteDataStoreImpl
    ): Class2SmartRemoteDataStore

    /**
     * The interface type is the binding key, so this must be its only binding here.
     */
    @Singleton
    @Binds
    fun bindClass2SmartRepository(
        repo: Class2SmartRepositoryImpl
    ): Class2SmartRepository
}
