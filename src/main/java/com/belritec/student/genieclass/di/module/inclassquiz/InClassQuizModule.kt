/*
 * Binds the in-class quiz remote store and repository interfaces to their implementations in
 * SingletonComponent. Neither binding is scoped, so every injection site receives a new instance
 * unless the implementation class carries its own scope.
 */
package com.belritec.student.genieclass.di.module.inclassquiz

import com.belritec.student.genieclass.datastore.inclassquiz.InClassQuizRemoteDataStore
import com.belritec.student.genieclass.datastore.inclassquiz.InClassQuizRemoteDataStoreImpl
import com.belritec.student.genieclass.repository.inclassquiz.InClassQuizRepository
import com.belritec.student.genieclass.repository.inclassquiz.InClassQuizRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
interface InClassQuizModule {

    @Binds
    fun bindsInClassQuizRemoteStore(
        remote: InClassQuizRemoteDataStoreImpl
    ): InClassQuizRemoteDataStore

    /**
     * Unscoped, so every repository instance gets a freshly resolved remote store.
     */
    @Binds
    fun bindsInClassQuizRepo(
        repository: InClassQuizRepositoryImpl
    ): InClassQuizRepository
}
