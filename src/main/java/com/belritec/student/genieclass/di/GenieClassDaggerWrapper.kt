/*
 * Builds and caches a single wrapper in the companion object. The first getInstance call copies
 * debugMode into CoreApp, runs CoreApp(app), and only then builds GenieClassComponent from the
 * given Application. Later calls return the cached wrapper and ignore their argument.
 */
package com.belritec.student.genieclass.di

import android.app.Application

import com.belritec.student.core.config.CoreApp
import com.belritec.student.genieclass.di.component.DaggerGenieClassComponent
import com.belritec.student.genieclass.di.component.GenieClassComponent

internal class GenieClassDaggerWrapper private constructor(app: Application) {

    internal var gcComponent: GenieClassComponent

    init {
        gcComponent = DaggerGenieClassComponent.factory().create(app)
    }

    companion object {

        private var instance: GenieClassDaggerWrapper? = null
        /**
         * Read only on the first getInstance call, so setting it afterwards does not reach
         * CoreApp.
         */
        var debugMode = false

        @Synchronized
        fun getInstance(app: Application): GenieClassDaggerWrapper {

            instance?.let {

                return it

            } ?: run {

                CoreApp.debugMode = debugMode

                // Initialise the core module before building this module's component
                CoreApp(app)

                instance = GenieClassDaggerWrapper(app)

                return instance!!
            }
        }

    }

}
