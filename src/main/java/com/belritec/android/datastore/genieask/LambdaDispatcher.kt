/*
 * Lets one class stand for many distinct one-argument functions by mapping an integer id, fixed at
 * construction, to one function body. Each call casts its input to the type that branch expects.
 * Branches call static helpers elsewhere, look up serializers for a class, format map entries as
 * strings, or fill a descriptor builder.
 */
package com.belritec.android.datastore.genieask

import com.belritec.android.adapter.GifLoadOptionsFactory
import com.belritec.android.util.KotlinQuestionUtil
import com.belritec.student.core.database.realm.account.RealmAccountDao
import com.belritec.student.genieclass.adapter.LiveLessonChatAdapter
import com.belritec.student.genieclass.adapter.PrePostQuestionListAdapter
import com.belritec.student.geniesmart.data.store.local.realm.GSMMasterDao
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionTopicEntity
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionTopic
import com.belritec.student.geniesmart.data.store.remote.model.topic.Topic
import com.belritec.student.geniesmart.presentation.question.view.QuestionHeaderView
import com.belritec.student.geniesmart.presentation.topic.SelectTopicActivity
import com.belritec.student.geniesmart.util.htmlBuilder.QuestionPreviewHtmlUtil
import descriptorbuilder.SerialDescriptorBuilder
import jsonserializers.DeferredDescriptor
import jsonserializers.ElementSerializer
import jsonstrings.StringQuoting
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import realmstore.SuspendContinuation
import serializerbuiltins.SerializationErrorReporter
import serializercache.PolymorphicSerializerHolder
import serializercache.SerializerCacheHolder
import serializerlookup.SerialDescriptorFactory
import serializerplatform.ClassChecks
import us.zoom.proguard.ZoomMessageConverter
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage

// Runs one of several single-argument lambda bodies, chosen by lambdaId.
class LambdaDispatcher(val lambdaId: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    override fun invoke(input: Any?): Any? {
        // Casts are unchecked, so a null or mistyped argument fails the cast and throws. Branch 5
        // is the exception and accepts a null Int. Any id outside 0 to 17 falls through to the
        // ZoomMessage conversion.
        return when (lambdaId) {
            0 -> GenieAskRemoteDataStoreImpl.toChannelId(input as String)
            1 -> GenieAskRemoteDataStoreImpl.isNotExcludedChannel(input as String)
            2 -> KotlinQuestionUtil.highlightMatch(input as MatchResult)
            3 -> RealmAccountDao.deleteUserProfileBlock(input as SuspendContinuation)
            4 -> LiveLessonChatAdapter.__init__block(input as String)
            5 -> PrePostQuestionListAdapter.__init__block(input as Int?)
            6 -> GSMMasterDao.clearAllInWriteBlock(input as SuspendContinuation)
            7 -> QuestionHeaderView.setQuestionTopic__block(input as QuestionTopicEntity)
            8 -> SelectTopicActivity.localSetupData__topicList(input as Topic)
            9 -> QuestionPreviewHtmlUtil.__init__block(input as QuestionTopic)
            // Both ids throw whatever the input is, so a caller that reaches them aborts with this
            // message.
            10, 11 -> throw IllegalArgumentException("Sets cannot contain other collections ")
            // Formats an entry whose key must be a String. For example, key "a" with value 1 gives
            // "[a,1]", and a null value prints as null.
            12 -> {
                val entry = input as Map.Entry<*, *>
                "[" + (entry.key as String) + "," + entry.value + "]"
            }
            // Looks up a serializer for the class. When none is found, an interface class gets a
            // PolymorphicSerializerHolder and any other class yields null.
            13 -> {
                val kClass = input as KClass<Any>
                val cache = SerializerCacheHolder.cache
                SerialDescriptorFactory.findSerializer(kClass)
                    ?: if (ClassChecks.isInterfaceClass(kClass)) PolymorphicSerializerHolder(kClass) else null
            }
            // Does the same lookup as branch 13, but a found serializer is passed through
            // SerializationErrorReporter.toNullable before it is returned. A failed lookup still
            // returns null.
            14 -> {
                val kClass = input as KClass<Any>
                val cache = SerializerCacheHolder.cache
                var found: KSerializer<*>? = SerialDescriptorFactory.findSerializer(kClass)
                if (found == null) {
                    found = if (ClassChecks.isInterfaceClass(kClass)) PolymorphicSerializerHolder(kClass) else null
                }
                if (found != null) SerializationErrorReporter.toNullable(found) else null
            }
            // Ignores the input and returns Unit.
            15 -> Unit
            // Registers five elements on the builder in a fixed order, JsonPrimitive through
            // JsonArray. Each is wrapped in a DeferredDescriptor over GifLoadOptionsFactory, with
            // arguments 10 to 14 respectively. The branch returns Unit.
            16 -> {
                val builder = input as SerialDescriptorBuilder
                val elementSerializer = ElementSerializer
                SerialDescriptorBuilder.addElement(builder, "JsonPrimitive", DeferredDescriptor(GifLoadOptionsFactory(10)))
                SerialDescriptorBuilder.addElement(builder, "JsonNull", DeferredDescriptor(GifLoadOptionsFactory(11)))
                SerialDescriptorBuilder.addElement(builder, "JsonLiteral", DeferredDescriptor(GifLoadOptionsFactory(12)))
                SerialDescriptorBuilder.addElement(builder, "JsonObject", DeferredDescriptor(GifLoadOptionsFactory(13)))
                SerialDescriptorBuilder.addElement(builder, "JsonArray", DeferredDescriptor(GifLoadOptionsFactory(14)))
                Unit
            }
            // Writes the String key through StringQuoting.appendQuoted, then a colon and the
            // value's string form. Key k with value 2 yields the quoted k followed by ":2".
            17 -> {
                val entry = input as Map.Entry<*, *>
                val key = entry.key as String
                val value = entry.value
                val builder = StringBuilder()
                StringQuoting.appendQuoted(key, builder)
                builder.append(':').append(value).toString()
            }
            else -> ZoomMessageConverter.convert(input as ZoomMessage)
        }
    }
}
