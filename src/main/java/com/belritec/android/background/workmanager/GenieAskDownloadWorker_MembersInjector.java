/*
 * Dagger members injector that sets the downloader field of a GenieAskDownloadWorker from a stored
 * provider. injectMembers casts the instance, gets a GenieAskFileDownloader and assigns it through
 * injectDownloader. Until that happens, the field keeps its default value.
 */
package com.belritec.android.background.workmanager;

import com.belritec.android.repository.genieask.GenieAskFileDownloader;

public final class GenieAskDownloadWorker_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider downloaderProvider;

  public GenieAskDownloadWorker_MembersInjector(
      javax.inject.Provider downloaderProvider) {
    this.downloaderProvider = downloaderProvider;
  }

  public static dagger.MembersInjector create(
      javax.inject.Provider downloaderProvider) {
    return new GenieAskDownloadWorker_MembersInjector(downloaderProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((GenieAskDownloadWorker) instance);
  }

  /**
   * Each call makes a new provider get, so injecting the same worker twice may replace its
   * downloader with a different object.
   */
  public void injectMembers(GenieAskDownloadWorker instance) {
    injectDownloader(instance, (GenieAskFileDownloader) downloaderProvider.get());
  }

  public static void injectDownloader(GenieAskDownloadWorker instance,
      GenieAskFileDownloader downloader) {
    instance.downloader = downloader;
  }
}
