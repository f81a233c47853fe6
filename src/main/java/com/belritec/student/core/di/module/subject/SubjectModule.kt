/*
 * Maps the subject feature's repository, local data store and remote data store interfaces to
 * their implementations for Dagger. No view model is bound here.
 */
package com.belritec.student.core.di.module.subject

import com.belritec.student.core.datastore.subject.SubjectLocalDataStore
import com.belritec.student.core.datastore.subject.SubjectLocalDataStoreImpl
import com.belritec.student.core.datastore.subject.SubjectRemoteDataStore
import com.belritec.student.core.datastore.subject.SubjectRemoteDataStoreImpl
import com.belritec.student.core.repository.subject.SubjectRepository
import com.belritec.student.core.repository.subject.SubjectRepositoryImpl

import dagger.Binds
import dagger.Module

@Module
interface SubjectModule {
    /**
     * Listed before the stores it may depend on, which is harmless because Dagger resolves each
     * binding by type and not by order.
     */
    @Binds
    fun bindRepository(
        repo: SubjectRepositoryImpl
    ): SubjectRepository

    @Binds
    fun bindSubjectLocalDataStore(
        local: SubjectLocalDataStoreImpl
    ): SubjectLocalDataStore

    @Binds
    fun bindsSubjectRemoteStore(
        remote: SubjectRemoteDataStoreImpl
    ): SubjectRemoteDataStore
}
