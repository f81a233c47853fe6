/*
 * Dagger factory for GenieAskCacheDataStoreImpl, which takes no dependencies; create() returns one
 * shared factory held in a nested class.
 */
package com.belritec.android.datastore.genieask;

public final class GenieAskCacheDataStoreImpl_Factory implements dagger.internal.Factory<GenieAskCacheDataStoreImpl> {
  @Override
  public GenieAskCacheDataStoreImpl get() {
    // Each get() builds a new store; only the factory is shared, not the stores it returns.
    return newInstance();
  }

  public static GenieAskCacheDataStoreImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GenieAskCacheDataStoreImpl newInstance() {
    return new GenieAskCacheDataStoreImpl();
  }

  public static final class InstanceHolder {
    private static final GenieAskCacheDataStoreImpl_Factory INSTANCE = new GenieAskCacheDataStoreImpl_Factory();

    private InstanceHolder() {}
  }
}
