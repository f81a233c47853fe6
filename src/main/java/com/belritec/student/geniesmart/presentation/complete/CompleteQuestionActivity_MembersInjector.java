/*
 * Dagger members injector that sets the vmFactory field of a CompleteQuestionActivity from a
 * provider given at construction; the field is assigned only when injectMembers or injectVmFactory
 * runs.
 */
package com.belritec.student.geniesmart.presentation.complete;

import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;

public final class CompleteQuestionActivity_MembersInjector implements dagger.MembersInjector {
    private final Provider vmFactoryProvider;

    public CompleteQuestionActivity_MembersInjector(Provider vmFactoryProvider2) {
        this.vmFactoryProvider = vmFactoryProvider2;
    }

    public static dagger.MembersInjector create(Provider vmFactoryProvider2) {
        return new CompleteQuestionActivity_MembersInjector(vmFactoryProvider2);
    }

    public static void injectVmFactory(CompleteQuestionActivity instance, ViewModelProvider.Factory vmFactory) {
        instance.vmFactory = vmFactory;
    }

    /**
     * The untyped overload casts to CompleteQuestionActivity, so passing any other object throws
     * ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((CompleteQuestionActivity) instance);
    }

    /**
     * The provider is asked again on every injection.
     */
    public void injectMembers(CompleteQuestionActivity instance) {
        injectVmFactory(instance, (ViewModelProvider.Factory) this.vmFactoryProvider.get());
    }
}
