/*
 * Provides one Function1 implementation that many call sites share, choosing a branch by
 * caseIndex. invoke casts the fixed receiver and the single argument p1 to the types its branch
 * expects, then calls a helper and returns its result. The helpers range from activity state
 * handlers and adapter callbacks to Room relationship loaders and builders for
 * kotlinx.serialization descriptors. The receiver and index never change after construction, so
 * each instance always calls the same helper.
 */
package com.belritec.android.adapter

import android.graphics.drawable.Drawable

import androidx.collection.ArrayMap

import com.belritec.android.database.dao.microservices.AttachmentDao_Impl
import com.belritec.android.database.dao.microservices.StickerCollectionDao_Impl
import com.belritec.android.datastore.genieask.GenieAskRemoteDataStore
import com.belritec.android.datastore.genieask.GenieAskRemoteDataStoreImpl
import com.belritec.student.core.activity.AccountDeletionActivity
import com.belritec.student.core.activity.CameraActivity
import com.belritec.student.core.activity.ChangeLanguageActivity
import com.belritec.student.core.activity.ChangePasswordActivity
import com.belritec.student.core.activity.EditContactInfoActivity
import com.belritec.student.core.activity.ForgotPasswordActivity
import com.belritec.student.core.activity.LoginActivity
import com.belritec.student.core.activity.NotificationCoreActivity
import com.belritec.student.core.activity.base.CoreBaseActivity
import com.belritec.student.core.database.realm.account.RealmAccountDao
import com.belritec.student.core.database.realm.account.RealmUserProfile
import com.belritec.student.core.view.refresh.CustomRefreshLayout
import com.belritec.student.core.viewmodel.account.ChangePasswordViewModel
import com.belritec.student.core.viewmodel.account.EditContactInfoViewModel
import com.belritec.student.core.viewmodel.account.ForgotPasswordViewModel
import com.belritec.student.core.viewmodel.account.LoginViewModel
import com.belritec.student.core.viewmodel.accountdeletion.AccountDeletionViewModel
import com.belritec.student.core.viewmodel.changelanguage.ChangeLanguageViewModel
import com.belritec.student.core.viewmodel.notification.NotificationViewModel
import com.belritec.student.genieclass.activity.GenieClassPageTestActivity
import com.belritec.student.genieclass.activity.QuizReportActivity
import com.belritec.student.genieclass.adapter.LiveLessonChatAdapter
import com.belritec.student.genieclass.viewmodel.quizreport.QuizReportViewModel
import com.belritec.student.genieclass.viewmodel.sample.TestCatalogViewModel
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionDao
import com.belritec.student.geniesmart.data.store.local.realm.question.QuestionImageAnswerEntity
import com.belritec.student.geniesmart.data.store.local.realm.worksheet.WorksheetDao
import com.belritec.student.geniesmart.presentation.complete.CompleteQuestionActivity
import com.belritec.student.geniesmart.presentation.complete.CompleteQuestionViewModel
import com.belritec.student.geniesmart.presentation.mockexam.MockExamViewModel
import com.belritec.student.geniesmart.presentation.mockexam.MockExamWaitingRoomActivity
import com.belritec.student.geniesmart.presentation.question.view.QuestionView
import com.belrozo.videobox.view.sip.coverview.PhonePBXListCoverView

import kotlin.jvm.functions.Function1

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

import vc.e0_2
import vc.v1_2

/** Runs the one-argument callback chosen by [caseIndex] for [receiver]. */
class DispatchFunction1(@JvmField val receiver: Any, @JvmField val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * A receiver or argument of the wrong type throws ClassCastException, and a null p1 fails
     * every cast to a non-null type. An index without its own branch goes to the else branch.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> GenieAskChatAdapter.VideoFileHolder.onThumbnailLoaded(receiver as GenieAskChatAdapter.VideoFileHolder, p1 as Drawable)
        // Cases 1 and 2 cast p1 to ArrayMap<*, *>, which checks only the map class and not its key
        // or value types, then hand it to each DAO's relationship loader.
        1 -> AttachmentDao_Impl.`__fetchRelationshipAttachmentEntityAscomBelritecAndroidDatabaseDaoMicroservicesStickerStickerEntity`(receiver as AttachmentDao_Impl, p1 as ArrayMap<*, *>)
        2 -> StickerCollectionDao_Impl.`__fetchRelationshipStickerCollectionEntityAscomBelritecAndroidDatabaseDaoMicroservicesStickerStickerEntity`(receiver as StickerCollectionDao_Impl, p1 as ArrayMap<*, *>)
        // In case 3 the receiver and the argument are both RemoteDataChangeListener, and invoke
        // returns the result of isSameRemoteDataListener for the pair.
        3 -> GenieAskRemoteDataStoreImpl.isSameRemoteDataListener(receiver as GenieAskRemoteDataStore.RemoteDataChangeListener, p1 as GenieAskRemoteDataStore.RemoteDataChangeListener)
        4 -> AccountDeletionActivity.handleUiState(receiver as AccountDeletionActivity, p1 as AccountDeletionViewModel.UiState)
        // p1 is cast to Boolean and unboxed, so a null argument throws instead of being read as
        // false.
        5 -> CameraActivity.getCameraId(receiver as CameraActivity, p1 as Boolean)
        6 -> ChangeLanguageActivity.onUiStateChanged(receiver as ChangeLanguageActivity, p1 as ChangeLanguageViewModel.UiState)
        7 -> ChangePasswordActivity.onUiStateChanged(receiver as ChangePasswordActivity, p1 as ChangePasswordViewModel.UiState)
        8 -> EditContactInfoActivity.handleUiState(receiver as EditContactInfoActivity, p1 as EditContactInfoViewModel.UiState)
        9 -> ForgotPasswordActivity.applyUiState(receiver as ForgotPasswordActivity, p1 as ForgotPasswordViewModel.UiState)
        10 -> LoginActivity.handleUiState(receiver as LoginActivity, p1 as LoginViewModel.UiState)
        11 -> NotificationCoreActivity.onNotificationStateChanged(receiver as NotificationCoreActivity, p1 as NotificationViewModel.NotificationState)
        12 -> CoreBaseActivity.notifyNetworkDisconnected(receiver as CoreBaseActivity, p1 as String)
        // Cases 13, 18 and 19 pass p1 cast to mb.b_2 as the second argument. In case 13 the
        // receiver is a RealmUserProfile, even though the helper belongs to RealmAccountDao.
        13 -> RealmAccountDao.saveUserProfile(receiver as RealmUserProfile, p1 as mb.b_2)
        // Cases 14 and 23 forward a non-null Float to two distinct CustomRefreshLayout classes.
        // Case 23 spells out its class in full because the simple name is already imported.
        14 -> CustomRefreshLayout.onOffsetChanged(receiver as CustomRefreshLayout, p1 as Float)
        15 -> GenieClassPageTestActivity.onSubjectSubscriptionStateChanged(receiver as GenieClassPageTestActivity, p1 as TestCatalogViewModel.SubjectSubscriptionState)
        16 -> QuizReportActivity.onUiStateChanged(receiver as QuizReportActivity, p1 as QuizReportViewModel.UiState)
        // The receiver is cast to the adapter itself, not to the HolderText class that declares
        // onUrlClick.
        17 -> LiveLessonChatAdapter.HolderText.onUrlClick(receiver as LiveLessonChatAdapter, p1 as String)
        18 -> QuestionDao.writeQuestion(receiver as ac.k, p1 as mb.b_2)
        19 -> WorksheetDao.writeWorksheet(receiver as yb.a, p1 as mb.b_2)
        20 -> CompleteQuestionActivity.onStateContentChanged(receiver as CompleteQuestionActivity, p1 as CompleteQuestionViewModel.StateContent)
        21 -> MockExamWaitingRoomActivity.onContentChanged(receiver as MockExamWaitingRoomActivity, p1 as MockExamViewModel.StateContent)
        22 -> QuestionView.onImageAnswerSelected(receiver as QuestionView, p1 as QuestionImageAnswerEntity)
        23 -> com.belritec.student.geniesmart.presentation.template.view.CustomRefreshLayout.onOffsetChanged(receiver as com.belritec.student.geniesmart.presentation.template.view.CustomRefreshLayout, p1 as Float)
        24 -> PhonePBXListCoverView.m(receiver as PhonePBXListCoverView, p1 as Int)
        // Builds the "type"/"value" elements of a polymorphic serializer's descriptor.
        26 -> { val serializer = receiver as rc.c_2; val builder = p1 as tc.a; sc.a.f(String.Companion); tc.a.a(builder, "type", v1_2.b); tc.a.a(builder, "value", je.e_2.h("kotlinx.serialization.Polymorphic<${serializer.a.simpleName}>", tc.j.a, emptyArray())); val l = serializer.b; builder.b = l; Unit }
        // Returns the text "<f[i]>: <g[i].h()>" for index i, and an i outside either collection
        // throws an index exception. The else branch builds text of the same shape from a
        // PluginGeneratedSerialDescriptor.
        27 -> { val d = receiver as tc.g_2; val i = p1 as Int; "${d.f[i]}: ${d.g[i].h()}" }
        // The cast to List<Annotation> is unchecked, so element types are not verified here. Unit
        // is returned explicitly so that invoke yields Unit.
        28 -> { val m = receiver as e0_2; val b2 = p1 as tc.a; @Suppress("UNCHECKED_CAST") b2.b = m.d as List<Annotation>; Unit }
        else -> { val d3 = receiver as PluginGeneratedSerialDescriptor; val ii = p1 as Int; "${d3.e[ii]}: ${d3.d(ii).h()}" }
    }
}
