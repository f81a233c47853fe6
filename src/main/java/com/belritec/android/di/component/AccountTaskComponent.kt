/*
 * Declares a Dagger subcomponent that can inject GenieAskFragment and GenieAskChatNewActivity, and
 * is created through its nested no-argument Factory.
 */
package com.belritec.android.di.component

import com.belritec.android.activity.GenieAskChatNewActivity
import com.belritec.android.fragment.GenieAskFragment
import dagger.Subcomponent

@Subcomponent
interface AccountTaskComponent {
    fun inject(fragment: GenieAskFragment)
    fun inject(activity: GenieAskChatNewActivity)

    @Subcomponent.Factory
    interface Factory {
        fun create(): AccountTaskComponent
    }
}
