/*
 * Concrete activity built on MultiSizeActivity; its onCreate override only forwards both bundles
 * to the superclass.
 */
package com.belritec.android.activity

import android.os.Bundle
import android.os.PersistableBundle

class MainActivity : MultiSizeActivity() {

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }
}
