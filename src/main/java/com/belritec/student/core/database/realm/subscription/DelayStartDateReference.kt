package com.belritec.student.core.database.realm.subscription

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference to RealmSubscription.delayStartDate. set casts to String?, so a
 * non-String value throws.
 */
internal object DelayStartDateReference : MutablePropertyReference1Impl(RealmSubscription::class.java, "delayStartDate", "getDelayStartDate()Ljava/lang/String;", 0) {

    /**
     * The receiver must be a RealmSubscription, or the cast throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmSubscription).delayStartDate
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmSubscription).delayStartDate = value as String?
    }
}
