/*
 * Builds MainViewModel2Impl from twelve injected values: the application, nine repositories and
 * two String ids. The constructor and create only store the providers without calling them. Each
 * get() call asks every provider for a value and passes the results, in constructor order, to
 * newInstance, which constructs a fresh view model. Whether the repositories are shared between
 * view models depends on the providers handed in, not on this class.
 */
package com.belritec.android.viewmodel.main;

import com.belritec.android.config.BelritecApplication;
import com.belritec.android.repository.badges.BadgesRepository;
import com.belritec.android.repository.main.MainRepository;
import com.belritec.android.repository.notificationsetting.NotificationSettingRepository;
import com.belritec.android.repository.profile.ProfileRepository;
import com.belritec.student.core.repository.smart2class.Smart2ClassRepository;
import com.belritec.student.core.repository.subject.SubjectRepository;
import com.belritec.student.core.repository.subscription.SubscriptionRepository;
import com.belritec.student.genieclass.repository.catalog.GenieClassCatalogRepository;
import com.belritec.student.geniesmart.domain.repository.WorksheetRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel2Impl_Factory implements Factory {
    /**
     * Holds the source of the application object. Like every field here it is a raw Provider, so
     * nothing checks what it yields until get() runs.
     */
    private final Provider appProvider;

    private final Provider repoProvider;

    private final Provider badgesRepoProvider;

    private final Provider profileRepoProvider;

    private final Provider subjectRepositoryProvider;

    private final Provider subscriptionRepositoryProvider;

    private final Provider notificationRepositoryProvider;

    private final Provider worksheetRepositoryProvider;

    private final Provider genieClassRepoProvider;

    private final Provider class2SmartRepoProvider;

    /**
     * The student id and level id providers both yield Strings, so unlike the other ten fields the
     * casts in get() cannot tell them apart. Passing them to the constructor in swapped order
     * builds a view model with the two ids reversed and raises no error.
     */
    private final Provider mStudentIdProvider;

    private final Provider mLevelIdProvider;

    /**
     * Only stores the twelve providers and calls none of them, so a provider that cannot yet
     * supply its value does no harm until get(). The argument order is positional and must match
     * the field each provider belongs to.
     */
    public MainViewModel2Impl_Factory(Provider appProvider, Provider repoProvider,
            Provider badgesRepoProvider, Provider profileRepoProvider,
            Provider subjectRepositoryProvider,
            Provider subscriptionRepositoryProvider,
            Provider notificationRepositoryProvider,
            Provider worksheetRepositoryProvider,
            Provider genieClassRepoProvider,
            Provider class2SmartRepoProvider, Provider mStudentIdProvider,
            Provider mLevelIdProvider) {
        this.appProvider = appProvider;
        this.repoProvider = repoProvider;
        this.badgesRepoProvider = badgesRepoProvider;
        this.profileRepoProvider = profileRepoProvider;
        this.subjectRepositoryProvider = subjectRepositoryProvider;
        this.subscriptionRepositoryProvider = subscriptionRepositoryProvider;
        this.notificationRepositoryProvider = notificationRepositoryProvider;
        this.worksheetRepositoryProvider = worksheetRepositoryProvider;
        this.genieClassRepoProvider = genieClassRepoProvider;
        this.class2SmartRepoProvider = class2SmartRepoProvider;
        this.mStudentIdProvider = mStudentIdProvider;
        this.mLevelIdProvider = mLevelIdProvider;
    }

    /**
     * Static entry point equivalent to the constructor, taking the same twelve providers in the
     * same order.
     */
    public static MainViewModel2Impl_Factory create(Provider appProvider, Provider repoProvider,
            Provider badgesRepoProvider, Provider profileRepoProvider,
            Provider subjectRepositoryProvider,
            Provider subscriptionRepositoryProvider,
            Provider notificationRepositoryProvider,
            Provider worksheetRepositoryProvider,
            Provider genieClassRepoProvider,
            Provider class2SmartRepoProvider, Provider mStudentIdProvider,
            Provider mLevelIdProvider) {
        return new MainViewModel2Impl_Factory(appProvider, repoProvider, badgesRepoProvider, profileRepoProvider, subjectRepositoryProvider, subscriptionRepositoryProvider, notificationRepositoryProvider, worksheetRepositoryProvider, genieClassRepoProvider, class2SmartRepoProvider, mStudentIdProvider, mLevelIdProvider);
    }

    /**
     * Typed path for callers that already hold the dependencies: it skips providers and casts and
     * builds one view model per call. get() also goes through here, so a change to the view
     * model's constructor is reflected here and in get().
     */
    public static MainViewModel2Impl newInstance(BelritecApplication app,
            MainRepository repo, BadgesRepository badgesRepo,
            ProfileRepository profileRepo, SubjectRepository subjectRepository,
            SubscriptionRepository subscriptionRepository,
            NotificationSettingRepository notificationRepository,
            WorksheetRepository worksheetRepository,
            GenieClassCatalogRepository genieClassRepo,
            Smart2ClassRepository class2SmartRepo, String mStudentId,
            String mLevelId) {
        return new MainViewModel2Impl(app, repo, badgesRepo, profileRepo, subjectRepository, subscriptionRepository, notificationRepository, worksheetRepository, genieClassRepo, class2SmartRepo, mStudentId, mLevelId);
    }

    /**
     * Each call produces a new view model and calls each provider once, in argument order from the
     * application to the level id.
     */
    @Override
    public MainViewModel2Impl get() {
        // The fields are untyped Provider, so every result is cast here. A provider bound to the
        // wrong type fails with ClassCastException on the first get(), not when the factory is
        // built. A null from the id providers passes through the String cast unchanged.
        return newInstance((BelritecApplication) appProvider.get(), (MainRepository) repoProvider.get(), (BadgesRepository) badgesRepoProvider.get(), (ProfileRepository) profileRepoProvider.get(), (SubjectRepository) subjectRepositoryProvider.get(), (SubscriptionRepository) subscriptionRepositoryProvider.get(), (NotificationSettingRepository) notificationRepositoryProvider.get(), (WorksheetRepository) worksheetRepositoryProvider.get(), (GenieClassCatalogRepository) genieClassRepoProvider.get(), (Smart2ClassRepository) class2SmartRepoProvider.get(), (String) mStudentIdProvider.get(), (String) mLevelIdProvider.get());
    }
}
