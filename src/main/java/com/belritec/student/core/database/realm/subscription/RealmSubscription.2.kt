@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.core.database.realm.subscription

import androidx.datastore.preferences.protobuf.a
import com.belritec.student.core.database.realm.fixedschedule.FixedScheduleUtils
import com.belritec.student.core.database.realm.fixedschedule.RealmFixedSchedule
import com.belritec.student.core.retrofit.model.SubscriptionSubject
import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.p
import io.realm.kotlin.internal.interop.q_2
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import realmclassinfo.ClassInfoFactory
import realminternal.RealmClassInfo3
import realminternal.RealmListFactory
import realminternal.RealmObjectInterface
import realmkind.ClassKind
import realmpolicy.UpdatePolicy
import realmproperty.SerialDescriptorFactory
import realmschema.RealmObjectSchema
import realm.mutable.RealmMutableObjectB

/**
 * Realm model of one student's subscription to one subject. While io_realm_kotlin_objectReference
 * is null the object is unmanaged and the setters fill the private fields; once it is managed,
 * they write to the native object instead.
 */
public open class RealmSubscription() : RealmMutableObjectB, RealmObjectInterface {
    /**
     * These defaults are what an unmanaged instance holds until parse or a setter replaces them;
     * the non-null columns get "" or 0 or false rather than null.
     */
    private var subjectId: String = ""
    private var studentId: String = ""
    private var levelId: String? = null
    private var subscriptionId: String = ""
    private var type: String? = null
    private var masterGenieCredit: Int = 0
    private var isAutoRenewal: Boolean = false
    private var isHaveGenieSmart: Boolean = false
    private var isHaveGenieClass: Boolean = false
    private var isHaveGenieAsk: Boolean = false
    private var isTrialPlan: Boolean = false
    private var genieCredit: Int = 0

    /**
     * Writes isTrialPlan. On a managed object it refuses to touch the primary key column and then
     * writes through the native interop.
     */
    public fun setTrialPlan(isTrialPlan: Boolean) {
        val obj = io_realm_kotlin_objectReference
        if (obj == null) {
            this.isTrialPlan = isTrialPlan
        } else {
            // Managed object: the value is written to the native Realm object
            val value: Any = isTrialPlan
            obj.verifyValid()
            // This name must match the "isTrialPlan" entry in io_realm_kotlin_schema, or the
            // column lookup cannot resolve it.
            val propName = "isTrialPlan"
            val columnInfo = obj.property(propName)
            val key = columnInfo.key
            val metadata = obj.metadata
            val primaryKeyProperty = metadata.primaryKeyProperty
            // The primary key is wrapped the same way as the column key so the two can be compared
            // in the next check.
            val primaryKey = if (primaryKeyProperty != null) q_2(primaryKeyProperty.key) else null
            // The primary key of a managed object cannot be changed
            if (primaryKey != null && q_2.a(key, primaryKey)) {
                val primaryKeyName = metadata.propertyByKey(primaryKey.a)!!.name
                throw IllegalArgumentException(
                    a.u(StringBuilder("Cannot update primary key property '"), obj.className, '.', primaryKeyName, '\'')
                )
            }
            val updatePolicy = UpdatePolicy.ALL
            val allocator = a.f()
            val pointer = obj.objectPointer
            when (value) {
                is String -> {
                    val transport = a.l(allocator, value, obj, "obj", "transport")
                    val objectPtr = (pointer as LongPointerWrapper).ptr
                    val interopMarker = j0_2.a
                    realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(transport), transport, false)
                }
                is ByteArray -> {
                    val transport = a.n(allocator, value, obj, "obj", "transport")
                    val objectPtr = (pointer as LongPointerWrapper).ptr
                    val interopMarker = j0_2.a
                    realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(transport), transport, false)
                }
                is Long -> {
                    val transport = a.k(allocator, value, obj, "obj", "transport")
                    val objectPtr = (pointer as LongPointerWrapper).ptr
                    val interopMarker = j0_2.a
                    realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(transport), transport, false)
                }
                else -> {
                    val transport = a.i(allocator, value, obj, "obj", "transport")
                    val objectPtr = (pointer as LongPointerWrapper).ptr
                    val interopMarker = j0_2.a
                    realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(transport), transport, false)
                }
            }
            allocator.h()
        }
    }

    /**
     * Writes the nullable type column. Null is written as an explicit null value rather than
     * skipped, so clearing type on a managed object really clears the stored value.
     */
    public fun setType(type: String?) {
        val obj = io_realm_kotlin_objectReference
        if (obj == null) {
            this.type = type
        } else {
            // Managed object: the value is written to the native Realm object
            obj.verifyValid()
            // This name must match the "type" entry in io_realm_kotlin_schema, where the column is
            // declared nullable.
            val propName = "type"
            val columnInfo = obj.property(propName)
            val key = columnInfo.key
            val metadata = obj.metadata
            val primaryKeyProperty = metadata.primaryKeyProperty
            val primaryKey = if (primaryKeyProperty != null) q_2(primaryKeyProperty.key) else null
            // The primary key of a managed object cannot be changed
            if (primaryKey != null && q_2.a(key, primaryKey)) {
                val primaryKeyName = metadata.propertyByKey(primaryKey.a)!!.name
                throw IllegalArgumentException(
                    a.u(StringBuilder("Cannot update primary key property '"), obj.className, '.', primaryKeyName, '\'')
                )
            }
            val updatePolicy = UpdatePolicy.ALL
            val allocator = a.f()
            val pointer = obj.objectPointer
            // Null cannot go through the string path, so it gets its own null transport.
            if (type == null) {
                val transport = FixedScheduleUtils.createNullValue(allocator, obj, "obj", "transport")
                val objectPtr = (pointer as LongPointerWrapper).ptr
                val interopMarker = j0_2.a
                realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(transport), transport, false)
            } else {
                val transport = a.l(allocator, type, obj, "obj", "transport")
                val objectPtr = (pointer as LongPointerWrapper).ptr
                val interopMarker = j0_2.a
                realmcJNI.realm_set_value(objectPtr, key, realm_value_t.b(transport), transport, false)
            }
            allocator.h()
        }
    }

    override fun hashCode(): Int = RealmListFactory.realmHashCode(this)

    override fun toString(): String = RealmListFactory.realmToString(this)

    public companion object : RealmClassInfo3 {
        private var io_realm_kotlin_class: KClass<RealmSubscription> = RealmSubscription::class
        private var io_realm_kotlin_className: String = "RealmSubscription"
        private lateinit var io_realm_kotlin_fields: Map<String, Pair<KClass<*>, KMutableProperty1<RealmMutableObjectB, Any?>>>
        private lateinit var io_realm_kotlin_primaryKey: KMutableProperty1<RealmSubscription, Any?>
        private lateinit var io_realm_kotlin_classKind: ClassKind

        override fun getIo_realm_kotlin_classKind(): ClassKind = io_realm_kotlin_classKind

        // Declares the stored layout: 28 columns, with "id" as the UUID primary key. In each
        // property call the first boolean marks the column nullable and the second marks the
        // primary key. These nullable flags line up with the Kotlin types, for example levelId and
        // type are String? and masterGenieCredit is a plain Int.
        override fun io_realm_kotlin_schema(): Any {
            // The size, the number of entries filled below and the 28L count passed to
            // ClassInfoFactory.create must all agree. Adding a column means changing all three.
            val propArr = arrayOfNulls<p>(28)
            propArr[0] = SerialDescriptorFactory
                .property("id", PropertyType.RLM_PROPERTY_TYPE_UUID, CollectionType.RLM_COLLECTION_TYPE_NONE, null, false, true, false)
            val string = PropertyType.RLM_PROPERTY_TYPE_STRING
            val list = CollectionType.RLM_COLLECTION_TYPE_NONE
            propArr[1] = SerialDescriptorFactory
                .property("subjectId", string, list, null, false, false, false)
            propArr[2] = SerialDescriptorFactory
                .property("studentId", string, list, null, false, false, false)
            propArr[3] = SerialDescriptorFactory
                .property("subscriptionId", string, list, null, false, false, false)
            val int = PropertyType.RLM_PROPERTY_TYPE_INT
            propArr[4] = SerialDescriptorFactory
                .property("planId", int, list, null, true, false, false)
            propArr[5] = SerialDescriptorFactory
                .property("subjectName", string, list, null, false, false, false)
            propArr[6] = SerialDescriptorFactory
                .property("expiryDate", string, list, null, true, false, false)
            propArr[7] = SerialDescriptorFactory
                .property("delayStartDate", string, list, null, true, false, false)
            propArr[8] = SerialDescriptorFactory
                .property("planDescription", string, list, null, true, false, false)
            propArr[9] = SerialDescriptorFactory
                .property("levelId", string, list, null, true, false, false)
            propArr[10] = SerialDescriptorFactory
                .property("color", int, list, null, true, false, false)
            propArr[11] = SerialDescriptorFactory
                .property("masterGenieCredit", int, list, null, false, false, false)
            propArr[12] = SerialDescriptorFactory
                .property("premiumPlan", int, list, null, true, false, false)
            propArr[13] = SerialDescriptorFactory
                .property("type", string, list, null, true, false, false)
            propArr[14] = SerialDescriptorFactory
                .property("solutionExplanation", int, list, null, true, false, false)
            propArr[15] = SerialDescriptorFactory
                .property("onlineLessonAccess", int, list, null, true, false, false)
            propArr[16] = SerialDescriptorFactory
                .property("pastLessonAccess", int, list, null, true, false, false)
            val type = PropertyType.RLM_PROPERTY_TYPE_INT
            val collectionType = CollectionType.RLM_COLLECTION_TYPE_NONE
            propArr[17] = SerialDescriptorFactory
                .property("genieCredit", type, collectionType, null, false, false, false)
            val string1 = PropertyType.RLM_PROPERTY_TYPE_STRING
            val collectionType1 = CollectionType.RLM_COLLECTION_TYPE_NONE
            propArr[18] = SerialDescriptorFactory
                .property("genieAskState", string1, collectionType1, null, true, false, false)
            propArr[19] = SerialDescriptorFactory
                .property("gracePeriod", string, list, null, true, false, false)
            val boolean = PropertyType.RLM_PROPERTY_TYPE_BOOL
            propArr[20] = SerialDescriptorFactory
                .property("isAutoRenewal", boolean, list, null, false, false, false)
            propArr[21] = SerialDescriptorFactory
                .property("isHaveGenieSmart", boolean, list, null, false, false, false)
            propArr[22] = SerialDescriptorFactory
                .property("isHaveGenieClass", boolean, list, null, false, false, false)
            propArr[23] = SerialDescriptorFactory
                .property("isHaveGenieAsk", boolean, list, null, false, false, false)
            propArr[24] = SerialDescriptorFactory
                .property("isTrialPlan", boolean, list, null, false, false, false)
            propArr[25] = SerialDescriptorFactory
                .property("billingFrequency", string, list, null, true, false, false)
            propArr[26] = SerialDescriptorFactory
                .property("billingPeriod", string, list, null, true, false, false)
            // A to-one link to RealmFixedSchedule. It is nullable, so a subscription can exist
            // without a fixed schedule.
            propArr[27] = SerialDescriptorFactory
                .property("fixedSchedule", PropertyType.RLM_PROPERTY_TYPE_OBJECT, list, RealmFixedSchedule::class, true, false, false)
            val nativeName = "RealmSubscription"
            // Must name the property marked as primary key in propArr[0].
            val nativePk = "id"
            val props = propArr.toList()
            return RealmObjectSchema(
                    ClassInfoFactory.create(nativeName, nativePk, 28L),
                    props
                )
        }

        // Copies an API SubscriptionSubject onto a RealmSubscription. If realmSub is given it is
        // reused; when it is managed, every setter below writes straight to the database.
        // studentId and levelId come from the arguments, not from the payload. Null strings for
        // the non-null columns subjectId, subscriptionId and subjectName become "". Neither id nor
        // fixedSchedule is touched, so a reused object keeps its existing key and schedule link.
        public fun parse(
            studentId: String,
            levelId: String,
            subscription: SubscriptionSubject,
            realmSub: RealmSubscription? = null
        ): RealmSubscription {
            val sub = realmSub ?: RealmSubscription()
            val subjectId = subscription.subjectId
            sub.setSubjectId(subjectId ?: "")
            val planId = studentId
            sub.setStudentId(planId)
            val levelId1 = levelId
            sub.setLevelId(levelId1)
            val subscriptionId = subscription.subscriptionId
            sub.setSubscriptionId(subscriptionId ?: "")
            val planId1 = subscription.subscriptionPlanId
            sub.setPlanId(planId1)
            val subjectName = subscription.subject
            sub.setSubjectName(subjectName ?: "")
            val expiryDate = subscription.expiryDate
            sub.setExpiryDate(expiryDate)
            val delayStartDate = subscription.delayStartDate
            sub.setDelayStartDate(delayStartDate)
            val planDescription = subscription.planDescription
            sub.setPlanDescription(planDescription)
            val solutionExplanation = subscription.solutionExplanation
            sub.setSolutionExplanation(solutionExplanation)
            val premiumPlan = subscription.premiumPlan
            sub.setPremiumPlan(premiumPlan)
            val type = subscription.subscriptionType
            sub.setType(type)
            val onlineLessonAccess = subscription.onlineLessonAccess
            sub.setOnlineLessonAccess(onlineLessonAccess)
            val pastLessonAccess = subscription.pastLessonAccess
            sub.setPastLessonAccess(pastLessonAccess)
            val genieAskState = subscription.genieaskState
            sub.setGenieAskState(genieAskState)
            val value = subscription.masterGenieCredit
            // The credit arrives as text. Anything that is not a whole Int becomes 0, for example
            // "12" gives 12, while null, "abc", "1.5" and "3000000000" (beyond Int range) all give
            // 0.
            val masterGenieCredit = value?.toIntOrNull() ?: 0
            sub.setMasterGenieCredit(masterGenieCredit)
            val gracePeriod = subscription.subscriptionGracePeriod
            sub.setGracePeriod(gracePeriod)
            val autoRenewal = subscription.isAutoRenewal
            sub.setAutoRenewal(autoRenewal)
            val haveGenieSmart = subscription.isHaveGenieSmart
            sub.setHaveGenieSmart(haveGenieSmart)
            val haveGenieClass = subscription.isHaveGenieClass
            sub.setHaveGenieClass(haveGenieClass)
            val haveGenieAsk = subscription.isHaveGenieAsk
            sub.setHaveGenieAsk(haveGenieAsk)
            val trialPlan = subscription.isTrialPlan
            sub.setTrialPlan(trialPlan)
            val frequency = subscription.billingFrequency
            sub.setBillingFrequency(frequency)
            val period = subscription.billingPeriod
            sub.setBillingPeriod(period)
            val credit = subscription.genieCredit
            // Parsed the same way as masterGenieCredit, so "5" gives 5 and null or non-numeric
            // text gives 0.
            val masterGenieCredit1 = credit?.toIntOrNull() ?: 0
            sub.setGenieCredit(masterGenieCredit1)
            return sub
        }

        override fun getIo_realm_kotlin_class(): KClass<RealmSubscription> = io_realm_kotlin_class

        override fun getIo_realm_kotlin_className(): String = io_realm_kotlin_className

        override fun getIo_realm_kotlin_fields(): Map<String, Pair<KClass<*>, KMutableProperty1<RealmMutableObjectB, Any?>>> =
            io_realm_kotlin_fields

        override fun getIo_realm_kotlin_primaryKey(): KMutableProperty1<RealmSubscription, Any?> = io_realm_kotlin_primaryKey

        // Returns an unmanaged instance holding the field defaults.
        override fun io_realm_kotlin_newInstance(): Any = RealmSubscription()
    }
}
