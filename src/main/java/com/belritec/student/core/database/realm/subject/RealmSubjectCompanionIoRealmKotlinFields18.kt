/*
 * Exposes RealmSubject's nullable subscription link, typed RealmSubscription from a sibling
 * package, as a companion property reference.
 */
package com.belritec.student.core.database.realm.subject

import com.belritec.student.core.database.realm.subscription.RealmSubscription
import kotlin.reflect.KMutableProperty1

internal val RealmSubject.Companion.subscription: KMutableProperty1<RealmSubject, RealmSubscription?>
    get() {
        return RealmSubject::subscription
    }
