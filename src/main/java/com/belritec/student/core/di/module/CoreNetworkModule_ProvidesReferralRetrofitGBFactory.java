package com.belritec.student.core.di.module;

import com.belritec.student.core.config.CoreApp;
import com.belritec.student.core.network.RetrofitGB;

import app.factory.c_2;

import lc.a;

import rd.b_2;

/**
 * Keeps no result of its own, so every get() goes back to CoreNetworkModule.INSTANCE.
 */
public final class CoreNetworkModule_ProvidesReferralRetrofitGBFactory implements c_2 {
  private final a coreAppProvider;

  public CoreNetworkModule_ProvidesReferralRetrofitGBFactory(a coreAppProvider) {
    this.coreAppProvider = coreAppProvider;
  }

  @Override
  public RetrofitGB get() {
    // Throws ClassCastException if coreAppProvider yields anything other than a CoreApp.
    return providesReferralRetrofitGB((CoreApp) coreAppProvider.get());
  }

  public static CoreNetworkModule_ProvidesReferralRetrofitGBFactory create(
      a coreAppProvider) {
    return new CoreNetworkModule_ProvidesReferralRetrofitGBFactory(coreAppProvider);
  }

  public static RetrofitGB providesReferralRetrofitGB(CoreApp coreApp) {
    RetrofitGB retrofitGB = CoreNetworkModule.INSTANCE.providesReferralRetrofitGB(coreApp);
    // Both get() and direct callers of this static method pass through b_2.K.
    b_2.K(retrofitGB);
    return retrofitGB;
  }
}
