package com.belritec.android.background;

import androidx.lifecycle.ViewModelProvider;

import com.belritec.android.repository.genieask.GenieAskFileDownloader;
import com.belritec.android.repository.genieask.GenieAskRepository;

/**
 * Fills three GenieAskService fields directly, so each of them must stay assignable from this
 * package for the static inject methods to compile.
 */
public final class GenieAskService_MembersInjector implements f8.a {
  private final lc.a genieAskRepoProvider;

  private final lc.a genieAskViewModelFactoryProvider;

  private final lc.a downloaderProvider;

  public GenieAskService_MembersInjector(lc.a genieAskRepoProvider,
      lc.a genieAskViewModelFactoryProvider,
      lc.a downloaderProvider) {
    this.genieAskRepoProvider = genieAskRepoProvider;
    this.genieAskViewModelFactoryProvider = genieAskViewModelFactoryProvider;
    this.downloaderProvider = downloaderProvider;
  }

  public static f8.a create(
      lc.a genieAskRepoProvider,
      lc.a genieAskViewModelFactoryProvider,
      lc.a downloaderProvider) {
    return new GenieAskService_MembersInjector(genieAskRepoProvider, genieAskViewModelFactoryProvider, downloaderProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((GenieAskService) instance);
  }

  /**
   * Queries each provider once per call, in the order repository, view-model factory, downloader.
   * If a provider throws, the fields after it are left unset.
   */
  public void injectMembers(GenieAskService instance) {
    injectGenieAskRepo(instance, (GenieAskRepository) genieAskRepoProvider.get());
    injectGenieAskViewModelFactory(instance, (ViewModelProvider.Factory) genieAskViewModelFactoryProvider.get());
    injectDownloader(instance, (GenieAskFileDownloader) downloaderProvider.get());
  }

  public static void injectGenieAskRepo(GenieAskService instance, GenieAskRepository genieAskRepo) {
    instance.genieAskRepo = genieAskRepo;
  }

  public static void injectGenieAskViewModelFactory(GenieAskService instance,
      ViewModelProvider.Factory genieAskViewModelFactory) {
    instance.genieAskViewModelFactory = genieAskViewModelFactory;
  }

  public static void injectDownloader(GenieAskService instance, GenieAskFileDownloader downloader) {
    instance.downloader = downloader;
  }
}
