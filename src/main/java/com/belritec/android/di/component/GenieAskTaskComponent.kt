/*
 * Declares the application-scoped Dagger subcomponent over GenieAskModule for the chat screens:
 * the main fragment, a service, a download worker, the chat room menu, setting, attachment,
 * gallery, pinned and video preview activities, and the media and docs fragments. Each inject
 * overload fills the @Inject members of one concrete class, so a new screen needs its own overload
 * here before it can call inject. Scoped bindings live as long as the instance from
 * Factory.create, so screens share them only if they reuse that same instance.
 */
package com.belritec.android.di.component

import com.belritec.android.activity.ChatMediaGalleryActivity
import com.belritec.android.activity.ChatRoomAttachmentActivity
import com.belritec.android.activity.ChatRoomAttachmentActivityNew
import com.belritec.android.activity.ChatRoomMenuActivity
import com.belritec.android.activity.ChatRoomMenuActivityNew
import com.belritec.android.activity.ChatRoomPinnedActivity
import com.belritec.android.activity.ChatRoomSettingActivity
import com.belritec.android.activity.GenieAskChatNewActivity
import com.belritec.android.activity.PreviewVideoActivity
import com.belritec.android.background.GenieAskService
import com.belritec.android.background.workmanager.GenieAskDownloadWorker
import com.belritec.android.di.module.GenieAskModule
import com.belritec.android.di.scope.ApplicationScope
import com.belritec.android.fragment.ChatDocsFragment
import com.belritec.android.fragment.ChatMediaFragment
import com.belritec.android.fragment.GenieAskFragment
import dagger.Subcomponent

@ApplicationScope
@Subcomponent(modules = [GenieAskModule::class])
interface GenieAskTaskComponent {
    fun inject(fragment: GenieAskFragment)
    fun inject(activity: GenieAskService)
    fun inject(activity: GenieAskChatNewActivity)
    fun inject(activity: PreviewVideoActivity)
    fun inject(worker: GenieAskDownloadWorker)
    fun inject(activity: ChatRoomMenuActivity)
    fun inject(activity: ChatRoomMenuActivityNew)
    fun inject(activity: ChatRoomSettingActivity)
    fun inject(activity: ChatRoomAttachmentActivity)
    fun inject(activity: ChatRoomAttachmentActivityNew)
    fun inject(activity: ChatMediaGalleryActivity)
    fun inject(activity: ChatRoomPinnedActivity)
    fun inject(fragment: ChatMediaFragment)
    fun inject(fragment: ChatDocsFragment)

    @Subcomponent.Factory
    interface Factory {
        fun create(): GenieAskTaskComponent
    }
}
