/*
 * Fills the vmFactory field of a MockExamWaitingRoomActivity with a ViewModelProvider.Factory from
 * the held Provider, for Dagger member injection. The untyped injectMembers(Object) casts and
 * delegates to the typed overload, which reads the Provider once per call and hands the value to
 * injectVmFactory.
 */
package com.belritec.student.geniesmart.presentation.mockexam;

import javax.inject.Provider;
import androidx.lifecycle.ViewModelProvider;

public final class MockExamWaitingRoomActivity_MembersInjector implements dagger.MembersInjector {
    private final Provider vmFactoryProvider;

    public MockExamWaitingRoomActivity_MembersInjector(Provider vmFactory) {
        this.vmFactoryProvider = vmFactory;
    }

    public static dagger.MembersInjector create(Provider vmFactory) {
        return new MockExamWaitingRoomActivity_MembersInjector(vmFactory);
    }

    public void injectMembers(Object instance) {
        injectMembers((MockExamWaitingRoomActivity) instance);
    }

    public void injectMembers(MockExamWaitingRoomActivity instance) {
        injectVmFactory(instance, (ViewModelProvider.Factory) this.vmFactoryProvider.get());
    }

    public static void injectVmFactory(MockExamWaitingRoomActivity instance, ViewModelProvider.Factory vmFactory) {
        instance.vmFactory = vmFactory;
    }
}
