/*
 * Exposes RealmSubject's non-null Boolean isImplementJCUI as a companion mutable property
 * reference.
 */
package com.belritec.student.core.database.realm.subject

import kotlin.reflect.KMutableProperty1

internal val RealmSubject.Companion.isImplementJCUI: KMutableProperty1<RealmSubject, Boolean>
    get() {
        return RealmSubject::isImplementJCUI
    }
