/*
 * Sets PreviewQuestionActivity.vmFactory from a Provider of ViewModelProvider.Factory during
 * Dagger member injection.
 */
package com.belritec.student.geniesmart.presentation.preview;

import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;

public final class PreviewQuestionActivity_MembersInjector implements dagger.MembersInjector {
    private final Provider vmFactoryProvider;

    public PreviewQuestionActivity_MembersInjector(Provider vmFactory) {
        this.vmFactoryProvider = vmFactory;
    }

    public static dagger.MembersInjector create(Provider vmFactory) {
        return new PreviewQuestionActivity_MembersInjector(vmFactory);
    }

    /**
     * Casts the instance without a check, so passing any other type throws ClassCastException
     * before the Provider is touched.
     */
    public void injectMembers(Object instance) {
        injectMembers((PreviewQuestionActivity) instance);
    }

    public void injectMembers(PreviewQuestionActivity instance) {
        injectVmFactory(instance, (ViewModelProvider.Factory) this.vmFactoryProvider.get());
    }

    /**
     * Being static, it can also be called without an injector instance, given a ready factory.
     */
    public static void injectVmFactory(PreviewQuestionActivity instance, ViewModelProvider.Factory vmFactory) {
        instance.vmFactory = vmFactory;
    }
}
