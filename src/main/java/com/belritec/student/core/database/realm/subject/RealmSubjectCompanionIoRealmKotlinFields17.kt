/*
 * Exposes RealmSubject's nullable bubbleAccess property as a mutable property reference on the
 * companion.
 */
package com.belritec.student.core.database.realm.subject

import kotlin.reflect.KMutableProperty1

internal val RealmSubject.Companion.bubbleAccess: KMutableProperty1<RealmSubject, BubbleAccessEntity?>
    get() {
        return RealmSubject::bubbleAccess
    }
