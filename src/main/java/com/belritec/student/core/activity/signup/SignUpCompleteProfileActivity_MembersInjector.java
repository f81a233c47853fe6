/*
 * Dagger members injector that fills the vmFactory field of an existing
 * SignUpCompleteProfileActivity. create wraps a provider, and each injectMembers call asks that
 * provider for a factory and writes it through injectVmFactory.
 */
package com.belritec.student.core.activity.signup;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpCompleteProfileActivity_MembersInjector implements MembersInjector<SignUpCompleteProfileActivity> {
    private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

    public SignUpCompleteProfileActivity_MembersInjector(Provider<ViewModelProvider.Factory> provider) {
        this.vmFactoryProvider = provider;
    }

    public static MembersInjector<SignUpCompleteProfileActivity> create(Provider<ViewModelProvider.Factory> provider) {
        return new SignUpCompleteProfileActivity_MembersInjector(provider);
    }

    /**
     * Writes straight to the activity's field, so that field must be visible from this package.
     * Being static, it can also be called with an already resolved factory and no injector
     * instance.
     */
    public static void injectVmFactory(SignUpCompleteProfileActivity signUpCompleteProfileActivity, ViewModelProvider.Factory factory) {
        signUpCompleteProfileActivity.vmFactory = factory;
    }

    public void injectMembers(SignUpCompleteProfileActivity signUpCompleteProfileActivity) {
        // Provider.get runs when injection happens, not when the injector is built, so the
        // activity keeps whatever the provider returns at that moment.
        injectVmFactory(signUpCompleteProfileActivity, this.vmFactoryProvider.get());
    }
}
