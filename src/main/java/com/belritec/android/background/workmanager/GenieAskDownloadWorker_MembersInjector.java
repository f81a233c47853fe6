package com.belritec.android.background.workmanager;

import com.belritec.android.repository.genieask.GenieAskFileDownloader;

public final class GenieAskDownloadWorker_MembersInjector implements f8.a {
  private final lc.a downloaderProvider;

  public GenieAskDownloadWorker_MembersInjector(
      lc.a downloaderProvider) {
    this.downloaderProvider = downloaderProvider;
  }

  public static f8.a create(
      lc.a downloaderProvider) {
    return new GenieAskDownloadWorker_MembersInjector(downloaderProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((GenieAskDownloadWorker) instance);
  }

  /**
   * The provider is queried again on every injection. Its result must be a GenieAskFileDownloader,
   * or the cast throws.
   */
  public void injectMembers(GenieAskDownloadWorker instance) {
    injectDownloader(instance, (GenieAskFileDownloader) downloaderProvider.get());
  }

  public static void injectDownloader(GenieAskDownloadWorker instance,
      GenieAskFileDownloader downloader) {
    instance.downloader = downloader;
  }
}
