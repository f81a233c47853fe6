/*
 * Binds the pre/post quiz repository and remote data store interfaces to their implementations,
 * without any ViewModel map entries.
 */
package com.belritec.student.genieclass.di.module.prepostquiz

import com.belritec.student.genieclass.datastore.prepostquiz.PrePostQuizRemoteDataStore
import com.belritec.student.genieclass.datastore.prepostquiz.PrePostQuizRemoteDataStoreImpl
import com.belritec.student.genieclass.repository.prepostquiz.PrePostQuizRepository
import com.belritec.student.genieclass.repository.prepostquiz.PrePostQuizRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
interface PrePostQuizRepoModule {

    /**
     * PrePostQuizModule repeats this binding and the next, so only one of the two modules can be
     * installed in a given component.
     */
    @Binds
    fun bindsPrePostQuizRepo(
        repository: PrePostQuizRepositoryImpl
    ): PrePostQuizRepository

    @Binds
    fun bindsPrePostQuizRemoteStore(
        remote: PrePostQuizRemoteDataStoreImpl
    ): PrePostQuizRemoteDataStore
}
