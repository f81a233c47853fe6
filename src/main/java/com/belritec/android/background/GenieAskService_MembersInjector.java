/*
 * Dagger members injector that fills three fields of a GenieAskService: the repository, a
 * ViewModelProvider.Factory and the file downloader. The constructor keeps one provider for each
 * field. injectMembers calls the providers in a fixed order and writes each result through its own
 * static setter. The setters can also be used one at a time when the values already exist.
 */
package com.belritec.android.background;

import androidx.lifecycle.ViewModelProvider;

import com.belritec.android.repository.genieask.GenieAskFileDownloader;
import com.belritec.android.repository.genieask.GenieAskRepository;

public final class GenieAskService_MembersInjector implements dagger.MembersInjector {
  private final javax.inject.Provider genieAskRepoProvider;

  private final javax.inject.Provider genieAskViewModelFactoryProvider;

  private final javax.inject.Provider downloaderProvider;

  public GenieAskService_MembersInjector(javax.inject.Provider genieAskRepoProvider,
      javax.inject.Provider genieAskViewModelFactoryProvider,
      javax.inject.Provider downloaderProvider) {
    this.genieAskRepoProvider = genieAskRepoProvider;
    this.genieAskViewModelFactoryProvider = genieAskViewModelFactoryProvider;
    this.downloaderProvider = downloaderProvider;
  }

  public static dagger.MembersInjector create(
      javax.inject.Provider genieAskRepoProvider,
      javax.inject.Provider genieAskViewModelFactoryProvider,
      javax.inject.Provider downloaderProvider) {
    return new GenieAskService_MembersInjector(genieAskRepoProvider, genieAskViewModelFactoryProvider, downloaderProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((GenieAskService) instance);
  }

  /**
   * Order is repository, then view model factory, then downloader. Each provider's get runs once
   * per injection, so the service holds whatever those providers return at that moment.
   */
  public void injectMembers(GenieAskService instance) {
    injectGenieAskRepo(instance, (GenieAskRepository) genieAskRepoProvider.get());
    // If this provider yields something other than a ViewModelProvider.Factory, the cast throws
    // before the downloader line runs, so the repository is set but the downloader is not.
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
