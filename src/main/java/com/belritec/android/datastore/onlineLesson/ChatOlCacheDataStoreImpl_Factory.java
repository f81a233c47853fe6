/*
 * Supplies ChatOlCacheDataStoreImpl instances for Dagger without any dependencies, sharing one
 * stateless factory object through a lazily loaded holder class.
 */
package com.belritec.android.datastore.onlineLesson;

import dagger.internal.Factory;

public final class ChatOlCacheDataStoreImpl_Factory implements Factory {

    public static ChatOlCacheDataStoreImpl_Factory create() {
        // The JVM initializes the holder class once and thread-safely, on the first access to
        // INSTANCE.
        return InstanceHolder.INSTANCE;
    }

    public static ChatOlCacheDataStoreImpl newInstance() {
        return new ChatOlCacheDataStoreImpl();
    }

    @Override
    public ChatOlCacheDataStoreImpl get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        private static final ChatOlCacheDataStoreImpl_Factory INSTANCE = new ChatOlCacheDataStoreImpl_Factory();

        private InstanceHolder() {
        }
    }
}
