/*
 * Supplies the users RetrofitGB by calling CoreNetworkModule.INSTANCE with a CoreApp. get()
 * fetches the CoreApp from the stored provider, casts it and delegates to the static method, which
 * performs the null check. Each call goes back to the module, since this factory holds no built
 * instance.
 */
package com.belritec.student.core.di.module;

import com.belritec.student.core.config.CoreApp;
import com.belritec.student.core.network.RetrofitGB;

import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CoreNetworkModule_ProvidesUsersRetrofitGBFactory implements Factory {
  private final Provider coreAppProvider;

  public CoreNetworkModule_ProvidesUsersRetrofitGBFactory(Provider coreAppProvider) {
    this.coreAppProvider = coreAppProvider;
  }

  @Override
  public RetrofitGB get() {
    // The value from the provider must be a CoreApp, or this cast throws ClassCastException.
    return providesUsersRetrofitGB((CoreApp) coreAppProvider.get());
  }

  public static CoreNetworkModule_ProvidesUsersRetrofitGBFactory create(
      Provider coreAppProvider) {
    return new CoreNetworkModule_ProvidesUsersRetrofitGBFactory(coreAppProvider);
  }

  public static RetrofitGB providesUsersRetrofitGB(CoreApp coreApp) {
    RetrofitGB retrofitGB = CoreNetworkModule.INSTANCE.providesUsersRetrofitGB(coreApp);
    // Both get() and direct callers of this static method pass through Preconditions.checkNotNullFromProvides.
    Preconditions.checkNotNullFromProvides(retrofitGB);
    return retrofitGB;
  }
}
