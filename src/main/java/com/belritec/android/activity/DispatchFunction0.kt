/*
 * Turns one caseIndex and two untyped values into a deferred call, so a single Function0 type can
 * stand in for many different callbacks. Cases 0 to 12 cast receiver and argument and hand them to
 * a static helper on an activity, view, fragment or WebRTC class. Cases 13 to 16 and the fallback
 * branch do their work inline, mostly building serialization descriptors or name tables. Nothing
 * is cached, so each invoke repeats the chosen work.
 */
package com.belritec.android.activity

import android.content.Context
import com.belritec.android.adapter.DispatchFunction1
import com.belritec.android.component.WorksheetGenerateLoadingManager
import com.belritec.android.viewmodel.examresult.ExamResultViewModel
import com.belritec.student.core.view.notification.NotificationCoreView
import com.belritec.student.core.view.refresh.CustomRefreshLayout
import com.belritec.student.genieclass.activity.GDriveLessonPlayerActivity
import com.belritec.student.genieclass.activity.RecordedLessonPlayerActivity
import com.belritec.student.genieclass.activity.ShowMoreCatalogActivity
import com.belritec.student.genieclass.fragment.GenieClassCatalogFragment
import com.belritec.student.genieclass.ui.model.class2smart.Class2SmartData
import com.belritec.student.genieclass.webrtc.WebRtcClient
import com.belritec.student.genieclass.webrtc.WebRtcClientAnswerRemoteOffer1
import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetEntity
import com.belritec.student.geniesmart.presentation.worksheet.WorksheetFragment
import com.belritec.student.geniesmart.presentation.worksheet.WorksheetFragmentInitViewEvent2
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.j0_2
import io.realm.kotlin.internal.interop.realmcJNI
import io.realm.kotlin.internal.interop.s_2
import java.util.LinkedHashMap
import java.util.Locale
import kotlinx.serialization.descriptors.SerialDescriptor
import livekit.org.webrtc.SessionDescription
import ob.f0_2
import wc.c_2
import wc.q_2

/**
 * The case, receiver and argument are fixed at construction and held untyped, so whoever builds an
 * instance must pair each index with values of the types that branch casts to; a wrong pairing
 * only fails on invoke, as a ClassCastException.
 */
class DispatchFunction0(val caseIndex: Int, val receiver: Any?, val argument: Any?) :
    kotlin.jvm.functions.Function0<Any?> {
    override operator fun invoke(): Any? = when (caseIndex) {
        0 -> ExamResultActivity.onDeleteRetryRequested(
            receiver as ExamResultActivity,
            argument as ExamResultViewModel.DeleteProcessResult
        )
        1 -> NewMainActivity.confirmCreateWorksheet(
            receiver as NewMainActivity,
            argument as Class2SmartData,
        )
        // Because of erasure, this cast only checks that the argument is a Function0; its return
        // type is not verified.
        2 -> WorksheetGenerateLoadingManager.hideLoadingAndRetry(
            receiver as WorksheetGenerateLoadingManager,
            argument as (() -> Unit)
        )
        3 -> NotificationCoreView.applyError(
            receiver as NotificationCoreView,
            argument as Exception
        )
        // The element type of the list is not checked by this cast.
        4 -> NotificationCoreView.applyNotifications(
            receiver as NotificationCoreView,
            argument as java.util.ArrayList<*>
        )
        // This case and case 11 take the Context first and the layout second, and they target two
        // different CustomRefreshLayout classes that share a simple name.
        5 -> CustomRefreshLayout.configureRefreshLayout(
            receiver as Context,
            argument as CustomRefreshLayout
        )
        6 -> GDriveLessonPlayerActivity.requestGenerateWs(
            receiver as GDriveLessonPlayerActivity,
            argument as Class2SmartData,
        )
        7 -> RecordedLessonPlayerActivity.confirmCreateWsRequest(
            receiver as RecordedLessonPlayerActivity,
            argument as Class2SmartData
        )
        8 -> ShowMoreCatalogActivity.onCreateWsConfirmed(
            receiver as ShowMoreCatalogActivity,
            argument as Class2SmartData
        )
        9 -> GenieClassCatalogFragment.onCreateWsConfirmed(
            receiver as GenieClassCatalogFragment,
            argument as Class2SmartData
        )
        // The helper lives on a different class from the receiver's type, so the receiver has to
        // be a WebRtcClient, not a WebRtcClientAnswerRemoteOffer1.
        10 -> WebRtcClientAnswerRemoteOffer1.sendAnswerOnCreate(
            receiver as WebRtcClient,
            argument as SessionDescription
        )
        11 -> com.belritec.student.geniesmart.presentation.template.view.CustomRefreshLayout.configureRefreshLayout(
            receiver as Context,
            argument as com.belritec.student.geniesmart.presentation.template.view.CustomRefreshLayout
        )
        12 -> WorksheetFragmentInitViewEvent2.generateWorksheetFromEntity(
            receiver as WorksheetFragment,
            argument as WorksheetEntity
        )
        13 -> {
            val configuration = receiver as ob.v_2
            val schemaHolder = argument as ob.e0_2

            // The same receiver is cast a second time, so it must be an instance of both ob.v_2
            // and ob.f1_2.
            val realmConfigurationImpl = configuration as ob.f1_2
            // makes sure the interop class is initialised before the native call
            j0_2.a

            // A new native config pointer is wrapped and passed through k, then combined with
            // schemaHolder.D.b; only the first component of the pair that comes back is kept.
            val nativeSchema =
                s_2.m(
                    realmConfigurationImpl.k(LongPointerWrapper(realmcJNI.realm_config_new())),
                    schemaHolder.D.b
                ).component1()

            // The value of this branch is the newly built f0_2 object.
            f0_2(schemaHolder, nativeSchema)
        }
        14 -> {
            val serializer = receiver as vc.e0_2
            val serialName = argument as String
            // An existing descriptor on the serializer is returned as is; one is only built when
            // that field is null.
            var descriptor = serializer.d as SerialDescriptor?
            if (descriptor == null) {
                val values = serializer.c as Array<Enum<*>>
                // The new descriptor gets one slot per enum constant, so three constants give a
                // size of 3, and each name is added in declaration order with the flag set to
                // false.
                val enumDescriptor = vc.d0_2(serialName, values.size)
                descriptor = enumDescriptor
                for (value in values) {
                    enumDescriptor.j(value.name, false)
                }
            }
            // Nothing here writes the built descriptor back to serializer.d, so each invoke with a
            // null field builds a new one.
            descriptor
        }
        15 -> {
            val serialName = receiver as String
            val serializer = argument as vc.e0_2
            // No type-parameter descriptors are passed, and the serializer is wrapped in a
            // DispatchFunction1 with case 28, so that work runs only when the callee invokes it.
            je.e_2.g(serialName, tc.m_2.d, arrayOf<SerialDescriptor>(), DispatchFunction1(serializer, 28))
        }
        16 -> {
            val descriptor = receiver as SerialDescriptor
            val json = argument as c_2
            // Builds a table from each accepted name to the element index it selects.
            val map = LinkedHashMap<String, Int>()
            // enum names are matched in lower case when the configuration asks for it
            val lowercaseNames = json.a_4.m && descriptor.kind == tc.k.a
            // Its result is discarded and the call runs before any name is added.
            xc.p.e(descriptor, json)
            val count = descriptor.elementsCount
            for (index in 0 until count) {
                // singleOrNull gives null when an element has no q_2 annotation or more than one,
                // so in both cases that element adds no alias names.
                val jsonNames = descriptor.getElementAnnotations(index).filterIsInstance<q_2>().singleOrNull()
                if (jsonNames != null) {
                    val names = jsonNames.names
                    if (names != null) {
                        for (name in names) {
                            // Locale.ROOT keeps the lowercasing the same on every device locale.
                            val key = if (lowercaseNames) name.lowercase(Locale.ROOT) else name
                            xc.p.a(map, descriptor, key, index)
                        }
                    }
                }
                // The element's own name is added only when lowercasing is on. For example, an
                // element "Red" at index 0 with alias "R" yields the keys "r" and "red", both
                // mapped to 0.
                val elementName = if (lowercaseNames) {
                    descriptor.getElementName(index).lowercase(Locale.ROOT)
                } else {
                    null
                }
                if (elementName != null) {
                    xc.p.a(map, descriptor, elementName, index)
                }
            }
            // When no name was added, the shared empty map is returned instead of the
            // LinkedHashMap.
            if (map.isEmpty()) emptyMap<String, Int>() else map
        }
        else -> {
            // Any caseIndex outside 0 to 16, negatives included, lands here.
            val descriptor = receiver as SerialDescriptor
            org.mp4parser.boxes.a.m(argument)
            val count = descriptor.elementsCount
            val names = arrayOfNulls<String>(count)
            // Only a descriptor with no elements reaches the return, and it yields an empty array.
            if (count > 0) {
                descriptor.getElementName(0)
                // the strategy is always null here
                throw NullPointerException()
            }
            names
        }
    }
}
