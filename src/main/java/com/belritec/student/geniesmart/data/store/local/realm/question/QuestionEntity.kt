// The native object pointer lives in an internal member of the cinterop module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.belritec.student.geniesmart.data.store.local.realm.question

import com.facebook.imagepipeline.nativecode.b_2
import com.belritec.student.geniesmart.config.Constant
import com.belritec.student.geniesmart.presentation.template.view.getIndexAnswer
import com.belritec.student.geniesmart.presentation.template.view.getLabelAnswer
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.i0_2
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.k
import io.realm.kotlin.internal.interop.n
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.t_2
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import realm.ext.SerialDescriptorFactory
import realm.internal.ObjectIdImpl
import realm.internal.RealmClassInfo3
import realm.internal.RealmListFactory
import realm.internal.RealmObjectInterface
import realm.internal.RealmObjectReference
import realm.internal.RealmPropertyKind
import realm.mutable.RealmModel
import realm.mutable.RealmMutableList
import realm.mutable.RealmMutableObjectB
import realm.mutable.RealmUuid
import realm.mutable.RealmValue
import realm.schema.ClassKind

/**
 * This is a Realm model. While io_realm_kotlin_objectReference is null, each getter returns its
 * backing field. Once it is set, the getter reads the native object instead, and the backing field
 * is no longer consulted.
 */
open class QuestionEntity : RealmMutableObjectB, RealmObjectInterface {
    companion object : RealmClassInfo3 {

        override var io_realm_kotlin_class: KClass<QuestionEntity>
                = QuestionEntity::class

        override var io_realm_kotlin_className: String
                = "QuestionEntity"
        override var io_realm_kotlin_fields: Map<String, Pair<KClass<*>, KMutableProperty1<RealmMutableObjectB, Any?>>>
        override var io_realm_kotlin_primaryKey: KMutableProperty1<QuestionEntity, Any?>
        override var io_realm_kotlin_classKind: ClassKind

        // Schema metadata: property name to its element class and accessor.
        init {
            // These keys must match the names passed to propertyInfoOrThrow in the getters, such
            // as "answer" and "comments". Renaming one without the other breaks the managed read.
            io_realm_kotlin_fields = mapOf(
                Pair("id", Pair(RealmUuid::class, QuestionEntity::id as KMutableProperty1<RealmMutableObjectB, Any?>)),
                Pair("partId", Pair(String::class, QuestionEntity::partId as KMutableProperty1<RealmMutableObjectB, Any?>)),
                Pair("worksheetId", Pair(String::class, QuestionEntity::worksheetId as KMutableProperty1<RealmMutableObjectB, Any?>)),
                Pair("studentId", Pair(String::class, QuestionEntity::studentId as KMutableProperty1<RealmMutableObjectB, Any?>)),
                Pair("parentPartId", Pair(String::class, QuestionEntity::parentPartId as KMutableProperty1<RealmMutableObjectB, Any?>)),
                Pair("number", Pair(Int::class, QuestionEntity::number as KMutableProperty1<RealmMutableObjectB, Any?>)),
                Pair("fullQuestionOrder", Pair(Int::class, QuestionEntity::fullQuestionOrder as KMutableProperty1<RealmMutableObjectB, Any?>)),
                Pair("serverUpdateTime", Pair(String::class, QuestionEntity::serverUpdateTime as KMutableProperty1<RealmMutableObjectB, Any?>)),
                Pair("downloaded", Pair(Int::class, QuestionEntity::downloaded as KMutableProperty1<RealmMutableObjectB, Any?>)),
                Pair("type", Pair(String::class, QuestionEntity::type as KMutableProperty1<RealmMutableObjectB, Any?>)),
                Pair("numOfOptions", Pair(Int::class, QuestionEntity::numOfOptions as KMutableProperty1<RealmMutableObjectB, Any?>)),
                Pair("marks", Pair(Int::class, QuestionEntity::marks as KMutableProperty1<RealmMutableObjectB, Any?>)),
                Pair("sharingCode", Pair(String::class, QuestionEntity::sharingCode as KMutableProperty1<RealmMutableObjectB, Any?>)),
                Pair("correctAnswer", Pair(Int::class, QuestionEntity::correctAnswer as KMutableProperty1<RealmMutableObjectB, Any?>)),
                Pair("psle", Pair(String::class, QuestionEntity::psle as KMutableProperty1<RealmMutableObjectB, Any?>)),
                Pair("localUpdateTime", Pair(Long::class, QuestionEntity::localUpdateTime as KMutableProperty1<RealmMutableObjectB, Any?>)),
                Pair("isVerifyTeacher", Pair(String::class, QuestionEntity::isVerifyTeacher as KMutableProperty1<RealmMutableObjectB, Any?>)),
                Pair("isAutoMarking", Pair(String::class, QuestionEntity::isAutoMarking as KMutableProperty1<RealmMutableObjectB, Any?>)),
                Pair("isAIMarking", Pair(String::class, QuestionEntity::isAIMarking as KMutableProperty1<RealmMutableObjectB, Any?>)),
                Pair("predictedmarks", Pair(String::class, QuestionEntity::predictedmarks as KMutableProperty1<RealmMutableObjectB, Any?>)),
                Pair("checkMarkRequest", Pair(String::class, QuestionEntity::checkMarkRequest as KMutableProperty1<RealmMutableObjectB, Any?>)),
                Pair("lastAttemptDate", Pair(String::class, QuestionEntity::lastAttemptDate as KMutableProperty1<RealmMutableObjectB, Any?>)),
                Pair("recyclingStatus", Pair(Int::class, QuestionEntity::recyclingStatus as KMutableProperty1<RealmMutableObjectB, Any?>)),
                Pair("answer", Pair(QuestionAnswerEntity::class, QuestionEntity::answer as KMutableProperty1<RealmMutableObjectB, Any?>)),
                Pair("structures", Pair(StructureEntity::class, QuestionEntity::structures as KMutableProperty1<RealmMutableObjectB, Any?>)),
                Pair("solutions", Pair(SolutionEntity::class, QuestionEntity::solutions as KMutableProperty1<RealmMutableObjectB, Any?>)),
                Pair("fullPartIds", Pair(String::class, QuestionEntity::fullPartIds as KMutableProperty1<RealmMutableObjectB, Any?>)),
                Pair("comments", Pair(CommentEntity::class, QuestionEntity::comments as KMutableProperty1<RealmMutableObjectB, Any?>)),
                Pair("topics", Pair(QuestionTopicEntity::class, QuestionEntity::topics as KMutableProperty1<RealmMutableObjectB, Any?>)),
                Pair("videoExplainer", Pair(VideoExplainerEntity::class, QuestionEntity::videoExplainer as KMutableProperty1<RealmMutableObjectB, Any?>)),
                Pair("correctStatistic", Pair(CorrectnessStatisticEntity::class, QuestionEntity::correctStatistic as KMutableProperty1<RealmMutableObjectB, Any?>))
            )
            // id is the primary key, so two stored questions cannot share the same id.
            io_realm_kotlin_primaryKey = QuestionEntity::id as KMutableProperty1<QuestionEntity, Any?>
            io_realm_kotlin_classKind = ClassKind.STANDARD
        }
    }

    private var answer: QuestionAnswerEntity? = null
    private var checkMarkRequest: String? = null
    private var correctAnswer: Int? = null
    private var correctStatistic: CorrectnessStatisticEntity? = null
    private var downloaded: Int? = null
    /**
     * Non-null numeric fields default to 0, while the nullable ones default to null, which stands
     * for an unset value.
     */
    private var fullQuestionOrder: Int = 0
    private var io_realm_kotlin_objectReference: RealmObjectReference? = null
    private var isAIMarking: String? = null
    private var isAutoMarking: String? = null
    private var isVerifyTeacher: String? = null
    private var lastAttemptDate: String? = null
    private var localUpdateTime: Long = 0
    private var marks: Int? = null
    private var numOfOptions: Int? = null
    private var number: Int = 0
    private var parentPartId: String? = null
    private var predictedmarks: String? = null
    private var psle: String? = null
    private var recyclingStatus: Int = 0
    private var serverUpdateTime: String? = null
    private var sharingCode: String? = null
    private var type: String? = null
    private var videoExplainer: VideoExplainerEntity? = null
    /**
     * Each new unmanaged instance starts with its own ObjectIdImpl for the primary key, so id does
     * not need to be set before the object is saved.
     */
    private var id: RealmUuid = ObjectIdImpl()
    /**
     * partId, worksheetId and studentId are never null, and an unmanaged instance holds "" until
     * it is assigned.
     */
    private var partId: String = ""
    private var worksheetId: String = ""
    private var studentId: String = ""
    /**
     * These empty lists are used only while the object is unmanaged. Managed reads build a fresh
     * list through RealmListFactory.getList.
     */
    private var structures: RealmMutableList<StructureEntity> = SerialDescriptorFactory.realmListOf<StructureEntity>()
    private var solutions: RealmMutableList<SolutionEntity> = SerialDescriptorFactory.realmListOf<SolutionEntity>()
    private var fullPartIds: RealmMutableList<String> = SerialDescriptorFactory.realmListOf<String>()
    private var comments: RealmMutableList<CommentEntity> = SerialDescriptorFactory.realmListOf<CommentEntity>()
    private var topics: RealmMutableList<QuestionTopicEntity> = SerialDescriptorFactory.realmListOf<QuestionTopicEntity>()

    /**
     * Two distinct instances are equal only when both belong to the same class, the other one is
     * managed, both report the same version, and b_2.y gives the same result for each. An
     * unmanaged copy is therefore never equal to anything but itself.
     */
    override fun equals(other: Any?): Boolean {
        return if(this === other) {
            true
        } else if(other == null || this::class != other::class) {
            false
        } else {
            other as RealmModel
            if(!SerialDescriptorFactory.isManaged(other))
                false
            else if(SerialDescriptorFactory.versionOf(this) != SerialDescriptorFactory.versionOf(other))
                false
            else b_2.y(this) == b_2.y(other)
        }
    }

    fun getAnswer(): QuestionAnswerEntity? {
        val objectReference = getIo_realm_kotlin_objectReference()
        val answer: QuestionAnswerEntity?
        if (objectReference == null) {
            answer = this.answer
        } else {
            // For links, the reference is checked before its native pointer is used.
            objectReference.checkValid()
            val key = objectReference.propertyInfoOrThrow("answer").key
            val pointer: NativePointer = objectReference.objectPointer
            val value = realm_value_t()
            val wrapper = pointer as LongPointerWrapper
            val objectPtr = wrapper.ptr
            val nativeFlag = j0_2.a
            realmcJNI.realm_get_value(objectPtr, key, realm_value_t.b(value), value)
            val valueType = realmcJNI.realm_value_t_type_get(value.a, value)
            val errorCode = i0_2.A
            val linkedObject: RealmObjectInterface?
            if (valueType == 0) {
                linkedObject = null
            } else {
                // The link is read again into its own realm_value_t, and only that second copy is
                // passed on for conversion to a QuestionAnswerEntity.
                val linkValue = realm_value_t()
                realmcJNI.realm_get_value(wrapper.ptr, key, realm_value_t.b(linkValue), linkValue)
                linkedObject = b_2.g0(
                    t_2.a(linkValue),
                    QuestionAnswerEntity::class,
                    objectReference.mediator,
                    objectReference.owner
                )
            }
            // A null link stays null through this nullable cast. A non-null link must be a
            // QuestionAnswerEntity, or the cast throws.
            answer = linkedObject as QuestionAnswerEntity?
        }
        return answer
    }

    fun getCheckMarkRequest(): String? {
        val objectReference = getIo_realm_kotlin_objectReference()
        val checkMarkRequest: String?
        if (objectReference == null) {
            checkMarkRequest = this.checkMarkRequest
        } else {
            val allocator: n = k.a
            val key = objectReference.propertyInfoOrThrow("checkMarkRequest").key
            val pointer: NativePointer = objectReference.objectPointer
            val rawValue = allocator.a()
            val objectPtr = (pointer as LongPointerWrapper).ptr
            val nativeFlag = j0_2.a
            realmcJNI.realm_get_value(objectPtr, key, realm_value_t.b(rawValue), rawValue)
            val valueType = realmcJNI.realm_value_t_type_get(rawValue.a, rawValue)
            val errorCode = i0_2.A
            // A value type of 0 means the column holds null, so no string is read and the getter
            // returns null.
            val value = when (valueType == 0) {
                true -> null
                false -> rawValue
            }
            checkMarkRequest = if (value != null) {
                // The string is read only after the null check above, because a null column has no
                // string payload to read.
                realmcJNI.realm_value_t_string_get(value.a, value)
            } else {
                null
            }
        }
        return checkMarkRequest
    }

    fun getComments(): RealmMutableList<CommentEntity> {
        val objectReference = getIo_realm_kotlin_objectReference()
        val comments: RealmMutableList<CommentEntity>
        if (objectReference == null) {
            comments = this.comments
        } else {
            val elementClass = CommentEntity::class
            val companion: RealmClassInfo3? = SerialDescriptorFactory.companionOrNull(elementClass)
            // Lists of non-model elements are primitive unless they hold RealmValue.
            val operatorType = if (companion == null) {
                if (elementClass == RealmValue::class) RealmPropertyKind.REALM_ANY else RealmPropertyKind.PRIMITIVE
            } else if (companion.io_realm_kotlin_classKind == ClassKind.EMBEDDED) {
                RealmPropertyKind.EMBEDDED_OBJECT
            } else {
                RealmPropertyKind.REALM_OBJECT
            }
            comments = RealmListFactory.getList(
                objectReference,
                objectReference.propertyInfoOrThrow("comments"),
                elementClass,
                operatorType,
                false,
                false
            )
        }
        return comments
    }

    fun getCorrectAnswer(): Int? {
        val objectReference = getIo_realm_kotlin_objectReference()
        val correctAnswer: Int?
        if (objectReference == null) {
            correctAnswer = this.correctAnswer
        } else {
            val allocator: n = k.a
            val key = objectReference.propertyInfoOrThrow("correctAnswer").key
            val pointer: NativePointer = objectReference.objectPointer
            val rawValue = allocator.a()
            val objectPtr = (pointer as LongPointerWrapper).ptr
            val nativeFlag = j0_2.a
            realmcJNI.realm_get_value(objectPtr, key, realm_value_t.b(rawValue), rawValue)
            val valueType = realmcJNI.realm_value_t_type_get(rawValue.a, rawValue)
            val errorCode = i0_2.A
            // A null column gives a null Int here, not 0, so callers can tell an unset answer
            // apart from zero.
            val value = when (valueType == 0) {
                true -> null
                false -> rawValue
            }
            val longValue: Long? = if (value != null) {
                realmcJNI.realm_value_t_integer_get(value.a, value)
            } else {
                null
            }
            // The native integer is a Long, and toInt keeps only its low 32 bits. For example,
            // 4294967297 becomes 1 and 2147483648 becomes -2147483648.
            correctAnswer = longValue?.toInt()
        }
        return correctAnswer
    }

    fun getCorrectStatistic(): CorrectnessStatisticEntity? {
        val objectReference = getIo_realm_kotlin_objectReference()
        val correctStatistic: CorrectnessStatisticEntity?
        if (objectReference == null) {
            correctStatistic = this.correctStatistic
        } else {
            objectReference.checkValid()
            val key = objectReference.propertyInfoOrThrow("correctStatistic").key
            val pointer: NativePointer = objectReference.objectPointer
            val value = realm_value_t()
            val wrapper = pointer as LongPointerWrapper
            val objectPtr = wrapper.ptr
            val nativeFlag = j0_2.a
            realmcJNI.realm_get_value(objectPtr, key, realm_value_t.b(value), value)
            val valueType = realmcJNI.realm_value_t_type_get(value.a, value)
            val errorCode = i0_2.A
            val linkedObject: RealmObjectInterface?
            if (valueType == 0) {
                linkedObject = null
            } else {
                val linkValue = realm_value_t()
                realmcJNI.realm_get_value(wrapper.ptr, key, realm_value_t.b(linkValue), linkValue)
                linkedObject = b_2.g0(
                    t_2.a(linkValue),
                    CorrectnessStatisticEntity::class,
                    objectReference.mediator,
                    objectReference.owner
                )
            }
            // A null link passes through as null. Any other object must be a
            // CorrectnessStatisticEntity.
            correctStatistic = linkedObject as CorrectnessStatisticEntity?
        }
        return correctStatistic
    }

    /**
     * Structure questions return the stored answer text unchanged. Every other type turns the text
     * into an index and then into a label. A missing answer becomes "" before either path.
     */
    fun getDisplayAnswer(): String {
        // When type is null this comparison is false, so an untyped question takes the labelled
        // path.
        val isStructure = getType() == Constant.QuestionType.STRUCTURE.index
        var answerText = ""
        if (isStructure) {
            val answer = getAnswer()
            if (answer != null) {
                val text = answer.getAnswer()
                if (text != null) {
                    answerText = text
                }
            }
            return answerText
        }
        // Only the exact string "1" counts as PSLE. A null value, "0" or any other string selects
        // the non-PSLE labels.
        val isPsle = getPsle() == "1"
        val answer = getAnswer()
        if (answer != null) {
            val text = answer.getAnswer()
            if (text != null) {
                answerText = text
            }
        }
        return getLabelAnswer(isPsle, getIndexAnswer(answerText))
    }

    fun getDownloaded(): Int? {
        val objectReference = getIo_realm_kotlin_objectReference()
        val downloaded: Int?
        if (objectReference == null) {
            downloaded = this.downloaded
        } else {
            val allocator: n = k.a
            val key = objectReference.propertyInfoOrThrow("downloaded").key
            val pointer: NativePointer = objectReference.objectPointer
            val rawValue = allocator.a()
            val objectPtr = (pointer as LongPointerWrapper).ptr
            val nativeFlag = j0_2.a
            realmcJNI.realm_get_value(objectPtr, key, realm_value_t.b(rawValue), rawValue)
            val valueType = realmcJNI.realm_value_t_type_get(rawValue.a, rawValue)
            val errorCode = i0_2.A
            val value = when (valueType == 0) {
                true -> null
                false -> rawValue
            }
            val longValue: Long? = if (value != null) {
                realmcJNI.realm_value_t_integer_get(value.a, value)
            } else {
                null
            }
            // The same narrowing applies here: a stored value above Int.MAX_VALUE wraps to a
            // negative or small Int instead of failing.
            downloaded = longValue?.toInt()
        }
        return downloaded
    }
}
