/*
 * Dagger subcomponent that injects the account screens: login, sign-up with its OTP and profile
 * steps, password change and reset, contact editing, settings, deletion and the account fragment.
 */
package com.belritec.student.core.di.component

import com.belritec.student.core.activity.AccountDeletionActivity
import com.belritec.student.core.activity.AccountSettingsActivity
import com.belritec.student.core.activity.ChangePasswordActivity
import com.belritec.student.core.activity.EditContactInfoActivity
import com.belritec.student.core.activity.ForgotPasswordActivity
import com.belritec.student.core.activity.LoginActivity
import com.belritec.student.core.activity.SignUpActivity
import com.belritec.student.core.activity.signup.SignUpCompleteProfileActivity
import com.belritec.student.core.activity.signup.SignUpEnterOTPActivity
import com.belritec.student.core.fragment.AccountFragment
import dagger.Subcomponent

@Subcomponent
interface AccountComponent {
    fun inject(activity: AccountSettingsActivity)
    fun inject(activity: SignUpActivity)
    fun inject(activity: SignUpEnterOTPActivity)
    fun inject(activity: SignUpCompleteProfileActivity)
    fun inject(activity: ForgotPasswordActivity)
    fun inject(activity: LoginActivity)
    fun inject(activity: ChangePasswordActivity)
    fun inject(activity: EditContactInfoActivity)
    /**
     * Despite the parameter name, this overload takes a fragment. Dagger chooses the overload by
     * the argument's type.
     */
    fun inject(activity: AccountFragment)
    fun inject(activity: AccountDeletionActivity)

    @Subcomponent.Factory
    interface Factory {
        fun create(): AccountComponent
    }
}
