/*
 * Supplies ProfileViewModelImpl objects to the injection graph by pairing a profile repository
 * provider with a request creator provider. On every call, get() reads both providers in that
 * order and builds one view model from them through newInstance.
 */
package com.belritec.android.viewmodel.profile;

import com.belritec.android.repository.profile.ProfileRepository;
import com.belritec.android.util.RequestCreator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModelImpl_Factory implements Factory {
  private final Provider profileRepoProvider;

  private final Provider reqCreatorProvider;

  public ProfileViewModelImpl_Factory(Provider profileRepoProvider,
      Provider reqCreatorProvider) {
    this.profileRepoProvider = profileRepoProvider;
    this.reqCreatorProvider = reqCreatorProvider;
  }

  public static ProfileViewModelImpl_Factory create(Provider profileRepoProvider,
      Provider reqCreatorProvider) {
    return new ProfileViewModelImpl_Factory(profileRepoProvider, reqCreatorProvider);
  }

  public static ProfileViewModelImpl newInstance(ProfileRepository profileRepository,
      RequestCreator reqCreator) {
    return new ProfileViewModelImpl(profileRepository, reqCreator);
  }

  @Override
  public ProfileViewModelImpl get() {
    // Both casts run before the constructor, so a wrongly typed binding fails with
    // ClassCastException and no view model is created.
    return newInstance((ProfileRepository) profileRepoProvider.get(), (RequestCreator) reqCreatorProvider.get());
  }
}
