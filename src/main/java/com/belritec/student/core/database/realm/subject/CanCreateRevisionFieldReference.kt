/*
 * Reads and writes GenieSmartAccessEntity.isCanCreateRevision through one singleton property
 * reference whose signature string names the Boolean getter.
 */
package com.belritec.student.core.database.realm.subject

import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object CanCreateRevisionFieldReference : MutablePropertyReference1Impl(
    GenieSmartAccessEntity::class.java,
    "isCanCreateRevision",
    "isCanCreateRevision()Z",
    0
) {
    override fun get(instance: Any?): Any? {
        return (instance as GenieSmartAccessEntity).isCanCreateRevision
    }

    /**
     * A non-entity instance, or a value that is null or not Boolean, fails its cast before
     * anything is assigned.
     */
    override fun set(instance: Any?, value: Any?) {
        (instance as GenieSmartAccessEntity).isCanCreateRevision = value as Boolean
    }
}
