package com.belritec.student.core.database.realm.subscription

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference to RealmSubscription.expiryDate. set casts to String?, so a non-null, non-String
 * value throws.
 */
internal object ExpiryDateReference : MutablePropertyReference1Impl(RealmSubscription::class.java, "expiryDate", "getExpiryDate()Ljava/lang/String;", 0) {

    /**
     * The receiver must be a RealmSubscription, or the cast throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmSubscription).expiryDate
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmSubscription).expiryDate = value as String?
    }
}
