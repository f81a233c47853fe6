package com.belritec.student.geniesmart.presentation.complete;

import androidx.lifecycle.ViewModelProvider;

public final class CompleteQuestionActivity_MembersInjector implements f8.a {
    private final lc.a vmFactoryProvider;

    public CompleteQuestionActivity_MembersInjector(lc.a vmFactoryProvider2) {
        this.vmFactoryProvider = vmFactoryProvider2;
    }

    public static f8.a create(lc.a vmFactoryProvider2) {
        return new CompleteQuestionActivity_MembersInjector(vmFactoryProvider2);
    }

    /**
     * Assigns the field directly, so vmFactory must stay visible to this package.
     */
    public static void injectVmFactory(CompleteQuestionActivity instance, ViewModelProvider.Factory vmFactory) {
        instance.vmFactory = vmFactory;
    }

    public void injectMembers(Object instance) {
        // Casts without a check. Passing anything other than a CompleteQuestionActivity throws
        // ClassCastException.
        injectMembers((CompleteQuestionActivity) instance);
    }

    public void injectMembers(CompleteQuestionActivity instance) {
        // Calls get() on the provider at each injection. This class keeps no copy of the factory.
        injectVmFactory(instance, (ViewModelProvider.Factory) this.vmFactoryProvider.get());
    }
}
