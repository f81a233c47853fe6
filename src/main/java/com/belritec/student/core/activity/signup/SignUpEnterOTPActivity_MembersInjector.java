/*
 * Dagger members injector for SignUpEnterOTPActivity that sets its vmFactory field. It keeps one
 * provider, and each injectMembers call asks that provider for a factory and stores it on the
 * given activity through the static injectVmFactory.
 */
package com.belritec.student.core.activity.signup;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpEnterOTPActivity_MembersInjector implements MembersInjector<SignUpEnterOTPActivity> {
    private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

    public SignUpEnterOTPActivity_MembersInjector(Provider<ViewModelProvider.Factory> provider) {
        this.vmFactoryProvider = provider;
    }

    public static MembersInjector<SignUpEnterOTPActivity> create(Provider<ViewModelProvider.Factory> provider) {
        return new SignUpEnterOTPActivity_MembersInjector(provider);
    }

    /**
     * Being static, it can set the field from an already resolved factory without an injector
     * instance or a provider.
     */
    public static void injectVmFactory(SignUpEnterOTPActivity signUpEnterOTPActivity, ViewModelProvider.Factory factory) {
        signUpEnterOTPActivity.vmFactory = factory;
    }

    public void injectMembers(SignUpEnterOTPActivity signUpEnterOTPActivity) {
        injectVmFactory(signUpEnterOTPActivity, this.vmFactoryProvider.get());
    }
}
