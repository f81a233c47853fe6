/*
 * Supplies the referral RetrofitGB by passing a CoreApp to CoreNetworkModule.INSTANCE. The
 * provider given to create() or the constructor is resolved on every get() call, and the static
 * method rejects a null module result before returning it. No instance is kept here, so any reuse
 * depends on the module or the surrounding binding.
 */
package com.belritec.student.core.di.module;

import com.belritec.student.core.config.CoreApp;
import com.belritec.student.core.network.RetrofitGB;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CoreNetworkModule_ProvidesReferralRetrofitGBFactory implements Factory {
  private final Provider coreAppProvider;

  public CoreNetworkModule_ProvidesReferralRetrofitGBFactory(Provider coreAppProvider) {
    this.coreAppProvider = coreAppProvider;
  }

  @Override
  public RetrofitGB get() {
    // A provider yielding anything other than a CoreApp fails at this cast with
    // ClassCastException.
    return providesReferralRetrofitGB((CoreApp) coreAppProvider.get());
  }

  public static CoreNetworkModule_ProvidesReferralRetrofitGBFactory create(
      Provider coreAppProvider) {
    return new CoreNetworkModule_ProvidesReferralRetrofitGBFactory(coreAppProvider);
  }

  public static RetrofitGB providesReferralRetrofitGB(CoreApp coreApp) {
    RetrofitGB retrofitGB = CoreNetworkModule.INSTANCE.providesReferralRetrofitGB(coreApp);
    // Both get() and direct callers of this static method pass through Preconditions.checkNotNullFromProvides.
    Preconditions.checkNotNullFromProvides(retrofitGB);
    return retrofitGB;
  }
}
