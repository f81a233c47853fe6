/*
 * Supplies the AttachmentGenieAskService object from NetworkGenieAskModule, rejecting null with
 * NullPointerException.
 */
package com.belritec.android.di.module;

import com.belritec.android.api.microservices.AttachmentGenieAskService;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class NetworkGenieAskModule_ProvideAttachmentServiceFactory implements Factory {
  @Override
  public AttachmentGenieAskService get() {
    return provideAttachmentService();
  }

  public static NetworkGenieAskModule_ProvideAttachmentServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AttachmentGenieAskService provideAttachmentService() {
    // The module method is invoked statically on NetworkGenieAskModule rather than through an
    // INSTANCE field.
    AttachmentGenieAskService service = NetworkGenieAskModule.provideAttachmentService();
    Preconditions.checkNotNull(service);
    return service;
  }

  /**
   * Holds one lazily built factory shared by every create() call.
   */
  public static final class InstanceHolder {
    private static final NetworkGenieAskModule_ProvideAttachmentServiceFactory INSTANCE = new NetworkGenieAskModule_ProvideAttachmentServiceFactory();

    private InstanceHolder() {}
  }
}
