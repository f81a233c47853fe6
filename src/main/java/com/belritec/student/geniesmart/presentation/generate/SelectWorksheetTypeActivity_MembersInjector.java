/*
 * Dagger members injector that fills the vmFactory field of a SelectWorksheetTypeActivity with a
 * value from the provider passed at construction; the field is assigned only when injectMembers or
 * injectVmFactory is called.
 */
package com.belritec.student.geniesmart.presentation.generate;

import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;

public final class SelectWorksheetTypeActivity_MembersInjector implements dagger.MembersInjector {
    private final Provider vmFactoryProvider;

    public SelectWorksheetTypeActivity_MembersInjector(Provider vmFactoryProvider2) {
        this.vmFactoryProvider = vmFactoryProvider2;
    }

    public static dagger.MembersInjector create(Provider vmFactoryProvider2) {
        return new SelectWorksheetTypeActivity_MembersInjector(vmFactoryProvider2);
    }

    public static void injectVmFactory(SelectWorksheetTypeActivity instance, ViewModelProvider.Factory vmFactory) {
        instance.vmFactory = vmFactory;
    }

    /**
     * Casts its argument, so any object that is not a SelectWorksheetTypeActivity throws
     * ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((SelectWorksheetTypeActivity) instance);
    }

    public void injectMembers(SelectWorksheetTypeActivity instance) {
        injectVmFactory(instance, (ViewModelProvider.Factory) this.vmFactoryProvider.get());
    }
}
