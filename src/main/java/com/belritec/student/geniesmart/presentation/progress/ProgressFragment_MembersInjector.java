/*
 * Injects the vmFactory field of ProgressFragment for Dagger: the typed injectMembers reads one
 * ViewModelProvider.Factory from the held Provider per call and assigns it through
 * injectVmFactory, while the Object overload only casts and delegates.
 */
package com.belritec.student.geniesmart.presentation.progress;

import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;

public final class ProgressFragment_MembersInjector implements dagger.MembersInjector {
    private final Provider vmFactoryProvider;

    public ProgressFragment_MembersInjector(Provider vmFactory) {
        this.vmFactoryProvider = vmFactory;
    }

    public static dagger.MembersInjector create(Provider vmFactory) {
        return new ProgressFragment_MembersInjector(vmFactory);
    }

    public void injectMembers(Object instance) {
        injectMembers((ProgressFragment) instance);
    }

    public void injectMembers(ProgressFragment instance) {
        injectVmFactory(instance, (ViewModelProvider.Factory) this.vmFactoryProvider.get());
    }

    public static void injectVmFactory(ProgressFragment instance, ViewModelProvider.Factory vmFactory) {
        // Writes the field directly, so it must be visible to this package.
        instance.vmFactory = vmFactory;
    }
}
