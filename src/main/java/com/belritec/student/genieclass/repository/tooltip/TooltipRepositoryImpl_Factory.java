/*
 * Supplies TooltipRepositoryImpl for dependency injection from a single tooltip local store
 * provider. create stores the provider, and get builds a new repository from it each time.
 */
package com.belritec.student.genieclass.repository.tooltip;

import com.belritec.student.genieclass.datastore.tooltip.TooltipLocalDataStore;

public final class TooltipRepositoryImpl_Factory implements dagger.internal.Factory {
  private final javax.inject.Provider localProvider;

  public TooltipRepositoryImpl_Factory(javax.inject.Provider localProvider) {
    this.localProvider = localProvider;
  }

  public static TooltipRepositoryImpl_Factory create(javax.inject.Provider localProvider) {
    return new TooltipRepositoryImpl_Factory(localProvider);
  }

  public static TooltipRepositoryImpl newInstance(TooltipLocalDataStore local) {
    return new TooltipRepositoryImpl(local);
  }

  @Override
  public TooltipRepositoryImpl get() {
    // Resolves the local store anew on each call. A provider of the wrong type fails at this cast.
    return newInstance((TooltipLocalDataStore)localProvider.get());
  }
}
