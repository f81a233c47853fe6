/*
 * Turns a receiver and a case number into a no-argument callback, so one class can act as the
 * Function0 for many call sites. invoke picks a branch by caseIndex, casts receiver to the type
 * that branch expects, and passes it to a helper on that type. It returns whatever the helper
 * returns. Both fields are fixed at construction, so each instance always runs the same branch.
 */
package com.belritec.android.adapter

import com.belritec.android.audio.player.MediaHelper
import com.belritec.android.component.WorksheetGenerateLoadingManager
import com.belritec.student.core.activity.AccountDeletionActivity
import com.belritec.student.core.activity.AccountSettingsActivity
import com.belritec.student.core.activity.ChangeLanguageActivity
import com.belritec.student.core.activity.ChangePasswordActivity
import com.belritec.student.core.activity.EditContactInfoActivity
import com.belritec.student.core.activity.ForgotPasswordActivity
import com.belritec.student.core.activity.LoginActivity
import com.belritec.student.core.activity.NotificationCoreActivity
import com.belritec.student.core.activity.NotificationSettingsActivity
import com.belritec.student.core.activity.SampleMainActivity
import com.belritec.student.core.activity.SignUpActivity
import com.belritec.student.core.activity.signup.SignUpEnterOTPActivity
import com.belritec.student.core.fragment.AccountFragment
import com.belritec.student.core.view.refresh.CustomRefreshLayout
import com.belritec.student.genieclass.activity.GenieClassPageTestActivity
import com.belritec.student.genieclass.activity.QuizReportActivity
import com.belritec.student.genieclass.activity.SmallLiveLessonLiveKitActivity
import com.belritec.student.genieclass.webrtc.WebRtcClient
import com.belritec.student.geniesmart.presentation.SampleWorksheetActivity
import com.belritec.student.geniesmart.presentation.badges.BadgesActivity
import com.belritec.student.geniesmart.presentation.complete.CompleteQuestionActivity
import com.belritec.student.geniesmart.presentation.generate.SelectWorksheetTypeActivity
import com.belritec.student.geniesmart.presentation.mockexam.MockExamWaitingRoomActivity
import com.belritec.student.geniesmart.presentation.preview.PreviewQuestionActivity

import kotlin.jvm.functions.Function0

import ob.q2_2
import ob.t_2
import ob.u2_2

/** Runs the no-argument callback chosen by [caseIndex] for [receiver]. */
class DispatchFunction0(@JvmField val receiver: Any, @JvmField val caseIndex: Int) : Function0<Any?> {
    /**
     * Nothing is checked before a cast, so a receiver whose runtime type does not match the chosen
     * branch throws ClassCastException. Any caseIndex outside 0 to 28, negative values included,
     * falls through to the else branch.
     */
    override fun invoke(): Any? = when (caseIndex) {
        // Cases 0 to 2 pass the receiver to a helper declared on its own class, and the helper's
        // value, Unit or otherwise, goes straight back to the caller.
        0 -> ChatGalleryAdapter.HolderGalleryImage.hideProgressBar(receiver as ChatGalleryAdapter.HolderGalleryImage)
        1 -> MediaHelper.createDataSourceFactory(receiver as MediaHelper)
        2 -> WorksheetGenerateLoadingManager.hideLoadingOnRetry(receiver as WorksheetGenerateLoadingManager)
        // Cases 3 to 26 share one shape: an activity, fragment, view or client is passed to one
        // helper of its own class, and only the target class and helper name differ.
        3 -> AccountDeletionActivity.provideVmFactory(receiver as AccountDeletionActivity)
        4 -> AccountSettingsActivity.provideVmFactory(receiver as AccountSettingsActivity)
        5 -> ChangeLanguageActivity.provideVmFactory(receiver as ChangeLanguageActivity)
        6 -> ChangePasswordActivity.provideVmFactory(receiver as ChangePasswordActivity)
        7 -> EditContactInfoActivity.resolveVmFactory(receiver as EditContactInfoActivity)
        8 -> ForgotPasswordActivity.resolveVmFactory(receiver as ForgotPasswordActivity)
        9 -> LoginActivity.provideVmFactory(receiver as LoginActivity)
        10 -> NotificationCoreActivity.provideViewModelFactory(receiver as NotificationCoreActivity)
        11 -> NotificationSettingsActivity.provideVmFactory(receiver as NotificationSettingsActivity)
        12 -> SampleMainActivity.provideVmFactory(receiver as SampleMainActivity)
        13 -> SignUpActivity.provideSignUpVmFactory(receiver as SignUpActivity)
        14 -> SignUpEnterOTPActivity.provideViewModelFactory(receiver as SignUpEnterOTPActivity)
        15 -> AccountFragment.resolveVmFactory(receiver as AccountFragment)
        // Case 16 uses the CustomRefreshLayout imported from the core view package. Case 27
        // targets a different class with the same simple name, so it is written fully qualified to
        // avoid the clash.
        16 -> CustomRefreshLayout.createLazyValue(receiver as CustomRefreshLayout)
        17 -> GenieClassPageTestActivity.provideVmFactory(receiver as GenieClassPageTestActivity)
        18 -> QuizReportActivity.provideVmFactory(receiver as QuizReportActivity)
        19 -> SmallLiveLessonLiveKitActivity.provideVmFactory(receiver as SmallLiveLessonLiveKitActivity)
        20 -> WebRtcClient.runAnswerRemoteOffer(receiver as WebRtcClient)
        21 -> SampleWorksheetActivity.sampleVmFactory(receiver as SampleWorksheetActivity)
        22 -> BadgesActivity.provideVmFactory(receiver as BadgesActivity)
        23 -> CompleteQuestionActivity.viewModelFactory(receiver as CompleteQuestionActivity)
        24 -> SelectWorksheetTypeActivity.resolveVmFactory(receiver as SelectWorksheetTypeActivity)
        25 -> MockExamWaitingRoomActivity.resolveVmFactory(receiver as MockExamWaitingRoomActivity)
        26 -> PreviewQuestionActivity.provideVmFactory(receiver as PreviewQuestionActivity)
        27 -> com.belritec.student.geniesmart.presentation.template.view.CustomRefreshLayout.createLazyValue(receiver as com.belritec.student.geniesmart.presentation.template.view.CustomRefreshLayout)
        // Case 28 calls nothing. It only casts the receiver and returns it, so the callback yields
        // the very object it was built with.
        28 -> receiver as t_2
        else -> q2_2(receiver as u2_2)
    }
}
