package com.belritec.student.geniesmart.presentation.preview;

import androidx.lifecycle.ViewModelProvider;

public final class PreviewQuestionActivity_MembersInjector implements f8.a {
    private final lc.a vmFactoryProvider;

    public PreviewQuestionActivity_MembersInjector(lc.a vmFactory) {
        this.vmFactoryProvider = vmFactory;
    }

    public static f8.a create(lc.a vmFactory) {
        return new PreviewQuestionActivity_MembersInjector(vmFactory);
    }

    /**
     * Casts first, so any object that is not a PreviewQuestionActivity throws ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((PreviewQuestionActivity) instance);
    }

    public void injectMembers(PreviewQuestionActivity instance) {
        injectVmFactory(instance, (ViewModelProvider.Factory) this.vmFactoryProvider.get());
    }

    /**
     * Writes the field directly and replaces any earlier value, so vmFactory must stay visible to
     * this package.
     */
    public static void injectVmFactory(PreviewQuestionActivity instance, ViewModelProvider.Factory vmFactory) {
        instance.vmFactory = vmFactory;
    }
}
