/*
 * Builds a single process-wide GenieSmart Dagger component on first request. Before building it,
 * it configures CoreApp and opens the Realm database, and it reuses that component for every later
 * call.
 */
package com.belritec.student.geniesmart.di

import android.app.Application

import com.belritec.student.core.config.CoreApp
import com.belritec.student.geniesmart.data.store.local.realm.GSMRealmDb
import com.belritec.student.geniesmart.di.component.DaggerGenieSmartComponent
import com.belritec.student.geniesmart.di.component.GenieSmartComponent

class GenieSmartDaggerWrapper private constructor(application: Application) {

    internal val genieSmartComponent: GenieSmartComponent = DaggerGenieSmartComponent.factory()
        .create(application)

    companion object {
        private var instance: GenieSmartDaggerWrapper? = null
        // Only read during the first getInstance call, so setting it after the instance exists has
        // no effect on CoreApp.
        var debugMode: Boolean = false

        @Synchronized
        fun getInstance(application: Application): GenieSmartDaggerWrapper {
            // Setup runs once under the lock, so a later call with a different Application still
            // returns the first instance.
            if (instance != null) {
                return instance!!
            }

            // The debug flag is copied before CoreApp is created. The database is opened before
            // the component is built.
            CoreApp.debugMode = debugMode
            CoreApp(application)
            GSMRealmDb.openRealmDB(application)
            instance = GenieSmartDaggerWrapper(application)
            return instance!!
        }
    }
}
