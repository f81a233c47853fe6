/*
 * Binds the traffic light repository and remote data store interfaces to their implementations.
 */
package com.belritec.student.genieclass.di.module.trafficlight

import com.belritec.student.genieclass.datastore.trafficlight.TrafficLightRemoteDataStore
import com.belritec.student.genieclass.datastore.trafficlight.TrafficLightRemoteDataStoreImpl
import com.belritec.student.genieclass.repository.trafficlight.TrafficLightRepository
import com.belritec.student.genieclass.repository.trafficlight.TrafficLightRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
interface TrafficLightModule {

    /**
     * Consumers inject TrafficLightRepository and receive TrafficLightRepositoryImpl.
     */
    @Binds
    fun bindsTrafficLightRepo(
        repository: TrafficLightRepositoryImpl
    ): TrafficLightRepository

    /**
     * Lets the repository Impl depend on the TrafficLightRemoteDataStore interface rather than the
     * concrete class.
     */
    @Binds
    fun bindsTrafficLightRemoteStore(
        remote: TrafficLightRemoteDataStoreImpl
    ): TrafficLightRemoteDataStore
}
