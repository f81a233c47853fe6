/*
 * Bridges many unrelated callback interfaces to methods on one stored target object, so a single
 * small class can serve as a listener, resolver, supplier or critical section. Each override reads
 * the target from A. Where an interface has several possible handlers, the override switches on z
 * to choose the helper and the type the target is cast to. The same z can mean different things in
 * different overrides: 0 picks a camera helper in attachCompleter but a field read in get. So an
 * instance only makes sense for the interfaces its z was chosen for. Any z not listed in a when
 * falls to its else branch, and a target of the wrong type throws ClassCastException at the cast.
 */
package androidx.camera.camera2.internal.compat.workaround

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.extensions.ExtensionsManager
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import supplier.ValueSupplier

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl
import com.belritec.android.adapter.SubscriptionWorksheetPriceAdapter
import com.belritec.android.dialog.SubscriptionWorksheetPriceDialog
import com.belritec.student.core.activity.AccountSettingsActivity
import com.belritec.student.core.activity.SignUpActivity
import com.belritec.student.core.retrofit.model.CountryCode
import com.belritec.student.core.view.CheckBoxGB
import com.belritec.student.core.view.CountryCodeAdapter
import com.belritec.student.core.view.CountryCodePopUpView
import com.belritec.student.core.view.GBPopUp
import com.belritec.student.core.view.RadioButtonGB
import com.belritec.student.core.view.RadioGroupGB
import com.belritec.student.core.view.SwitchGB
import com.belritec.student.core.view.notificationsettings.NotificationSettingItemView
import com.belritec.student.genieclass.activity.CameraPreviewSmallLiveLessonActivity
import com.belritec.student.genieclass.dialog.LiveLessonSettingsBottomDialog
import com.belritec.student.genieclass.dialog.LiveLessonSettingsPopUp
import com.belritec.student.genieclass.fragment.GenieClassCatalogFragment
import com.belritec.student.genieclass.widget.rating.RatingOptionWidget
import com.belritec.student.genieclass.widget.smalllivelesson.ParticipantScreenItem
import com.belritec.student.genieclass.widget.smalllivelesson.ParticipantsView
import com.belritec.student.geniesmart.presentation.badges.BadgesActivity
import com.belritec.student.geniesmart.presentation.complete.CompleteQuestionActivity
import com.belritec.student.geniesmart.presentation.generate.SelectWorksheetTypeActivity
import com.belritec.student.geniesmart.presentation.progress.ProgressFragment
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.exoplayer2.extractor.FlacStreamMetadata
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.c0_2
import com.google.firebase.messaging.e0_2
import com.belrozo.videobox.CallRoomActivity
import com.belrozo.videobox.InviteActivity
import com.belrozo.videobox.JoinConfActivity
import com.belrozo.videobox.SettingActivity
import com.belrozo.videobox.SignupActivity
import com.belrozo.videobox.ZoomApplication
import com.belrozo.videobox.fragment.InviteFragment

import payload.PayloadViewModel
import payload.PayloadFragment

import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

import cache.CacheParams
import cache.CacheParamsProvider

import future.CameraProviderFuture

import us.zoom.proguard.b9_2
import us.zoom.proguard.m12
import us.zoom.proguard.ou2
import us.zoom.proguard.qh0
import us.zoom.proguard.s60
import us.zoom.proguard.us0
import us.zoom.uicommon.fragment.ZMFragment

/**
 * Forwards each callback to the target [A], picking the delegate by the index [z].
 */
class a(
    @JvmField val A: Any,
    @JvmField val z: Int,
) :
    CallbackToFutureAdapter.Resolver<Any?>,
    InputConnectionCompat.OnCommitContentListener,
    ActivityResultCallback<Any?>,
    SubscriptionWorksheetPriceAdapter.SubscriptionAdapterEventListener,
    CountryCodePopUpView.OnPopUpAction,
    CountryCodeAdapter.OnCountryCodeAction,
    RadioButtonGB.OnCheckedChange,
    SwitchGB.OnCheckedChange,
    GBPopUp.OnPopUpPrimaryButtonAction,
    RadioGroupGB.OnCheckedChange,
    SwipeRefreshLayout.OnRefreshListener,
    CheckBoxGB.OnCheckedChange,
    SynchronizationGuard.CriticalSection<Any?>,
    BinarySearchSeeker.SeekTimestampConverter,
    OnCompleteListener<Any?>,
    s60,
    m12.b_2,
    ParticipantScreenItem.ParticipantClickListener,
    ValueSupplier<Any?> {

    /**
     * z from 0 to 4 each select a specific helper, and every other value, negatives included, goes
     * to the audio source helper. Whatever the chosen helper returns is handed back unchanged as
     * the resolver's result.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val target = this.A
        return when (this.z) {
            0 -> WaitForRepeatingRequestStart.a(target as WaitForRepeatingRequestStart, completer)
            1 -> androidx.camera.core.impl.CameraRepository.a(target as androidx.camera.core.impl.CameraRepository, completer)
            2 -> androidx.camera.core.impl.LiveDataObservable.d(target as androidx.camera.core.impl.LiveDataObservable, completer)
            3 -> androidx.camera.core.impl.utils.futures.Futures.a(target as CameraProviderFuture<*>, completer)
            4 -> androidx.camera.extensions.ExtensionsManager.b(target as ExtensionsManager, completer)
            else -> androidx.camera.video.internal.audio.AudioSource.c(target as androidx.camera.video.internal.audio.AudioSource, completer)
        }
    }

    /**
     * Ignores z and always treats A as a View, passing the commit arguments through unchanged and
     * returning the helper's result.
     */
    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat,
        flags: Int,
        opts: Bundle?,
    ) = InputConnectionCompat.a(
        A as View,
        inputContentInfo,
        flags,
        opts
    )

    /**
     * z of 27, 26 and 25 pick the uploader, the event store cleanup and the metrics load. Any
     * other value treats the target as a WorkInitializer. The value of the chosen branch becomes
     * the critical section's result.
     */
    override fun execute(): Any? {
        val target = this.A
        return when (this.z) {
            27 -> Uploader.i(target as Uploader)
            26 -> (target as EventStore).cleanUp()
            25 -> (target as ClientHealthMetricsStore).loadClientMetrics()
            else -> WorkInitializer.a(target as WorkInitializer)
        }
    }

    /**
     * Ignores z and forwards the activate flag unchanged to the dialog held in A.
     */
    override fun onActivateBtnPurchase(activate: Boolean) {
        SubscriptionWorksheetPriceDialog.setPurchaseButtonActive(
            A as SubscriptionWorksheetPriceDialog,
            activate
        )
    }

    /**
     * z 8 handles a save-file result. Every other z expects an AccountSettingsActivity and an
     * ActivityResult, so a result of another type throws at the cast.
     */
    override fun onActivityResult(result: Any?) {
        val target = this.A
        when (this.z) {
            8 -> {
                val fragment = target as PayloadFragment
                // A null Uri or a missing transaction both lead to the toast branch rather than an
                // attempt to save.
                val uri = result as Uri?
                val transaction = (fragment.viewModel.value as PayloadViewModel).transaction.value as HttpTransaction?
                if (uri != null && transaction != null) {
                    // Saving runs in a coroutine tied to the fragment's lifecycle scope, so this
                    // callback returns at once and the save is cancelled if that lifecycle is
                    // destroyed.
                    fragment.lifecycleScope.launch {
                        fragment.saveToFile(uri, transaction)
                    }
                } else {
                    // Shows a short toast with a fixed resource message when there is nothing to
                    // save.
                    Toast.makeText(fragment.requireContext(), 2131951936, Toast.LENGTH_SHORT).show()
                }
            }
            else -> AccountSettingsActivity.handleResult(target as AccountSettingsActivity, result as ActivityResult)
        }
    }

    /**
     * z 11 sends the picked country code to the sign-up screen; any other z hands it back to the
     * pop-up view itself.
     */
    override fun onItemClicked(item: CountryCode) {
        val target = this.A
        when (this.z) {
            11 -> SignUpActivity.onCountryCodeSelected(target as SignUpActivity, item)
            else -> CountryCodePopUpView.handleItemSelected(target as CountryCodePopUpView, item)
        }
    }

    /**
     * z 0 returns a field read from the animated factory. Every other z builds a new CacheParams
     * on each call from the provider's current settings.
     */
    override fun get(): Any? {
        val target = this.A
        return when (this.z) {
            0 -> (target as AnimatedFactoryV2Impl).j
            else -> {
                val provider: CacheParamsProvider = target as CacheParamsProvider
                val int = provider.maxSize
                // The third argument is maxSize scaled by evictionRatio and truncated toward zero:
                // 1000 with ratio 0.25 gives 250, and 10 with ratio 0.33 gives 3. The last
                // argument is 5 seconds converted to milliseconds, 5000.
                return CacheParams(
                    int,
                    Int.MAX_VALUE,
                    (int * provider.evictionRatio).toInt(),
                    50,
                    provider.maxEntrySize,
                    TimeUnit.SECONDS.toMillis(5L),
                )
            }
        }
    }

    /**
     * Radio-button overload: ignores z and reports both the new state and the button itself to the
     * group held in A.
     */
    override fun onChecked(isChecked: Boolean, button: RadioButtonGB) {
        RadioGroupGB.onRadioButtonCheckedChanged(
            A as RadioGroupGB,
            isChecked,
            button
        )
    }

    /**
     * z 14 routes the new state to the notification setting row; any other z treats A as a rating
     * option widget.
     */
    override fun onChecked(isChecked: Boolean) {
        val target = this.A
        when (this.z) {
            14 -> NotificationSettingItemView.onSwitchCheckedChanged(
                target as NotificationSettingItemView,
                isChecked
            )
            else -> RatingOptionWidget.onOptionCheckedChanged(target as RatingOptionWidget, isChecked)
        }
    }

    /**
     * Ignores z, so the primary button always triggers the settings helper on the preview
     * activity.
     */
    override fun onPrimaryButtonClick() {
        CameraPreviewSmallLiveLessonActivity.openSettingsFromRationale(A as CameraPreviewSmallLiveLessonActivity)
    }

    /**
     * z 18, 21, 22 and 23 each pick a screen to reload. Any other value, including 19 and 20,
     * falls to the progress fragment.
     */
    override fun onRefresh() {
        val target = this.A
        when (this.z) {
            18 -> GenieClassCatalogFragment.onSwipeRefresh(target as GenieClassCatalogFragment)
            21 -> BadgesActivity.onRefresh(target as BadgesActivity)
            22 -> CompleteQuestionActivity.onRefreshPreview(target as CompleteQuestionActivity)
            23 -> SelectWorksheetTypeActivity.reloadTopics(target as SelectWorksheetTypeActivity)
            else -> ProgressFragment.onTopicsNeedUpdate(target as ProgressFragment)
        }
    }

    /**
     * Position overload: z 16 targets the bottom dialog and any other z the pop-up, and both
     * receive the position unchanged.
     */
    override fun onChecked(position: Int) {
        val target = this.A
        when (this.z) {
            16 -> LiveLessonSettingsBottomDialog.handleAudioOutputChecked(
                target as LiveLessonSettingsBottomDialog,
                position
            )
            else -> LiveLessonSettingsPopUp.handleAudioOutputChecked(
                target as LiveLessonSettingsPopUp,
                position
            )
        }
    }

    /**
     * Ignores z and notifies the participants view held in A.
     */
    override fun showActions() {
        ParticipantsView.notifyFooterActionsShown(A as ParticipantsView)
    }

    /**
     * Converts a time in microseconds to a sample number using the stream metadata in A, so the
     * seeker searches over sample numbers rather than times.
     */
    override fun timeUsToTargetTime(timeUs: Long): Long = (A as FlacStreamMetadata).getSampleNumber(timeUs)

    /**
     * The task argument is never inspected. z 0 and 1 pass the target to their helpers. Any other
     * z cancels a scheduled future with mayInterruptIfRunning false, so work already running is
     * left to finish.
     */
    override fun onComplete(task: Task<Any?>) {
        val target = this.A
        when (this.z) {
            0 -> c0_2.a(target as Intent)
            1 -> (target as e0_2).b.trySetResult(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    /**
     * Ignores z and passes A to the application's helper.
     */
    override fun a() {
        ZoomApplication.c(A as ou2)
    }

    /**
     * z 0 to 3 each pick a screen helper with its own target type, and any other z treats A as a
     * plain Fragment. The handler is passed through unchanged.
     */
    override fun a(handler: qh0) {
        val target = this.A
        when (this.z) {
            0 -> CallRoomActivity.n(target as b9_2, handler)
            1 -> InviteActivity.n(target as InviteFragment, handler)
            2 -> JoinConfActivity.n(target as us0, handler)
            3 -> SettingActivity.n(target as ZMFragment, handler)
            else -> SignupActivity.n(target as Fragment, handler)
        }
    }
}
