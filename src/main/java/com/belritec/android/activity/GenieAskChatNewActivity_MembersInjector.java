/*
 * Fills two fields of a GenieAskChatNewActivity, its file downloader and its view model factory,
 * from two Dagger Providers stored at construction. injectMembers reads the downloader provider
 * first and then the factory provider, writing each value through its own static setter. The two
 * setters can also be called separately.
 */
package com.belritec.android.activity;

import androidx.lifecycle.ViewModelProvider;

import com.belritec.android.repository.genieask.GenieAskFileDownloader;

public final class GenieAskChatNewActivity_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider downloaderProvider;

  private final javax.inject.Provider genieAskViewModelFactoryProvider;

  /**
   * Argument order matters: the first provider must yield a GenieAskFileDownloader and the second
   * a ViewModelProvider.Factory, or the casts in injectMembers throw ClassCastException.
   */
  public GenieAskChatNewActivity_MembersInjector(
      javax.inject.Provider downloaderProvider,
      javax.inject.Provider genieAskViewModelFactoryProvider) {
    this.downloaderProvider = downloaderProvider;
    this.genieAskViewModelFactoryProvider = genieAskViewModelFactoryProvider;
  }

  public static dagger.MembersInjector create(
      javax.inject.Provider downloaderProvider,
      javax.inject.Provider genieAskViewModelFactoryProvider) {
    return new GenieAskChatNewActivity_MembersInjector(downloaderProvider, genieAskViewModelFactoryProvider);
  }

  public static void injectDownloader(GenieAskChatNewActivity instance,
      GenieAskFileDownloader downloader) {
    instance.downloader = downloader;
  }

  public static void injectGenieAskViewModelFactory(GenieAskChatNewActivity instance,
      ViewModelProvider.Factory genieAskViewModelFactory) {
    instance.genieAskViewModelFactory = genieAskViewModelFactory;
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((GenieAskChatNewActivity) instance);
  }

  /**
   * If the downloader provider throws, the factory is never fetched and that field stays unset.
   */
  public void injectMembers(GenieAskChatNewActivity instance) {
    injectDownloader(instance, (GenieAskFileDownloader) downloaderProvider.get());
    injectGenieAskViewModelFactory(instance,
        (ViewModelProvider.Factory) genieAskViewModelFactoryProvider.get());
  }
}
