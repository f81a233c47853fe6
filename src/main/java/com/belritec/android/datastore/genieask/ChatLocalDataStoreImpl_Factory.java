/*
 * Dagger factory that builds a ChatLocalDataStoreImpl around a GenieAskDao; get() pulls a dao from
 * the provider on every call and passes it to newInstance.
 */
package com.belritec.android.datastore.genieask;

import javax.inject.Provider;

public final class ChatLocalDataStoreImpl_Factory implements dagger.internal.Factory {
  private final Provider gaDaoProvider;

  public ChatLocalDataStoreImpl_Factory(Provider gaDaoProvider) {
    this.gaDaoProvider = gaDaoProvider;
  }

  @Override
  public ChatLocalDataStoreImpl get() {
    // The provider is untyped, so this cast is the only check that it really supplies a
    // GenieAskDao.
    return newInstance((GenieAskDao) gaDaoProvider.get());
  }

  public static ChatLocalDataStoreImpl_Factory create(Provider gaDaoProvider) {
    return new ChatLocalDataStoreImpl_Factory(gaDaoProvider);
  }

  public static ChatLocalDataStoreImpl newInstance(GenieAskDao gaDao) {
    return new ChatLocalDataStoreImpl(gaDao);
  }
}
