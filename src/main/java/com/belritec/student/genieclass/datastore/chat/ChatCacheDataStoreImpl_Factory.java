/*
 * Supplies ChatCacheDataStoreImpl, which needs no dependencies. One stateless factory is shared,
 * and each get() still builds a new store.
 */
package com.belritec.student.genieclass.datastore.chat;

import dagger.internal.Factory;

public final class ChatCacheDataStoreImpl_Factory implements Factory {
  @Override public ChatCacheDataStoreImpl get() {
    return newInstance();
  }

  public static ChatCacheDataStoreImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChatCacheDataStoreImpl newInstance() {
    return new ChatCacheDataStoreImpl();
  }

  /**
   * Holder idiom: INSTANCE is created when this class first loads, on the first create() call, and
   * the JVM runs that initialization only once.
   */
  public static final class InstanceHolder {
    private static final ChatCacheDataStoreImpl_Factory INSTANCE = new ChatCacheDataStoreImpl_Factory();

    private InstanceHolder() {}
  }
}
