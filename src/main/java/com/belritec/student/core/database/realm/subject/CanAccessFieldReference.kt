/*
 * Reads and writes GenieSmartAccessEntity.isCanAccess through one singleton property reference
 * whose signature string names the Boolean getter.
 */
package com.belritec.student.core.database.realm.subject

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CanAccessFieldReference : MutablePropertyReference1Impl(
    GenieSmartAccessEntity::class.java,
    "isCanAccess",
    "isCanAccess()Z",
    0
) {
    override fun get(instance: Any?): Any? {
        return (instance as GenieSmartAccessEntity).isCanAccess
    }

    /**
     * Throws ClassCastException unless instance is the entity and value is a non-null Boolean.
     */
    override fun set(instance: Any?, value: Any?) {
        (instance as GenieSmartAccessEntity).isCanAccess = value as Boolean
    }
}
