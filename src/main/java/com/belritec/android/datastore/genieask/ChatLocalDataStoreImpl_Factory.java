package com.belritec.android.datastore.genieask;

public final class ChatLocalDataStoreImpl_Factory implements g8.c_2 {
  private final lc.a gaDaoProvider;

  public ChatLocalDataStoreImpl_Factory(lc.a gaDaoProvider) {
    this.gaDaoProvider = gaDaoProvider;
  }

  @Override
  public ChatLocalDataStoreImpl get() {
    // Each call builds a new ChatLocalDataStoreImpl and fetches the DAO from gaDaoProvider again;
    // this factory never keeps the result.
    return newInstance((GenieAskDao) gaDaoProvider.get());
  }

  public static ChatLocalDataStoreImpl_Factory create(lc.a gaDaoProvider) {
    return new ChatLocalDataStoreImpl_Factory(gaDaoProvider);
  }

  public static ChatLocalDataStoreImpl newInstance(GenieAskDao gaDao) {
    return new ChatLocalDataStoreImpl(gaDao);
  }
}
