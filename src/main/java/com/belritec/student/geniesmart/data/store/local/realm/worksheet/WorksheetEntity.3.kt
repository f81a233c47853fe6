/*
 * Stores a worksheet record in a Realm database. Each property keeps its value in a plain backing
 * field while io_realm_kotlin_objectReference is null. Once a reference is attached, reads and
 * writes go through that reference to native storage. Getters first call
 * g_2.ALL.shouldFreeze(false, ref): when it is true they read the value by name from
 * toRealmInstance(entity), and otherwise they look up the property key and read natively. Scalar
 * setters reject writes to the primary key, convert the value by its runtime type inside an
 * allocation scope, and call realm_set_value. List setters replace the whole native list. The
 * companion builds the schema and creates blank instances.
 */
package com.belritec.student.geniesmart.data.store.local.realm.worksheet

import realm.mutable.h_2
import realm.mutable.i_2
import realm.mutable.k
import androidx.datastore.preferences.protobuf.a
import com.belritec.student.core.database.realm.fixedschedule.FixedScheduleUtils
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.f0_2
import io.realm.kotlin.internal.interop.q_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import je.SerialDescriptorFactory
import je.e_2
import mb.g_2
import ob.RealmClassInfo3
import ob.b2_2
import ob.c2_2
import ob.k2_2
import ob.z1_2
import zb.c_2

/**
 * The class kind and schema come from the companion object, so every instance reports the same
 * values. Equality, hashing and text output are structural rather than based on identity.
 */
class WorksheetEntity() :
    i_2,
    b2_2 {
    /**
     * This constructor runs the no-argument constructor first, so the object reference is still
     * null. Every assignment below therefore lands in a backing field rather than in native
     * storage, which is why id can be set here without hitting the primary-key guard.
     */
    constructor(
        id: k,
        issueName: String,
        subject: String,
        issueDate: Long,
        paperId: String,
        classId: String,
        sheetSubjectTypeId: Int,
        assignedTaskInfo: Int?,
        assignedTaskId: String,
        syllabusCourseId: String?,
        unitSkillName: String?,
        idefName: String?,
        sourceWay: String?,
        pageCount: Int,
    ) : this() {
        this.id = id
        this.issueName = issueName
        this.subject = subject
        this.issueDate = issueDate
        this.paperId = paperId
        this.classId = classId
        this.sheetSubjectTypeId = sheetSubjectTypeId
        this.assignedTaskInfo = assignedTaskInfo
        this.assignedTaskId = assignedTaskId
        this.syllabusCourseId = syllabusCourseId
        this.unitSkillName = unitSkillName
        this.idefName = idefName
        this.sourceWay = sourceWay
        this.pageCount = pageCount
    }

    /**
     * firstPageCover, paperName, firstSubject and isMarking are plain fields with no
     * reference-aware accessor. Reads and writes touch only the in-memory value, even though the
     * schema also registers these names under keys 22, 17, 20 and 19.
     */
    var firstPageCover: String? = ""

    /**
     * 试卷名称
     */
    var paperName: String = ""

    var firstSubject: String? = ""

    /**
     * 是否为批改后试卷
     */
    var isMarking: Int = 0

    /**
     * Returns the shared STANDARD kind from the companion. The list setters compare a companion's
     * kind against EMBEDDED to choose how list elements are stored.
     */
    override fun `$io_realm_kotlin_classKind`(): c_2 {
        return Companion.`$io_realm_kotlin_classKind`
    }

    /**
     * Calls the companion builder on every call rather than keeping a built result.
     */
    override fun `$io_realm_kotlin_schema`(): RealmClassInfo3 {
        return Companion.`$io_realm_kotlin_schema`()
    }

    /**
     * equals, hashCode and toString all delegate to structural helpers on the same object. Keeping
     * that pairing means two objects that compare equal also produce the same hash.
     */
    override fun equals(other: kotlin.Any?): Boolean {
        return io.realm.kotlin.internal.query.`structuralEquals`(this, other)
    }

    override fun hashCode(): Int {
        return io.realm.kotlin.internal.query.`structuralHashCode`(this)
    }

    override fun toString(): String {
        return io.realm.kotlin.internal.query.`structuralToString`(this)
    }

    /**
     * Holds class-level data shared by all instances: the kind constant, the schema builder and a
     * factory for blank instances.
     */
    object Companion {
        val `$io_realm_kotlin_classKind`: c_2 =
            c_2.STANDARD

        fun `$io_realm_kotlin_schema`(): RealmClassInfo3 {
            // Each registration below pairs a property name with a numeric key. Registration order
            // does not follow key order; for example, issueDate (key 8) is added before issueName
            // (key 2). Some calls give the mapping type explicitly, while others pass only a name
            // and a key to PropertyFactory.f.
            val metadata = SerialDescriptorFactory.f("WorksheetEntity", 15)
            // The returned property info is kept so that setPrimaryKey can name this exact
            // property. The names registered here are the ones the accessors later pass to l() to
            // fetch native property keys.
            val idPropertyInfo =
                metadata.addProperty("id", dc.RealmMappingUUID(), key = 10)
            metadata.addProperty("issueDate", dc.RealmMappingLong(), key = 8)
            // id, not issueDate, is the primary key. On a managed instance the id setter always
            // reaches the primary-key guard and throws, so set it before the object becomes
            // managed.
            metadata.setPrimaryKey(idPropertyInfo)
            metadata.addProperty(
                PropertyFactory.f(
                    "issueName",
                    dc.RealmMappingString(),
                    key = 2,
                )
            )
            metadata.addProperty(PropertyFactory.f(key = 3, name = "subject"))
            metadata.addProperty(
                PropertyFactory.f(name = "paperId", key = 4)
            )
            metadata.addProperty(
                PropertyFactory.f(
                    "classId",
                    dc.RealmMappingString(),
                    key = 5,
                )
            )
            metadata.addProperty(
                PropertyFactory.f(
                    "sheetSubjectTypeId",
                    dc.RealmMappingInt(),
                    key = 6,
                )
            )
            metadata.addProperty(PropertyFactory.f(name = "assignedTaskInfo", key = 7))
            metadata.addProperty(
                PropertyFactory.f(
                    "assignedTaskId",
                    dc.RealmMappingString(),
                    key = 9,
                )
            )
            metadata.addProperty(
                PropertyFactory.f(
                    key = 11,
                    name = "syllabusCourseId"
                )
            )
            metadata.addProperty(PropertyFactory.f(name = "unitSkillName", key = 12))
            metadata.addProperty(PropertyFactory.f(name = "idefName", key = 13))
            metadata.addProperty(PropertyFactory.f(name = "sourceWay", key = 14))
            metadata.addProperty(PropertyFactory.f(name = "pageCount", key = 15))
            metadata.addProperty(
                PropertyFactory.f(
                    "hideSolution",
                    dc.RealmMappingInt(),
                    key = 16,
                )
            )
            metadata.addProperty(
                PropertyFactory.f(name = "paperName", key = 17)
            )
            // Registers one of the two list properties, with collectionType LIST and model
            // elements. Its getter and setter below work on this key through z1_2.d.
            metadata.addProperty(
                PropertyFactory.f(
                    "lessonPlanTopics",
                    dc.RealmMappingRealmList(dc.RealmMappingRealmModel()),
                    key = 18,
                    collectionType = CollectionType.LIST,
                )
            )
            metadata.addProperty(
                PropertyFactory.f(
                    name = "isMarking",
                    key = 19
                )
            )
            metadata.addProperty(
                PropertyFactory.f(name = "firstSubject", key = 20)
            )
            // The element mapping here is String. This matches the String::class and PRIMITIVE
            // kind used by the knowledgePlanTopicIds accessors.
            metadata.addProperty(
                PropertyFactory.f(
                    "knowledgePlanTopicIds",
                    dc.RealmMappingRealmList(dc.RealmMappingString()),
                    key = 21,
                    collectionType = CollectionType.LIST,
                )
            )
            metadata.addProperty(
                PropertyFactory.f(
                    key = 22,
                    name = "firstPageCover"
                )
            )
            // build runs only after every property and the primary key have been registered.
            return metadata.build()
        }

        /**
         * The new instance has a null object reference, so it holds only the default field values:
         * id is a fresh k2_2 and both lists are empty unmanaged lists.
         */
        fun io_realm_kotlin_newInstance(): b2_2 {
            return WorksheetEntity()
        }
    }

    /**
     * The value is an Int in Kotlin but is stored as a Long. The setter widens it, and the by-name
     * read narrows it back; for example, 1 is written as 1L and read back as 1, so any Int
     * round-trips unchanged.
     */
    var hideSolution: Int = 0
        get() {
            val entity = this
            // When unmanaged, this returns the backing field, which defaults to 0.
            return if (entity.io_realm_kotlin_objectReference == null) {
                field
            } else {
                val realm = entity.io_realm_kotlin_objectReference!!
                // Only this branch casts the by-name result to Long before calling toInt(). The
                // native branch returns getInt directly.
                if (g_2.ALL.shouldFreeze(false, realm)) {
                    return (androidx.datastore.preferences.protobuf.`toRealmInstance`(
                        entity
                    ).get(
                        "hideSolution"
                    ) as Long).toInt()
                } else {
                    // d() is called on the reference before the property key lookup, the same
                    // order used in every managed accessor here.
                    realm.d()
                    // l() resolves the schema name to a property record, and its d field is the
                    // numeric key passed to the native call.
                    val propertyKey = realm.l("hideSolution").d
                    val className = realm.z
                    val nativePointer = realm.G
                    // When the reference is frozen, the pointer wrapper is marked frozen before
                    // the native read.
                    if (realm.isFrozen) {
                        (nativePointer as LongPointerWrapper).setFrozen(true)
                    }
                    return realmccJNI.getInt(
                        (nativePointer as LongPointerWrapper).ptr,
                        propertyKey,
                        className
                    )
                }
            }
        }
        set(hideSolution) {
            // Writes on an unmanaged object only update the backing field, with no checks.
            val realm = io_realm_kotlin_objectReference
            if (realm == null) {
                field = hideSolution
            } else {
                val propertyName = "hideSolution"
                // The value is widened to Long before the type dispatch. As a result, the String
                // and ByteArray branches never match, and the final branch's cast to Long always
                // succeeds.
                val any: kotlin.Any = hideSolution.toLong()
                realm.d()
                val propertyKey = realm.l(propertyName).d
                val classInfo = realm.H
                val primaryKeyInfo = classInfo.f
                // Takes the class's primary-key info, if any, as a q_2 so that q_2.a can compare
                // it with this property's key.
                val mapped = if (primaryKeyInfo != null) q_2(primaryKeyInfo.d) else null
                // A primary key cannot be changed on a managed object
                if (mapped != null && q_2.a(propertyKey, mapped)) {
                    // Builds the message "Cannot update primary key property 'Class.name'" from
                    // the class name in realm.z and the name looked up by the primary key's id.
                    val primaryKeyName = classInfo.a(mapped.a)!!.b
                    throw kotlin.IllegalArgumentException(
                        a.u(
                            StringBuilder("Cannot update primary key property '"),
                            realm.z,
                            '.',
                            primaryKeyName,
                            '\''
                        )
                    )
                }
                val updatePolicy = g_2.ALL
                // The scope opened here holds the converted native value until h() releases it,
                // after the write returns.
                val alloc = a.f()
                val nativePointer: NativePointer = realm.G
                if (any is kotlin.String) {
                    val realmValue = a.l(alloc, any, realm, "obj", "transport")
                    // Each branch converts the value with a type-specific helper, then passes the
                    // native pointer, the property key, the value's type from realm_value_t.b and
                    // the value itself to realm_set_value.
                    realmcJNI.realm_set_value(
                        (nativePointer as LongPointerWrapper).ptr,
                        propertyKey,
                        realm_value_t.b(realmValue),
                        realmValue,
                        false
                    )
                } else if (any is kotlin.ByteArray) {
                    val realmValue = a.n(alloc, any, realm, "obj", "transport")
                    realmcJNI.realm_set_value(
                        (nativePointer as LongPointerWrapper).ptr,
                        propertyKey,
                        realm_value_t.b(realmValue),
                        realmValue,
                        false
                    )
                } else {
                    val realmValue = a.k(alloc, any as kotlin.Long, realm, "obj", "transport")
                    realmcJNI.realm_set_value(
                        (nativePointer as LongPointerWrapper).ptr,
                        propertyKey,
                        realm_value_t.b(realmValue),
                        realmValue,
                        false
                    )
                }
                alloc.h()
            }
        }

    /**
     * The default is a fresh k2_2 for each new object. It keeps that value until it is reassigned
     * or the object becomes managed.
     */
    var id: k = k2_2()
        get() {
            val entity = this
            return if (entity.io_realm_kotlin_objectReference == null) {
                field
            } else {
                val objRef = entity.io_realm_kotlin_objectReference!!
                // The by-name read is cast straight to k, without a null check.
                if (g_2.ALL.shouldFreeze(false, objRef)) {
                    (androidx.datastore.preferences.protobuf.`toRealmInstance`(
                        entity
                    ).get(
                        "id"
                    ) as k)
                } else {
                    objRef.d()
                    val key = objRef.l("id").d
                    val scope = a.f()
                    // The UUID is read inside a scope that is released before the null check. So
                    // the scope is closed even when a null value makes checkNotNull throw
                    // IllegalStateException.
                    val v = a.getUUID(objRef, key)
                    scope.h()
                    checkNotNull(v) { "`get` value cannot be null" }
                }
            }
        }
        set(id) {
            val realm = io_realm_kotlin_objectReference
            if (realm == null) {
                field = id
            } else {
                val propertyName = "id"
                // The value is widened to Any, so the chain below selects a converter purely by
                // runtime type.
                val value: kotlin.Any = id
                realm.d()
                val propertyKey = realm.l(propertyName).d
                val classInfo = realm.H
                val primaryKeyInfo = classInfo.f
                val mapped = if (primaryKeyInfo != null) q_2(primaryKeyInfo.d) else null
                // A primary key cannot be changed on a managed object
                if (mapped != null && q_2.a(propertyKey, mapped)) {
                    val primaryKeyName = classInfo.a(mapped.a)!!.b
                    throw kotlin.IllegalArgumentException(
                        a.u(
                            StringBuilder("Cannot update primary key property '"),
                            realm.z,
                            '.',
                            primaryKeyName,
                            '\''
                        )
                    )
                }
                val updatePolicy = g_2.ALL
                val alloc = a.f()
                val nativePointer: NativePointer = realm.G
                // The order of checks is String, ByteArray, Long, Boolean, f0_2, Float, Double,
                // ee.l_2, ee.f0_2, and finally k2_2. The first match wins.
                if (value is kotlin.String) {
                    val realmValue = a.l(alloc, value, realm, "obj", "transport")
                    realmcJNI.realm_set_value(
                        (nativePointer as LongPointerWrapper).ptr,
                        propertyKey,
                        realm_value_t.b(realmValue),
                        realmValue,
                        false
                    )
                } else if (value is kotlin.ByteArray) {
                    val realmValue = a.n(alloc, value, realm, "obj", "transport")
                    realmcJNI.realm_set_value(
                        (nativePointer as LongPointerWrapper).ptr,
                        propertyKey,
                        realm_value_t.b(realmValue),
                        realmValue,
                        false
                    )
                } else if (value is kotlin.Long) {
                    val realmValue = a.k(alloc, value, realm, "obj", "transport")
                    realmcJNI.realm_set_value(
                        (nativePointer as LongPointerWrapper).ptr,
                        propertyKey,
                        realm_value_t.b(realmValue),
                        realmValue,
                        false
                    )
                } else if (value is kotlin.Boolean) {
                    val realmValue = a.i(alloc, value, realm, "obj", "transport")
                    realmcJNI.realm_set_value(
                        (nativePointer as LongPointerWrapper).ptr,
                        propertyKey,
                        realm_value_t.b(realmValue),
                        realmValue,
                        false
                    )
                } else if (value is f0_2) {
                    val realmValue = a.h(alloc, value, realm, "obj", "transport")
                    realmcJNI.realm_set_value(
                        (nativePointer as LongPointerWrapper).ptr,
                        propertyKey,
                        realm_value_t.b(realmValue),
                        realmValue,
                        false
                    )
                } else if (value is kotlin.Float) {
                    val realmValue = FixedScheduleUtils.toRealmValueFromFloat(
                        alloc,
                        value,
                        realm,
                        "obj",
                        "transport"
                    )
                    realmcJNI.realm_set_value(
                        (nativePointer as LongPointerWrapper).ptr,
                        propertyKey,
                        realm_value_t.b(realmValue),
                        realmValue,
                        false
                    )
                } else if (value is kotlin.Double) {
                    val realmValue = a.j(alloc, value, realm, "obj", "transport")
                    realmcJNI.realm_set_value(
                        (nativePointer as LongPointerWrapper).ptr,
                        propertyKey,
                        realm_value_t.b(realmValue),
                        realmValue,
                        false
                    )
                } else if (value is ee.l_2) {
                    val realmValue = FixedScheduleUtils.toRealmValueFromObject(
                        alloc,
                        value,
                        realm,
                        "obj",
                        "transport"
                    )
                    realmcJNI.realm_set_value(
                        (nativePointer as LongPointerWrapper).ptr,
                        propertyKey,
                        realm_value_t.b(realmValue),
                        realmValue,
                        false
                    )
                } else if (value is ee.f0_2) {
                    // This branch and the final one pass io.realm.kotlin.internal.interop.k.a to
                    // the converter instead of the scope opened above.
                    val jNIRealmValue = FixedScheduleUtils.toRealmValueFromLong(
                        value,
                        io.realm.kotlin.internal.interop.k.a,
                        realm,
                        "obj",
                        "transport"
                    )
                    realmcJNI.realm_set_value(
                        (nativePointer as LongPointerWrapper).ptr,
                        propertyKey,
                        realm_value_t.b(jNIRealmValue),
                        jNIRealmValue,
                        false
                    )
                } else {
                    // The fallback casts to k2_2 and converts its b field. A k that is not a k2_2
                    // and matched no earlier type would fail this cast with ClassCastException.
                    val realmValue = a.g(
                        io.realm.kotlin.internal.interop.k.a,
                        (value as k2_2).b,
                        realm,
                        "obj",
                        "transport"
                    )
                    realmcJNI.realm_set_value(
                        (nativePointer as LongPointerWrapper).ptr,
                        propertyKey,
                        realm_value_t.b(realmValue),
                        realmValue,
                        false
                    )
                }
                alloc.h()
            }
        }

    /**
     * Every accessor branches on this reference. When it is null they use backing fields; when it
     * is not null they route reads and writes through it.
     */
    override var io_realm_kotlin_objectReference: c2_2<*>? =
        null

    /**
     * Unmanaged reads return this field, which defaults to 0L.
     */
    var issueDate: Long = 0L
        get() {
            val entity = this
            return if (entity.io_realm_kotlin_objectReference == null) {
                field
            } else {
                val realm =
                    entity.io_realm_kotlin_objectReference!!
                // The frozen path returns the Long read by name; the read below runs only for
                // unfrozen references.
                if (g_2.ALL.shouldFreeze(false, realm)) {
                    return (androidx.datastore.preferences.protobuf.`toRealmInstance`(
                        entity
                    ).get(
                        "issueDate"
                    ) as Long)
                }
                realm.d()
                val propertyKey = realm.l("issueDate").d
                val className = realm.z
                val nativePointer = realm.G
                if (realm.isFrozen) {
                    (nativePointer as LongPointerWrapper).setFrozen(true)
                }
                (androidx.datastore.preferences.protobuf.`toRealmInstance`(
                    entity
                ).get(
                    "issueDate"
                ) as Long)
            }
        }
        set(issueDate) {
            // As with the other scalars, an unmanaged object just stores the value.
            val realm = io_realm_kotlin_objectReference
            if (realm == null) {
                field = issueDate
            } else {
                val propertyName = "issueDate"
                // issueDate is already a Long, so the dispatch below always reaches the final
                // branch. For example, 42L goes straight to a.k with no widening.
                val any: kotlin.Any = issueDate
                realm.d()
                val propertyKey = realm.l(propertyName).d
                val classInfo = realm.H
                val primaryKeyInfo = classInfo.f
                val mapped = if (primaryKeyInfo != null) q_2(primaryKeyInfo.d) else null
                // A primary key cannot be changed on a managed object
                if (mapped != null && q_2.a(propertyKey, mapped)) {
                    val primaryKeyName = classInfo.a(mapped.a)!!.b
                    throw kotlin.IllegalArgumentException(
                        a.u(
                            StringBuilder("Cannot update primary key property '"),
                            realm.z,
                            '.',
                            primaryKeyName,
                            '\''
                        )
                    )
                }
                val updatePolicy = g_2.ALL
                val alloc = a.f()
                val nativePointer: NativePointer = realm.G
                if (any is kotlin.String) {
                    val realmValue = a.l(alloc, any, realm, "obj", "transport")
                    realmcJNI.realm_set_value(
                        (nativePointer as LongPointerWrapper).ptr,
                        propertyKey,
                        realm_value_t.b(realmValue),
                        realmValue,
                        false
                    )
                } else if (any is kotlin.ByteArray) {
                    val realmValue = a.n(alloc, any, realm, "obj", "transport")
                    realmcJNI.realm_set_value(
                        (nativePointer as LongPointerWrapper).ptr,
                        propertyKey,
                        realm_value_t.b(realmValue),
                        realmValue,
                        false
                    )
                } else {
                    val realmValue = a.k(alloc, any as kotlin.Long, realm, "obj", "transport")
                    realmcJNI.realm_set_value(
                        (nativePointer as LongPointerWrapper).ptr,
                        propertyKey,
                        realm_value_t.b(realmValue),
                        realmValue,
                        false
                    )
                }
                alloc.h()
            }
        }

    /**
     * While unmanaged, this is an in-memory list from e_2.O. Elements added to it stay local until
     * the list is assigned to a managed object.
     */
    var knowledgePlanTopicIds: h_2<String> = e_2.O<String>()
        get() {
            val entity = this
            return if (entity.io_realm_kotlin_objectReference == null) {
                field
            } else {
                val realm =
                    entity.io_realm_kotlin_objectReference!!
                if (g_2.ALL.shouldFreeze(false, realm)) {
                    (androidx.datastore.preferences.protobuf.`toRealmInstance`(
                        entity
                    ).get(
                        "knowledgePlanTopicIds"
                    ) as h_2<kotlin.String>)
                } else {
                    realm.d()
                    // Returns a list view bound to the native property. Its element class is
                    // String and its kind is PRIMITIVE, matching the schema's String list mapping.
                    z1_2.d(
                        realm,
                        realm.l("knowledgePlanTopicIds"),
                        String::class,
                        ob.i_2.PRIMITIVE,
                        false
                    )
                }
            }
        }
        set(knowledgePlanTopicIds) {
            // An unmanaged object takes the list as is and stores the reference rather than
            // copying the elements.
            val realm = io_realm_kotlin_objectReference
            if (realm == null) {
                field = knowledgePlanTopicIds
            } else {
                val updatePolicy = g_2.ALL
                val cache = kotlin.collections.mutableMapOf<kotlin.Any, c2_2<*>>()
                val kClass = String::class
                // Looks up a companion for the element class. When none is found, the kind is
                // REALM_ANY only for ac.e_2 and PRIMITIVE otherwise. When a companion is found, an
                // EMBEDDED class kind gives EMBEDDED_OBJECT and anything else gives REALM_OBJECT.
                val companion = e_2.P(kClass)
                val tmp2_subject = if (companion == null) {
                    if (kClass == ac.e_2::class) ob.i_2.REALM_ANY else ob.i_2.PRIMITIVE
                } else if (companion.io_realm_kotlin_classKind == c_2.EMBEDDED) {
                    ob.i_2.EMBEDDED_OBJECT
                } else {
                    ob.i_2.REALM_OBJECT
                }
                val mutableList =
                    z1_2.d(realm, realm.l("knowledgePlanTopicIds"), kClass, tmp2_subject, false, false)
                // The early return matters when the assigned list is this same native list.
                // Without it, clear() below would empty the source before anything was copied,
                // leaving the property empty.
                if (knowledgePlanTopicIds is ob.j0_2<*>) {
                    val struct = knowledgePlanTopicIds.z
                    val inline = mutableList.z
                    if (realmcJNI.realm_equals(
                            (inline as LongPointerWrapper).ptr,
                            (struct as LongPointerWrapper).ptr
                        )
                    ) {
                        // Both lists are backed by the same native list
                        return
                    }
                }
                // Clearing first makes the assignment a full replacement. After clear(), size is
                // 0, so r inserts the new elements at index 0; for example, assigning ["a","b"]
                // over ["x"] leaves ["a","b"].
                mutableList.clear()
                // A fresh cache map is created for each assignment and passed to r together with
                // the ALL update policy.
                mutableList.A.r(
                    mutableList.size,
                    knowledgePlanTopicIds,
                    updatePolicy,
                    cache
                )
            }
        }

    /**
     * While unmanaged, this is an in-memory list of WorksheetTopicEntity objects, held here until
     * the entity is managed.
     */
    var lessonPlanTopics: h_2<WorksheetTopicEntity> = e_2.O<WorksheetTopicEntity>()
        get() {
            val entity = this
            return if (entity.io_realm_kotlin_objectReference == null) {
                field
            } else {
                val realm =
                    entity.io_realm_kotlin_objectReference!!
                if (g_2.ALL.shouldFreeze(
                        false,
                        realm
                    )
                ) {
                    (androidx.datastore.preferences.protobuf.`toRealmInstance`(
                        entity
                    ).get(
                        "lessonPlanTopics"
                    ) as h_2<WorksheetTopicEntity>)
                } else {
                    realm.d()
                    // The getter always asks for the REALM_OBJECT kind, whereas the setter derives
                    // the kind from the element class's companion.
                    z1_2.d(
                        realm,
                        realm.l("lessonPlanTopics"),
                        WorksheetTopicEntity::class,
                        ob.i_2.REALM_OBJECT,
                        false
                    )
                }
            }
        }
        set(lessonPlanTopics) {
            val realm = io_realm_kotlin_objectReference
            if (realm == null) {
                field = lessonPlanTopics
            } else {
                val updatePolicy = g_2.ALL
                val cache = kotlin.collections.mutableMapOf<kotlin.Any, c2_2<*>>()
                val classifier = WorksheetTopicEntity::class
                // The kind is chosen the same way as for the string list. Here, an embedded
                // WorksheetTopicEntity would give EMBEDDED_OBJECT and a standard one would give
                // REALM_OBJECT.
                val kind = e_2.P(classifier)
                val realmPropertyKind = if (kind == null) {
                    if (classifier == ac.e_2::class) ob.i_2.REALM_ANY else ob.i_2.PRIMITIVE
                } else if (kind.io_realm_kotlin_classKind == c_2.EMBEDDED) {
                    ob.i_2.EMBEDDED_OBJECT
                } else {
                    ob.i_2.REALM_OBJECT
                }
                val list = z1_2.d(
                    realm,
                    realm.l("lessonPlanTopics"),
                    classifier,
                    realmPropertyKind,
                    false,
                    false
                )
                // Skips the write when the source list is the same native list. Otherwise clear()
                // would remove the elements before they could be re-added.
                if (lessonPlanTopics is ob.j0_2<*>) {
                    val struct = lessonPlanTopics.z
                    val inline = list.z
                    if (realmcJNI.realm_equals(
                            (inline as LongPointerWrapper).ptr,
                            (struct as LongPointerWrapper).ptr
                        )
                    ) {
                        // Both lists are backed by the same native list
                        return
                    }
                }
                list.clear()
                // Inserts the new elements at index 0 of the now-empty list. The per-assignment
                // cache and the ALL policy are handed to the insert along with the source list.
                list.A.r(list.size, lessonPlanTopics, updatePolicy, cache)
            }
        }

}
