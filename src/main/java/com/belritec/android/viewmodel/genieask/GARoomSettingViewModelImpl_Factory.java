/*
 * Builds GARoomSettingViewModelImpl instances from a GenieAskRepository and a
 * NotificationSettingRepository, both supplied as providers. get() reads the GenieAsk repository
 * provider first and the notification setting provider second, then passes them to newInstance,
 * which constructs a new view model each time.
 */
package com.belritec.android.viewmodel.genieask;

import com.belritec.android.repository.genieask.GenieAskRepository;
import com.belritec.android.repository.notificationsetting.NotificationSettingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GARoomSettingViewModelImpl_Factory implements Factory {
    private final Provider repoProvider;

    /**
     * Holds the notification setting dependency, and nothing is fetched from it until get() runs.
     */
    private final Provider notifSettingRepoProvider;

    public GARoomSettingViewModelImpl_Factory(Provider repoProvider, Provider notifSettingRepoProvider) {
        this.repoProvider = repoProvider;
        this.notifSettingRepoProvider = notifSettingRepoProvider;
    }

    /**
     * Both parameters are raw Provider, so passing them in swapped order compiles but makes get()
     * throw ClassCastException.
     */
    public static GARoomSettingViewModelImpl_Factory create(Provider repoProvider, Provider notifSettingRepoProvider) {
        return new GARoomSettingViewModelImpl_Factory(repoProvider, notifSettingRepoProvider);
    }

    public static GARoomSettingViewModelImpl newInstance(GenieAskRepository genieAskRepository, NotificationSettingRepository notificationSettingRepository) {
        return new GARoomSettingViewModelImpl(genieAskRepository, notificationSettingRepository);
    }

    @Override
    public GARoomSettingViewModelImpl get() {
        return newInstance((GenieAskRepository) this.repoProvider.get(), (NotificationSettingRepository) this.notifSettingRepoProvider.get());
    }
}
