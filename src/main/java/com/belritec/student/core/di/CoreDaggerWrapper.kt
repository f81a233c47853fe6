/*
 * Keeps one process-wide CoreDaggerWrapper whose coreComponent is built from the Application when
 * the wrapper is constructed.
 */
package com.belritec.student.core.di

import android.app.Application
import com.belritec.student.core.config.CoreApp
import com.belritec.student.core.database.realm.CoreRealmDB
import com.belritec.student.core.di.component.CoreComponent
import com.belritec.student.core.di.component.DaggerCoreComponent

/**
 * Wrapper class to launch the Dagger Component
 */
class CoreDaggerWrapper private constructor(app: Application) {
    companion object {
        private lateinit var instance: CoreDaggerWrapper

        /**
         * Synchronized so that concurrent first calls create only one instance. Later calls return
         * that instance and ignore their app argument. On the first call the order is: construct
         * the wrapper (building coreComponent), run CoreApp(app), then open the Realm database.
         */
        @Synchronized
        fun getInstance(app: Application): CoreDaggerWrapper {
            if (::instance.isInitialized) {
                return instance
            }
            instance = CoreDaggerWrapper(app)
            CoreApp(app)
            CoreRealmDB.openRealmDB()
            return instance
        }
    }

    internal var coreComponent: CoreComponent = DaggerCoreComponent.factory().create(app)
}
