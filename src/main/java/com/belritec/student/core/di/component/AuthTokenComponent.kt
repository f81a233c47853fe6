/*
 * Dagger subcomponent whose only inject method fills in an AuthTokenInterceptor. It is created
 * through CoreComponent.authTokenComponent().
 */
package com.belritec.student.core.di.component

import com.belritec.student.core.network.AuthTokenInterceptor
import dagger.Subcomponent

@Subcomponent
interface AuthTokenComponent {
    fun inject(tokenInterceptor: AuthTokenInterceptor)

    @Subcomponent.Factory
    interface Factory {
        fun create(): AuthTokenComponent
    }
}
