package com.belritec.student.geniesmart.testutil

import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A Robolectric test over a fresh GsmGraph (app-start JVM: the graph opens the app's Realm). */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
abstract class GsmGraphTest {
    protected val g = GsmGraph()

    @After
    fun closeServer() = g.close()
}
