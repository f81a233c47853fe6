package com.belritec.student.geniesmart.data.store.local.realm.question

import com.facebook.imagepipeline.nativecode.b_2
import com.belritec.student.core.database.realm.fixedschedule.FixedScheduleUtils
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.l_2
import io.realm.kotlin.internal.interop.q_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import kotlin.reflect.KClass
import realmext.RealmExtensions
import realminternal.LiveRealmReference
import realminternal.ManagedRealmList
import realminternal.RealmObjectCompanion
import com.facebook.imagepipeline.nativecode.RealmObjectHelper
import realminternal.RealmObjectInterface
import realminternal.RealmObjectReference
import realminternal.RealmPropertyKind
import realminternal.RealmReference
import realminternal.RealmUtils
import app.realm.ClassMetadata
import realmmetadata.PrimaryKeyInfo
import realmpolicy.UpdatePolicy
import realmschema.ClassKind
import realmtypes.RealmAny
import realm.mutable.RealmModel
import realm.mutable.RealmMutableList
import realm.mutable.RealmMutableObjectB

// Setters of the Realm-backed properties write their value into the managed object
// when one exists and otherwise keep it in the field.
open class QuestionEntity : RealmMutableObjectB, RealmObjectInterface {

    var checkMarkRequest: String? = null
        set(value) {
            // When the object is not yet managed, the value only lives in the field. The native
            // write path below runs only once a managed reference exists.
            val io_realm_kotlin_objectReference: RealmObjectReference? =
                getIo_realm_kotlin_objectReference()
            if (io_realm_kotlin_objectReference == null) {
                field = value
            } else {
                val propertyName: String = "checkMarkRequest"
                val value: String? = value
                // Validity is checked before the property key is looked up and before anything is
                // written. An unusable object therefore fails before any change is made.
                io_realm_kotlin_objectReference.checkValid()
                val propertyKey: Long =
                    io_realm_kotlin_objectReference.getPropertyInfo(propertyName).key
                val metadata: ClassMetadata = io_realm_kotlin_objectReference.classMetadata
                val pkProperty: PrimaryKeyInfo? = metadata.primaryKeyInfo
                val primaryKeyCheck: q_2? =
                    if (pkProperty != null) q_2(pkProperty.key) else null
                // If the primary key check matches this property, the setter throws before any
                // native value is built. The message names the class and the primary key property.
                // Every scalar setter here repeats this guard.
                if (primaryKeyCheck != null && q_2.a(propertyKey, primaryKeyCheck)) {
                    val pkName: String = metadata.propertyInfoFor(primaryKeyCheck.a)!!.name
                    throw IllegalArgumentException(
                        androidx.datastore.preferences.protobuf.a.u(
                            StringBuilder("Cannot update primary key property '"),
                            io_realm_kotlin_objectReference.className, '.', pkName, '\''
                        )
                    )
                }
                val updatePolicy: UpdatePolicy = UpdatePolicy.ALL
                val allocationScope: l_2 = androidx.datastore.preferences.protobuf.a.f()
                val pointer: NativePointer = io_realm_kotlin_objectReference.pointer
                // A null String is stored as a null value rather than skipped, so assigning null
                // overwrites any earlier text.
                if (value == null) {
                    val realmValue: realm_value_t = FixedScheduleUtils.toRealmValueFromNull(
                        allocationScope,
                        io_realm_kotlin_objectReference, "obj", "transport"
                    )
                    val objectPointer: Long = (pointer as LongPointerWrapper).`getPtr$cinterop_release`()
                    j0_2.a
                    realmcJNI.realm_set_value(
                        objectPointer,
                        propertyKey, realm_value_t.b(realmValue), realmValue, false
                    )
                } else {
                    val realmValue: realm_value_t = androidx.datastore.preferences.protobuf.a.l(
                        allocationScope,
                        value,
                        io_realm_kotlin_objectReference,
                        "obj",
                        "transport"
                    )
                    val objectPointer: Long = (pointer as LongPointerWrapper).`getPtr$cinterop_release`()
                    j0_2.a
                    realmcJNI.realm_set_value(
                        objectPointer,
                        propertyKey, realm_value_t.b(realmValue), realmValue, false
                    )
                }
                allocationScope.h()
            }
        }

    /**
     * Unmanaged instances start with an empty list, not null. Callers can append to it before the
     * object is stored.
     */
    var comments: RealmMutableList<CommentEntity> = RealmExtensions.realmListOf<CommentEntity>()
        set(value) {
            val io_realm_kotlin_objectReference: RealmObjectReference? =
                getIo_realm_kotlin_objectReference()
            // Before the object is managed, the new list is kept in the field as given. Nothing is
            // cleared or copied at that point.
            if (io_realm_kotlin_objectReference == null) {
                field = value
            } else {
                val propertyName: String = "comments"
                val updatePolicy: UpdatePolicy = UpdatePolicy.ALL
                val value: RealmMutableList<CommentEntity> = value
                // A fresh cache is made for each assignment, so nothing carries over from an
                // earlier assignment into this insert.
                val cache: MutableMap<RealmModel, RealmModel> = LinkedHashMap()
                val elementClass: KClass<CommentEntity> = CommentEntity::class
                val companion: RealmObjectCompanion? = RealmExtensions.companionOf(elementClass)
                // The element kind is chosen from the element's companion. A class with an
                // embedded class kind uses EMBEDDED_OBJECT, any other class with a companion uses
                // REALM_OBJECT, and a class without one is PRIMITIVE unless it is RealmAny.
                val operatorType: RealmPropertyKind = if (companion == null) {
                    if (elementClass == RealmAny::class) RealmPropertyKind.REALM_ANY
                    else RealmPropertyKind.PRIMITIVE
                } else if (companion.io_realm_kotlin_classKind == ClassKind.EMBEDDED) {
                    RealmPropertyKind.EMBEDDED_OBJECT
                } else {
                    RealmPropertyKind.REALM_OBJECT
                }
                // The managed list is looked up by this property's info on every assignment, so
                // the write always targets the list currently stored on the object.
                val realmList: ManagedRealmList<CommentEntity> =
                    RealmObjectHelper.getObjectListByKey(
                        io_realm_kotlin_objectReference,
                        io_realm_kotlin_objectReference.getPropertyInfo(propertyName),
                        elementClass, operatorType, false, false
                    )
                // The identity check applies only to managed lists. A plain list is always copied
                // element by element after the clear.
                if (value is ManagedRealmList<*>) {
                    val pointer: NativePointer = value.nativePointer
                    val realmPointer: NativePointer = realmList.nativePointer
                    val realmListPtr: Long = (realmPointer as LongPointerWrapper).`getPtr$cinterop_release`()
                    val valuePtr: Long = (pointer as LongPointerWrapper).`getPtr$cinterop_release`()
                    j0_2.a
                    // When both lists resolve to the same native list, assigning it back is a
                    // no-op. Returning here keeps the clear below from emptying the list that
                    // would then be read as the source, which would leave the property empty.
                    if (realmcJNI.realm_equals(realmListPtr, valuePtr)) {
                        return
                    }
                }
                // Assignment replaces the contents rather than merging them. After the clear the
                // size is normally 0, so the new elements go in from the start. For example, three
                // stored comments replaced by a list of two leaves exactly those two, in the given
                // order.
                realmList.clear()
                val index: Int = realmList.size
                // Elements are inserted with UpdatePolicy.ALL, and the cache created above is
                // handed to the insert.
                realmList.listOperator.insertAll(index, value, updatePolicy, cache)
            }
        }

    var correctAnswer: Int? = null
        set(value) {
            val io_realm_kotlin_objectReference: RealmObjectReference? =
                getIo_realm_kotlin_objectReference()
            if (io_realm_kotlin_objectReference == null) {
                field = value
            } else {
                val propertyName: String = "correctAnswer"
                // The Int is widened to Long before it is stored. Every Int fits, so there is no
                // overflow; for example, 42 is stored as 42L. Null bypasses the conversion and is
                // written as a null value.
                val longValue: Long? = if (value != null) value.toLong() else null
                io_realm_kotlin_objectReference.checkValid()
                val propertyKey: Long =
                    io_realm_kotlin_objectReference.getPropertyInfo(propertyName).key
                val metadata: ClassMetadata = io_realm_kotlin_objectReference.classMetadata
                val pkProperty: PrimaryKeyInfo? = metadata.primaryKeyInfo
                val primaryKeyCheck: q_2? =
                    if (pkProperty != null) q_2(pkProperty.key) else null
                if (primaryKeyCheck != null && q_2.a(propertyKey, primaryKeyCheck)) {
                    val pkName: String = metadata.propertyInfoFor(primaryKeyCheck.a)!!.name
                    throw IllegalArgumentException(
                        androidx.datastore.preferences.protobuf.a.u(
                            StringBuilder("Cannot update primary key property '"),
                            io_realm_kotlin_objectReference.className, '.', pkName, '\''
                        )
                    )
                }
                val updatePolicy: UpdatePolicy = UpdatePolicy.ALL
                val allocationScope: l_2 = androidx.datastore.preferences.protobuf.a.f()
                val pointer: NativePointer = io_realm_kotlin_objectReference.pointer
                if (longValue == null) {
                    val realmValue: realm_value_t = FixedScheduleUtils.toRealmValueFromNull(
                        allocationScope,
                        io_realm_kotlin_objectReference, "obj", "transport"
                    )
                    val objectPointer: Long = (pointer as LongPointerWrapper).`getPtr$cinterop_release`()
                    j0_2.a
                    realmcJNI.realm_set_value(
                        objectPointer,
                        propertyKey, realm_value_t.b(realmValue), realmValue, false
                    )
                } else if ((longValue as Any?) is String) {
                    val realmValue: realm_value_t = androidx.datastore.preferences.protobuf.a.l(
                        allocationScope, (longValue as Any?) as String,
                        io_realm_kotlin_objectReference, "obj", "transport"
                    )
                    val objectPointer: Long = (pointer as LongPointerWrapper).`getPtr$cinterop_release`()
                    j0_2.a
                    realmcJNI.realm_set_value(
                        objectPointer,
                        propertyKey, realm_value_t.b(realmValue), realmValue, false
                    )
                } else if ((longValue as Any?) is ByteArray) {
                    val realmValue: realm_value_t = androidx.datastore.preferences.protobuf.a.n(
                        allocationScope, (longValue as Any?) as ByteArray,
                        io_realm_kotlin_objectReference, "obj", "transport"
                    )
                    val objectPointer: Long = (pointer as LongPointerWrapper).`getPtr$cinterop_release`()
                    j0_2.a
                    realmcJNI.realm_set_value(
                        objectPointer,
                        propertyKey, realm_value_t.b(realmValue), realmValue, false
                    )
                } else {
                    val realmValue: realm_value_t = androidx.datastore.preferences.protobuf.a.k(
                        allocationScope, longValue,
                        io_realm_kotlin_objectReference, "obj", "transport"
                    )
                    val objectPointer: Long = (pointer as LongPointerWrapper).`getPtr$cinterop_release`()
                    j0_2.a
                    realmcJNI.realm_set_value(
                        objectPointer,
                        propertyKey, realm_value_t.b(realmValue), realmValue, false
                    )
                }
                allocationScope.h()
            }
        }

    var correctStatistic: CorrectnessStatisticEntity? = null
        set(value) {
            // linkedObject starts as the argument and is replaced only when the value is unmanaged
            // or null. What gets linked can therefore differ from the value the caller passed.
            var linkedObject: RealmModel? = value
            val io_realm_kotlin_objectReference: RealmObjectReference? =
                getIo_realm_kotlin_objectReference()
            if (io_realm_kotlin_objectReference == null) {
                // With no managed object yet, the given instance is kept as it is, with no owner
                // check and no copy.
                field = value
            } else {
                val propertyName: String = "correctStatistic"
                val updatePolicy: UpdatePolicy = UpdatePolicy.ALL
                val value: CorrectnessStatisticEntity? = value
                val cache: MutableMap<RealmModel, RealmModel> = LinkedHashMap()
                io_realm_kotlin_objectReference.checkValid()
                val propertyKey: Long =
                    io_realm_kotlin_objectReference.getPropertyInfo(propertyName).key
                io_realm_kotlin_objectReference.checkValid()
                // A managed value must first pass the owner check below. An unmanaged one is
                // copied into the realm before it is linked.
                if (value != null) {
                    val existingReference: RealmObjectReference? = b_2.B(value)
                    val owner: RealmReference = io_realm_kotlin_objectReference.owner
                    if (existingReference != null) {
                        // A managed value must belong to the same realm reference as this object.
                        // A value from another owner is rejected before anything is written, so
                        // the existing link stays as it was.
                        if (existingReference.owner != owner) {
                            throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                        }
                    } else {
                        // Unmanaged objects are copied into the realm before being linked
                        val liveReference: LiveRealmReference = owner.asLiveReference()
                        // The link is written from linkedObject, which now holds the result of the
                        // copy rather than the argument passed in.
                        linkedObject = RealmUtils.copyToRealm(
                            io_realm_kotlin_objectReference.mediator,
                            liveReference, value, updatePolicy, cache
                        )
                    }
                } else {
                    // Assigning null clears the link. The linked object itself is not touched
                    // here.
                    linkedObject = null
                }
                // Both a managed argument and the copied object are turned into their object
                // reference here. A null link stays null.
                val linkedReference: RealmObjectReference? =
                    if (linkedObject != null) b_2.B(linkedObject) else null
                val allocationScope: l_2 = l_2()
                val realmValue: realm_value_t = androidx.datastore.preferences.protobuf.a.m(
                    allocationScope, linkedReference,
                    io_realm_kotlin_objectReference, "obj", "transport"
                )
                val pointer: NativePointer = io_realm_kotlin_objectReference.pointer
                val objectPointer: Long = (pointer as LongPointerWrapper).`getPtr$cinterop_release`()
                j0_2.a
                realmcJNI.realm_set_value(
                    objectPointer,
                    propertyKey, realm_value_t.b(realmValue), realmValue, false
                )
                allocationScope.h()
            }
        }

    var downloaded: Int? = null
        set(value) {
            val io_realm_kotlin_objectReference: RealmObjectReference? =
                getIo_realm_kotlin_objectReference()
            if (io_realm_kotlin_objectReference == null) {
                field = value
            } else {
                val propertyName: String = "downloaded"
                // Same widening as correctAnswer: any Int value fits in a Long, and null is
                // written as a null value, not left unchanged.
                val longValue: Long? = if (value != null) value.toLong() else null
                io_realm_kotlin_objectReference.checkValid()
                val propertyKey: Long =
                    io_realm_kotlin_objectReference.getPropertyInfo(propertyName).key
                val metadata: ClassMetadata = io_realm_kotlin_objectReference.classMetadata
                val pkProperty: PrimaryKeyInfo? = metadata.primaryKeyInfo
                val primaryKeyCheck: q_2? =
                    if (pkProperty != null) q_2(pkProperty.key) else null
                if (primaryKeyCheck != null && q_2.a(propertyKey, primaryKeyCheck)) {
                    val pkName: String = metadata.propertyInfoFor(primaryKeyCheck.a)!!.name
                    throw IllegalArgumentException(
                        androidx.datastore.preferences.protobuf.a.u(
                            StringBuilder("Cannot update primary key property '"),
                            io_realm_kotlin_objectReference.className, '.', pkName, '\''
                        )
                    )
                }
                val updatePolicy: UpdatePolicy = UpdatePolicy.ALL
                val allocationScope: l_2 = androidx.datastore.preferences.protobuf.a.f()
                val pointer: NativePointer = io_realm_kotlin_objectReference.pointer
                if (longValue == null) {
                    val realmValue: realm_value_t = FixedScheduleUtils.toRealmValueFromNull(
                        allocationScope,
                        io_realm_kotlin_objectReference, "obj", "transport"
                    )
                    val objectPointer: Long = (pointer as LongPointerWrapper).`getPtr$cinterop_release`()
                    j0_2.a
                    realmcJNI.realm_set_value(
                        objectPointer,
                        propertyKey, realm_value_t.b(realmValue), realmValue, false
                    )
                } else if ((longValue as Any?) is String) {
                    val realmValue: realm_value_t = androidx.datastore.preferences.protobuf.a.l(
                        allocationScope, (longValue as Any?) as String,
                        io_realm_kotlin_objectReference, "obj", "transport"
                    )
                    val objectPointer: Long = (pointer as LongPointerWrapper).`getPtr$cinterop_release`()
                    j0_2.a
                    realmcJNI.realm_set_value(
                        objectPointer,
                        propertyKey, realm_value_t.b(realmValue), realmValue, false
                    )
                } else if ((longValue as Any?) is ByteArray) {
                    val realmValue: realm_value_t = androidx.datastore.preferences.protobuf.a.n(
                        allocationScope, (longValue as Any?) as ByteArray,
                        io_realm_kotlin_objectReference, "obj", "transport"
                    )
                    val objectPointer: Long = (pointer as LongPointerWrapper).`getPtr$cinterop_release`()
                    j0_2.a
                    realmcJNI.realm_set_value(
                        objectPointer,
                        propertyKey, realm_value_t.b(realmValue), realmValue, false
                    )
                } else {
                    val realmValue: realm_value_t = androidx.datastore.preferences.protobuf.a.k(
                        allocationScope, longValue,
                        io_realm_kotlin_objectReference, "obj", "transport"
                    )
                    val objectPointer: Long = (pointer as LongPointerWrapper).`getPtr$cinterop_release`()
                    j0_2.a
                    realmcJNI.realm_set_value(
                        objectPointer,
                        propertyKey, realm_value_t.b(realmValue), realmValue, false
                    )
                }
                allocationScope.h()
            }
        }

    /**
     * Starts as an empty list of ids. A managed assignment replaces the stored ids with the given
     * ones, order preserved.
     */
    var fullPartIds: RealmMutableList<String> = RealmExtensions.realmListOf<String>()
        set(value) {
            val io_realm_kotlin_objectReference: RealmObjectReference? =
                getIo_realm_kotlin_objectReference()
            if (io_realm_kotlin_objectReference == null) {
                field = value
            } else {
                val propertyName: String = "fullPartIds"
                val updatePolicy: UpdatePolicy = UpdatePolicy.ALL
                val value: RealmMutableList<String> = value
                val cache: MutableMap<RealmModel, RealmModel> = LinkedHashMap()
                val elementClass: KClass<String> = String::class
                // String has no companion and is not RealmAny, so this list takes the PRIMITIVE
                // kind.
                val companion: RealmObjectCompanion? = RealmExtensions.companionOf(elementClass)
                val operatorType: RealmPropertyKind = if (companion == null) {
                    if (elementClass == RealmAny::class) RealmPropertyKind.REALM_ANY
                    else RealmPropertyKind.PRIMITIVE
                } else if (companion.io_realm_kotlin_classKind == ClassKind.EMBEDDED) {
                    RealmPropertyKind.EMBEDDED_OBJECT
                } else {
                    RealmPropertyKind.REALM_OBJECT
                }
                val realmList: ManagedRealmList<String> = RealmObjectHelper.getObjectListByKey(
                    io_realm_kotlin_objectReference,
                    io_realm_kotlin_objectReference.getPropertyInfo(propertyName),
                    elementClass, operatorType, false, false
                )
                if (value is ManagedRealmList<*>) {
                    val pointer: NativePointer = value.nativePointer
                    val realmPointer: NativePointer = realmList.nativePointer
                    val realmListPtr: Long = (realmPointer as LongPointerWrapper).`getPtr$cinterop_release`()
                    val valuePtr: Long = (pointer as LongPointerWrapper).`getPtr$cinterop_release`()
                    j0_2.a
                    if (realmcJNI.realm_equals(realmListPtr, valuePtr)) {
                        return
                    }
                }
                realmList.clear()
                val index: Int = realmList.size
                realmList.listOperator.insertAll(index, value, updatePolicy, cache)
            }
        }

    /**
     * Defaults to 0 until a value is assigned. A managed write always sends a number, never null.
     */
    var fullQuestionOrder: Int = 0
        set(value) {
            val io_realm_kotlin_objectReference: RealmObjectReference? =
                getIo_realm_kotlin_objectReference()
            if (io_realm_kotlin_objectReference == null) {
                field = value
            } else {
                // This property is a non-null Int, so there is no null branch. The value is always
                // widened to Long, for example 3 becomes 3L.
                val longValue: Long = value.toLong()
                io_realm_kotlin_objectReference.checkValid()
                val propertyKey: Long =
                    io_realm_kotlin_objectReference.getPropertyInfo("fullQuestionOrder").key
                val metadata: ClassMetadata = io_realm_kotlin_objectReference.classMetadata
                val pkProperty: PrimaryKeyInfo? = metadata.primaryKeyInfo
                val primaryKeyCheck: q_2? =
                    if (pkProperty != null) q_2(pkProperty.key) else null
                if (primaryKeyCheck != null && q_2.a(propertyKey, primaryKeyCheck)) {
                    val pkName: String = metadata.propertyInfoFor(primaryKeyCheck.a)!!.name
                    throw IllegalArgumentException(
                        androidx.datastore.preferences.protobuf.a.u(
                            StringBuilder("Cannot update primary key property '"),
                            io_realm_kotlin_objectReference.className, '.', pkName, '\''
                        )
                    )
                }
                val updatePolicy: UpdatePolicy = UpdatePolicy.ALL
                val allocationScope: l_2 = androidx.datastore.preferences.protobuf.a.f()
                val isString: Boolean = (longValue as Any) is String
                val pointer: NativePointer = io_realm_kotlin_objectReference.pointer
                if (isString) {
                    val realmValue: realm_value_t = androidx.datastore.preferences.protobuf.a.l(
                        allocationScope, (longValue as Any) as String,
                        io_realm_kotlin_objectReference, "obj", "transport"
                    )
                    val objectPointer: Long = (pointer as LongPointerWrapper).`getPtr$cinterop_release`()
                    j0_2.a
                    realmcJNI.realm_set_value(
                        objectPointer,
                        propertyKey, realm_value_t.b(realmValue), realmValue, false
                    )
                } else if ((longValue as Any) is ByteArray) {
                    val realmValue: realm_value_t = androidx.datastore.preferences.protobuf.a.n(
                        allocationScope, (longValue as Any) as ByteArray,
                        io_realm_kotlin_objectReference, "obj", "transport"
                    )
                    val objectPointer: Long = (pointer as LongPointerWrapper).`getPtr$cinterop_release`()
                    j0_2.a
                    realmcJNI.realm_set_value(
                        objectPointer,
                        propertyKey, realm_value_t.b(realmValue), realmValue, false
                    )
                } else {
                    val realmValue: realm_value_t = androidx.datastore.preferences.protobuf.a.k(
                        allocationScope, longValue,
                        io_realm_kotlin_objectReference, "obj", "transport"
                    )
                    val objectPointer: Long = (pointer as LongPointerWrapper).`getPtr$cinterop_release`()
                    j0_2.a
                    realmcJNI.realm_set_value(
                        objectPointer,
                        propertyKey, realm_value_t.b(realmValue), realmValue, false
                    )
                }
                allocationScope.h()
            }
        }
}
