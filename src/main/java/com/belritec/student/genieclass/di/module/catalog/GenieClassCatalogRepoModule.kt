/*
 * Binds the catalog remote data store and catalog repository interfaces to their implementations
 * as application-wide singletons. The module is internal, so it is visible only inside its own
 * Kotlin module, while Hilt still installs it into SingletonComponent.
 */
package com.belritec.student.genieclass.di.module.catalog

import com.belritec.student.genieclass.datastore.catalog.GenieClassCatalogRemoteDataStore
import com.belritec.student.genieclass.datastore.catalog.GenieClassCatalogRemoteDataStoreImpl
import com.belritec.student.genieclass.repository.catalog.GenieClassCatalogRepository
import com.belritec.student.genieclass.repository.catalog.GenieClassCatalogRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal interface GenieClassCatalogRepoModule {

    @Singleton
    @Binds
    fun bindsGenieClassCatalogRemoteStore(
        remote: GenieClassCatalogRemoteDataStoreImpl
    ): GenieClassCatalogRemoteDataStore

    /**
     * The interface is the binding key, so only one GenieClassCatalogRepository binding may exist
     * in SingletonComponent.
     */
    @Singleton
    @Binds
    fun bindsGenieClassCatalogRepo(
        remote: GenieClassCatalogRepositoryImpl
    ): GenieClassCatalogRepository
}
