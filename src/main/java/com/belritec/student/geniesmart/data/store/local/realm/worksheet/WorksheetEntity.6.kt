@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import realm.mutable.i_2
import androidx.datastore.preferences.protobuf.a
import com.belritec.student.core.database.realm.fixedschedule.FixedScheduleUtils
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.q_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import mb.g_2
import ob.b2_2

/**
 * Each setter below works in two modes. With no object reference it only stores the value in the
 * Kotlin backing field. With one, it writes the value through the native layer and leaves the
 * backing field unchanged.
 */
open class WorksheetEntity : i_2, b2_2 {
    
    
    /**
     * Nullable. On an object with a reference, setting null takes the null branch below instead of
     * a numeric branch.
     */
    var timedWsTimeTaken: Int? = null
        set(value) {
            // Read once, so the null test and every later use see the same reference.
            val realmObjectRef = io_realm_kotlin_objectReference
            if (realmObjectRef == null) {
                // Without a reference there is no key lookup, no primary-key check and no native
                // call.
                field = value
            } else {
                // The Int is widened to Long before dispatch, which never changes the number: 90
                // becomes 90L and Int.MAX_VALUE stays 2147483647L. A null input stays null.
                val cachedValue: Any? = value?.toLong()
                
                // Called first on every set that has a reference, before the property lookup and
                // before any write.
                realmObjectRef.d()
                // The lookup uses the literal property name, so this string has to match the name
                // the schema registers for this field.
                val propertyInfo = realmObjectRef.l("timedWsTimeTaken")
                val key = propertyInfo.d
                val realmClass: ub.a =
                    realmObjectRef.H
                val primaryKeyProperty = realmClass.f
                // Null when the class has no primary key. In that case the check below is skipped
                // and the write always goes ahead.
                val primaryKeyCheck =
                    primaryKeyProperty?.let {
                        q_2(primaryKeyProperty.d)
                    }
                // Rejects the write when this property's key equals the class primary key, so this
                // setter can never change a primary key.
                if (primaryKeyCheck != null &&
                    q_2.a(key, primaryKeyCheck)
                ) {
                    // The !! throws NullPointerException if the key cannot be resolved back to a
                    // property, and it does so before the message is built.
                    val primaryKeyName =
                        realmClass.a(primaryKeyCheck.a)!!.b
                    // The message is "Cannot update primary key property '", then
                    // realmObjectRef.z, a dot, the key name and a closing quote.
                    throw IllegalArgumentException(
                        a.u(
                            StringBuilder("Cannot update primary key property '"),
                            realmObjectRef.z,
                            '.',
                            primaryKeyName,
                            '\'',
                        ),
                    )
                }
                val realmUpdatePolicy = g_2.ALL
                val scope = a.f()
                val pointer = realmObjectRef.G
                
                // The branch is chosen by the runtime type of the widened value. A non-null Int
                // arrives here as a Long, and null arrives only from a null input.
                when (cachedValue) {
                    null -> {
                        // Null is written as an explicit value rather than skipped, so the stored
                        // field is cleared.
                        val inserted =
                            FixedScheduleUtils.toRealmValueFromNull(
                                scope,
                                realmObjectRef,
                                "obj",
                                "transport",
                            )
                        // Throws ClassCastException if the pointer is not a LongPointerWrapper.
                        val objectPtr = (pointer as LongPointerWrapper).ptr
                        // Reads j0_2.a ahead of the native call.
                        j0_2.a
                        // Every branch ends with this same native call, using the key found above
                        // and the value built in the shared scope.
                        realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(inserted), inserted, false)
                    }
    
                    is String -> {
                        val inserted =
                            a.l(
                                scope,
                                cachedValue,
                                realmObjectRef,
                                "obj",
                                "transport",
                            )
                        val objectPtr = (pointer as LongPointerWrapper).ptr
                        // Reads j0_2.a ahead of the native call.
                        j0_2.a
                        realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(inserted), inserted, false)
                    }
    
                    is ByteArray -> {
                        val inserted =
                            a.n(
                                scope,
                                cachedValue,
                                realmObjectRef,
                                "obj",
                                "transport",
                            )
                        val objectPtr = (pointer as LongPointerWrapper).ptr
                        // Reads j0_2.a ahead of the native call.
                        j0_2.a
                        realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(inserted), inserted, false)
                    }
    
                    else -> {
                        // A widened Int, e.g. 45L, is written from here.
                        val inserted =
                            a.k(
                                scope,
                                cachedValue,
                                realmObjectRef,
                                "obj",
                                "transport",
                            )
                        val objectPtr = (pointer as LongPointerWrapper).ptr
                        // Reads j0_2.a ahead of the native call.
                        j0_2.a
                        realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(inserted), inserted, false)
                    }
                }
                // Runs after whichever branch wrote the value, and only after the primary-key
                // check has passed.
                scope.h()
            }
        }
    
    /**
     * Non-nullable with a default of 0. The when below has no null branch because value.toLong()
     * cannot return null.
     */
    var totalAnswerNotVerified: Int = 0
        set(value) {
            // Same two-mode rule as the other setters: no reference means only the backing field
            // changes.
            val realmObjectRef = io_realm_kotlin_objectReference
            if (realmObjectRef == null) {
                field = value
            } else {
                // Widening keeps the value exactly, e.g. 3 becomes 3L, so a count written here
                // reads back as the same number.
                val cachedValue: Any = value.toLong()
                
                realmObjectRef.d()
                // The name must match the schema's name for this field, or the lookup fails before
                // anything is written.
                val propertyInfo = realmObjectRef.l("totalAnswerNotVerified")
                val key = propertyInfo.d
                val realmClass: ub.a =
                    realmObjectRef.H
                val primaryKeyProperty = realmClass.f
                val primaryKeyCheck =
                    primaryKeyProperty?.let {
                        q_2(primaryKeyProperty.d)
                    }
                // The same primary-key guard as above, run on every set that has a reference.
                if (primaryKeyCheck != null &&
                    q_2.a(key, primaryKeyCheck)
                ) {
                    val primaryKeyName =
                        realmClass.a(primaryKeyCheck.a)!!.b
                    throw IllegalArgumentException(
                        a.u(
                            StringBuilder("Cannot update primary key property '"),
                            realmObjectRef.z,
                            '.',
                            primaryKeyName,
                            '\'',
                        ),
                    )
                }
                val realmUpdatePolicy = g_2.ALL
                val scope = a.f()
                val pointer = realmObjectRef.G
                
                when (cachedValue) {
                    is String -> {
                        val inserted =
                            a.l(
                                scope,
                                cachedValue,
                                realmObjectRef,
                                "obj",
                                "transport",
                            )
                        val objectPtr = (pointer as LongPointerWrapper).ptr
                        // Reads j0_2.a ahead of the native call.
                        j0_2.a
                        realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(inserted), inserted, false)
                    }
    
                    is ByteArray -> {
                        val inserted =
                            a.n(
                                scope,
                                cachedValue,
                                realmObjectRef,
                                "obj",
                                "transport",
                            )
                        val objectPtr = (pointer as LongPointerWrapper).ptr
                        // Reads j0_2.a ahead of the native call.
                        j0_2.a
                        realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(inserted), inserted, false)
                    }
    
                    else -> {
                        // A non-null widened count such as 3L is written from here.
                        val inserted =
                            a.k(
                                scope,
                                cachedValue,
                                realmObjectRef,
                                "obj",
                                "transport",
                            )
                        val objectPtr = (pointer as LongPointerWrapper).ptr
                        // Reads j0_2.a ahead of the native call.
                        j0_2.a
                        realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(inserted), inserted, false)
                    }
                }
                // Reached after the native write for this property.
                scope.h()
            }
        }
    
    /**
     * Nullable. Null clears the stored value through the null branch, and any Int is widened to
     * Long first.
     */
    var totalMaxMark: Int? = null
        set(value) {
            val realmObjectRef = io_realm_kotlin_objectReference
            if (realmObjectRef == null) {
                field = value
            } else {
                val cachedValue: Any? = value?.toLong()
                
                realmObjectRef.d()
                // Looked up by literal name, so renaming the Kotlin property alone would break
                // this lookup.
                val propertyInfo = realmObjectRef.l("totalMaxMark")
                val key = propertyInfo.d
                val realmClass: ub.a =
                    realmObjectRef.H
                val primaryKeyProperty = realmClass.f
                val primaryKeyCheck =
                    primaryKeyProperty?.let {
                        q_2(primaryKeyProperty.d)
                    }
                // Throws IllegalArgumentException instead of writing when this property is the
                // class primary key.
                if (primaryKeyCheck != null &&
                    q_2.a(key, primaryKeyCheck)
                ) {
                    val primaryKeyName =
                        realmClass.a(primaryKeyCheck.a)!!.b
                    throw IllegalArgumentException(
                        a.u(
                            StringBuilder("Cannot update primary key property '"),
                            realmObjectRef.z,
                            '.',
                            primaryKeyName,
                            '\'',
                        ),
                    )
                }
                val realmUpdatePolicy = g_2.ALL
                val scope = a.f()
                val pointer = realmObjectRef.G
                
                when (cachedValue) {
                    null -> {
                        // An explicit null is written so that a previously stored mark is cleared.
                        val inserted =
                            FixedScheduleUtils.toRealmValueFromNull(
                                scope,
                                realmObjectRef,
                                "obj",
                                "transport",
                            )
                        val objectPtr = (pointer as LongPointerWrapper).ptr
                        // Reads j0_2.a ahead of the native call.
                        j0_2.a
                        realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(inserted), inserted, false)
                    }
    
                    is String -> {
                        val inserted =
                            a.l(
                                scope,
                                cachedValue,
                                realmObjectRef,
                                "obj",
                                "transport",
                            )
                        val objectPtr = (pointer as LongPointerWrapper).ptr
                        // Reads j0_2.a ahead of the native call.
                        j0_2.a
                        realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(inserted), inserted, false)
                    }
    
                    is ByteArray -> {
                        val inserted =
                            a.n(
                                scope,
                                cachedValue,
                                realmObjectRef,
                                "obj",
                                "transport",
                            )
                        val objectPtr = (pointer as LongPointerWrapper).ptr
                        // Reads j0_2.a ahead of the native call.
                        j0_2.a
                        realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(inserted), inserted, false)
                    }
    
                    else -> {
                        // A non-null mark such as 100L is written from here.
                        val inserted =
                            a.k(
                                scope,
                                cachedValue,
                                realmObjectRef,
                                "obj",
                                "transport",
                            )
                        val objectPtr = (pointer as LongPointerWrapper).ptr
                        // Reads j0_2.a ahead of the native call.
                        j0_2.a
                        realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(inserted), inserted, false)
                    }
                }
                scope.h()
            }
        }
    
    /**
     * Non-nullable with a default of 0, so only numeric values ever reach the native write.
     */
    var totalQuestionNumber: Int = 0
        set(value) {
            val realmObjectRef = io_realm_kotlin_objectReference
            if (realmObjectRef == null) {
                field = value
            } else {
                // Widening to Long keeps the count exact, e.g. 20 becomes 20L.
                val cachedValue: Any = value.toLong()
                
                realmObjectRef.d()
                // The string must stay in step with the schema's property name.
                val propertyInfo = realmObjectRef.l("totalQuestionNumber")
                val key = propertyInfo.d
                val realmClass: ub.a =
                    realmObjectRef.H
                val primaryKeyProperty = realmClass.f
                val primaryKeyCheck =
                    primaryKeyProperty?.let {
                        q_2(primaryKeyProperty.d)
                    }
                // Guard against changing the primary key, checked before any value is built.
                if (primaryKeyCheck != null &&
                    q_2.a(key, primaryKeyCheck)
                ) {
                    val primaryKeyName =
                        realmClass.a(primaryKeyCheck.a)!!.b
                    throw IllegalArgumentException(
                        a.u(
                            StringBuilder("Cannot update primary key property '"),
                            realmObjectRef.z,
                            '.',
                            primaryKeyName,
                            '\'',
                        ),
                    )
                }
                val realmUpdatePolicy = g_2.ALL
                val scope = a.f()
                val pointer = realmObjectRef.G
                
                when (cachedValue) {
                    is String -> {
                        val inserted =
                            a.l(
                                scope,
                                cachedValue,
                                realmObjectRef,
                                "obj",
                                "transport",
                            )
                        val objectPtr = (pointer as LongPointerWrapper).ptr
                        // Reads j0_2.a ahead of the native call.
                        j0_2.a
                        realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(inserted), inserted, false)
                    }
    
                    is ByteArray -> {
                        val inserted =
                            a.n(
                                scope,
                                cachedValue,
                                realmObjectRef,
                                "obj",
                                "transport",
                            )
                        val objectPtr = (pointer as LongPointerWrapper).ptr
                        // Reads j0_2.a ahead of the native call.
                        j0_2.a
                        realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(inserted), inserted, false)
                    }
    
                    else -> {
                        // A widened count such as 20L is written from here.
                        val inserted =
                            a.k(
                                scope,
                                cachedValue,
                                realmObjectRef,
                                "obj",
                                "transport",
                            )
                        val objectPtr = (pointer as LongPointerWrapper).ptr
                        // Reads j0_2.a ahead of the native call.
                        j0_2.a
                        realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(inserted), inserted, false)
                    }
                }
                scope.h()
            }
        }
    
    /**
     * Nullable. A null input writes an explicit null, and a number is widened to Long before it is
     * written.
     */
    var type: Int? = null
        set(value) {
            val realmObjectRef = io_realm_kotlin_objectReference
            if (realmObjectRef == null) {
                field = value
            } else {
                val cachedValue: Any? = value?.toLong()
                
                realmObjectRef.d()
                // The lookup key is the literal name "type", which must match the schema.
                val propertyInfo = realmObjectRef.l("type")
                val key = propertyInfo.d
                val realmClass: ub.a =
                    realmObjectRef.H
                val primaryKeyProperty = realmClass.f
                val primaryKeyCheck =
                    primaryKeyProperty?.let {
                        q_2(primaryKeyProperty.d)
                    }
                // Same primary-key guard: it throws before any scope is opened or any value is
                // built.
                if (primaryKeyCheck != null &&
                    q_2.a(key, primaryKeyCheck)
                ) {
                    val primaryKeyName =
                        realmClass.a(primaryKeyCheck.a)!!.b
                    throw IllegalArgumentException(
                        a.u(
                            StringBuilder("Cannot update primary key property '"),
                            realmObjectRef.z,
                            '.',
                            primaryKeyName,
                            '\'',
                        ),
                    )
                }
                val realmUpdatePolicy = g_2.ALL
                val scope = a.f()
                val pointer = realmObjectRef.G
                
                when (cachedValue) {
                    null -> {
                        // Clears the stored type rather than leaving the old value in place.
                        val inserted =
                            FixedScheduleUtils.toRealmValueFromNull(
                                scope,
                                realmObjectRef,
                                "obj",
                                "transport",
                            )
                        val objectPtr = (pointer as LongPointerWrapper).ptr
                        // Reads j0_2.a ahead of the native call.
                        j0_2.a
                        realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(inserted), inserted, false)
                    }
    
                    is String -> {
                        val inserted =
                            a.l(
                                scope,
                                cachedValue,
                                realmObjectRef,
                                "obj",
                                "transport",
                            )
                        val objectPtr = (pointer as LongPointerWrapper).ptr
                        // Reads j0_2.a ahead of the native call.
                        j0_2.a
                        realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(inserted), inserted, false)
                    }
    
                    is ByteArray -> {
                        val inserted =
                            a.n(
                                scope,
                                cachedValue,
                                realmObjectRef,
                                "obj",
                                "transport",
                            )
                        val objectPtr = (pointer as LongPointerWrapper).ptr
                        // Reads j0_2.a ahead of the native call.
                        j0_2.a
                        realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(inserted), inserted, false)
                    }
    
                    else -> {
                        // A non-null type such as 2L is written from here.
                        val inserted =
                            a.k(
                                scope,
                                cachedValue,
                                realmObjectRef,
                                "obj",
                                "transport",
                            )
                        val objectPtr = (pointer as LongPointerWrapper).ptr
                        // Reads j0_2.a ahead of the native call.
                        j0_2.a
                        realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(inserted), inserted, false)
                    }
                }
                scope.h()
            }
        }
}
