/*
 * Reads and writes GenieSmartAccessEntity.isCanAttempt through one singleton property reference
 * whose signature string names the Boolean getter.
 */
package com.belritec.student.core.database.realm.subject

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CanAttemptFieldReference : MutablePropertyReference1Impl(
    GenieSmartAccessEntity::class.java,
    "isCanAttempt",
    "isCanAttempt()Z",
    0
) {
    override fun get(instance: Any?): Any? {
        return (instance as GenieSmartAccessEntity).isCanAttempt
    }

    /**
     * A non-entity instance, or a value that is null or not Boolean, fails its cast with
     * ClassCastException.
     */
    override fun set(instance: Any?, value: Any?) {
        (instance as GenieSmartAccessEntity).isCanAttempt = value as Boolean
    }
}
