package com.belritec.student.core.database.realm.subscription

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference to RealmSubscription.planDescription. set casts to String?, so writing
 * a non-String value throws.
 */
internal object PlanDescriptionReference : MutablePropertyReference1Impl(RealmSubscription::class.java, "planDescription", "getPlanDescription()Ljava/lang/String;", 0) {

    /**
     * The receiver must be a RealmSubscription, or the cast throws ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as RealmSubscription).planDescription
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RealmSubscription).planDescription = value as String?
    }
}
