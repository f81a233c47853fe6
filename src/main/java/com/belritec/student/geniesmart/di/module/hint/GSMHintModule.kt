/*
 * Lets Dagger supply HintRemoteDataStoreImpl wherever HintRemoteDataStore is injected, and this is
 * the module's only binding.
 */
package com.belritec.student.geniesmart.di.module.hint

import com.belritec.student.geniesmart.data.store.remote.HintRemoteDataStore
import com.belritec.student.geniesmart.data.store.remote.HintRemoteDataStoreImpl
import dagger.Binds
import dagger.Module

@Module
interface GSMHintModule {

    @Binds
    fun bindHintRemoteDataSource(remote: HintRemoteDataStoreImpl): HintRemoteDataStore
}
