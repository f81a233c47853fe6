package com.belritec.student.geniesmart.presentation.mockexam;

import androidx.lifecycle.ViewModelProvider;

public final class MockExamWaitingRoomActivity_MembersInjector implements f8.a {
    private final lc.a vmFactoryProvider;

    public MockExamWaitingRoomActivity_MembersInjector(lc.a vmFactory) {
        this.vmFactoryProvider = vmFactory;
    }

    public static f8.a create(lc.a vmFactory) {
        return new MockExamWaitingRoomActivity_MembersInjector(vmFactory);
    }

    /**
     * Casts first, so any object that is not a MockExamWaitingRoomActivity throws
     * ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((MockExamWaitingRoomActivity) instance);
    }

    public void injectMembers(MockExamWaitingRoomActivity instance) {
        injectVmFactory(instance, (ViewModelProvider.Factory) this.vmFactoryProvider.get());
    }

    /**
     * Writes the field directly and replaces any earlier value, so vmFactory must stay visible to
     * this package.
     */
    public static void injectVmFactory(MockExamWaitingRoomActivity instance, ViewModelProvider.Factory vmFactory) {
        instance.vmFactory = vmFactory;
    }
}
