/*
 * Supplies the bearer UID string for injection by passing the UID from uidProvider to
 * GenieSmartModule.INSTANCE.provideBearerUid and rejecting a null result. get() delegates to the
 * static provideBearerUid, so code that already holds a raw uid can call it without a Provider.
 */
package com.belritec.student.geniesmart.di.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class GenieSmartModule_ProvideBearerUidFactory implements Factory<String> {
  private final Provider<String> uidProvider;

  public GenieSmartModule_ProvideBearerUidFactory(Provider<String> uidProvider) {
    this.uidProvider = uidProvider;
  }

  @Override
  public String get() {
    return provideBearerUid(uidProvider.get());
  }

  public static GenieSmartModule_ProvideBearerUidFactory create(Provider<String> uidProvider) {
    return new GenieSmartModule_ProvideBearerUidFactory(uidProvider);
  }

  public static String provideBearerUid(String uid) {
    String bearerUid = GenieSmartModule.INSTANCE.provideBearerUid(uid);
    Preconditions.checkNotNull(bearerUid);
    return bearerUid;
  }
}
