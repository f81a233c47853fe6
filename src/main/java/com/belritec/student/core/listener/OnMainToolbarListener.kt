package com.belritec.student.core.listener

import com.belritec.student.core.database.realm.subject.RealmSubject

/**
 * All callbacks default to no-ops, so an implementer that skips search silently ignores typed
 * keys.
 */
interface OnMainToolbarListener {
    fun selectSubject(realmSubject: RealmSubject) {
        //default implementation of interface
    }

    fun customIconClicked() {
        //default implementation of interface
    }

    fun notificationClicked() {
        //default implementation of interface
    }

    fun search(key : String) {
        //default implementation of interface
    }

    fun filterClicked() {
        //default implementation of interface
    }
}
