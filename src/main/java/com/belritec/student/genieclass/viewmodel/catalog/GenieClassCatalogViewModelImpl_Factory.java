/*
 * Builds catalog view models for Dagger. create wraps eleven providers, and each get() call pulls
 * one value from every provider, casts it to the type newInstance expects, and passes the values
 * in that order to the view model constructor. newInstance can also be called directly with ready
 * values, which skips the providers. No instance is kept here, so every get() yields a new
 * GenieClassCatalogViewModelImpl.
 */
package com.belritec.student.genieclass.viewmodel.catalog;

import android.app.Application;

import com.belritec.student.core.repository.account.AccountRepository;
import com.belritec.student.core.repository.smart2class.Smart2ClassRepository;
import com.belritec.student.genieclass.repository.catalog.GenieClassCatalogRepository;
import com.belritec.student.genieclass.repository.prepostquiz.PrePostQuizRepository;
import com.belritec.student.genieclass.repository.worksheet.WorksheetRepository;
import com.belritec.student.genieclass.utils.LiveLessonUtils;
import com.sdk.growthbook.GrowthBookSDK;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GenieClassCatalogViewModelImpl_Factory implements Factory {
    /**
     * The providers are raw, so their types are checked only by the casts in get(). A provider
     * that yields the wrong type fails there with ClassCastException.
     */
    private final Provider appProvider;
    private final Provider accountRepoProvider;
    /**
     * Despite its name, this provider supplies the Smart2ClassRepository argument.
     */
    private final Provider class2SmartRepoProvider;
    private final Provider emailProvider;
    private final Provider genieClassRepoProvider;
    private final Provider growthBookProvider;
    private final Provider levelIdProvider;
    private final Provider liveLessonUtilsProvider;
    private final Provider prePostRepoProvider;
    private final Provider userIdProvider;
    private final Provider wsRepoProvider;

    /**
     * Parameters arrive in view model constructor order, which differs from the field declaration
     * order. Each assignment pairs a parameter with the field of the same name, and get() reads
     * the fields by name.
     */
    public GenieClassCatalogViewModelImpl_Factory(Provider appProvider, Provider genieClassRepoProvider, Provider wsRepoProvider, Provider prePostRepoProvider, Provider class2SmartRepoProvider, Provider accountRepoProvider, Provider liveLessonUtilsProvider, Provider growthBookProvider, Provider userIdProvider, Provider levelIdProvider, Provider emailProvider) {
        this.appProvider = appProvider;
        this.genieClassRepoProvider = genieClassRepoProvider;
        this.wsRepoProvider = wsRepoProvider;
        this.prePostRepoProvider = prePostRepoProvider;
        this.class2SmartRepoProvider = class2SmartRepoProvider;
        this.accountRepoProvider = accountRepoProvider;
        this.liveLessonUtilsProvider = liveLessonUtilsProvider;
        this.growthBookProvider = growthBookProvider;
        this.userIdProvider = userIdProvider;
        this.levelIdProvider = levelIdProvider;
        this.emailProvider = emailProvider;
    }

    /**
     * Static entry point that only forwards the same eleven providers, in the same order, to the
     * constructor.
     */
    public static GenieClassCatalogViewModelImpl_Factory create(Provider appProvider, Provider genieClassRepoProvider, Provider wsRepoProvider, Provider prePostRepoProvider, Provider class2SmartRepoProvider, Provider accountRepoProvider, Provider liveLessonUtilsProvider, Provider growthBookProvider, Provider userIdProvider, Provider levelIdProvider, Provider emailProvider) {
        return new GenieClassCatalogViewModelImpl_Factory(appProvider, genieClassRepoProvider, wsRepoProvider, prePostRepoProvider, class2SmartRepoProvider, accountRepoProvider, liveLessonUtilsProvider, growthBookProvider, userIdProvider, levelIdProvider, emailProvider);
    }

    /**
     * The three trailing Strings are positional. Passing email where userId is expected still
     * compiles, so callers must keep the userId, levelId, email order.
     */
    public static GenieClassCatalogViewModelImpl newInstance(Application app, GenieClassCatalogRepository genieClassCatalogRepository, WorksheetRepository worksheetRepository, PrePostQuizRepository prePostQuizRepository, Smart2ClassRepository smart2ClassRepository, AccountRepository accountRepository, LiveLessonUtils liveLessonUtils, GrowthBookSDK growthBookSDK, String userId, String levelId, String email) {
        return new GenieClassCatalogViewModelImpl(app, genieClassCatalogRepository, worksheetRepository, prePostQuizRepository, smart2ClassRepository, accountRepository, liveLessonUtils, growthBookSDK, userId, levelId, email);
    }

    @Override
    public GenieClassCatalogViewModelImpl get() {
        // Each provider is asked once per call, in argument order from appProvider to
        // emailProvider. A provider that creates fresh objects therefore gives this view model its
        // own instance.
        return newInstance((Application) this.appProvider.get(), (GenieClassCatalogRepository) this.genieClassRepoProvider.get(), (WorksheetRepository) this.wsRepoProvider.get(), (PrePostQuizRepository) this.prePostRepoProvider.get(), (Smart2ClassRepository) this.class2SmartRepoProvider.get(), (AccountRepository) this.accountRepoProvider.get(), (LiveLessonUtils) this.liveLessonUtilsProvider.get(), (GrowthBookSDK) this.growthBookProvider.get(), (String) this.userIdProvider.get(), (String) this.levelIdProvider.get(), (String) this.emailProvider.get());
    }
}
