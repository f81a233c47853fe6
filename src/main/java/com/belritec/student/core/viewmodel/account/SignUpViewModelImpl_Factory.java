/*
 * Dagger factory for SignUpViewModelImpl that combines an AccountRepository, a TooltipSession and
 * a FirebaseAnalyticUtil, each behind its own provider. get() reads the three providers on every
 * call and hands the results to newInstance, which calls the constructor in that order. create()
 * only wraps the providers in a new factory, so nothing is fetched before get() runs.
 */
package com.belritec.student.core.viewmodel.account;

import com.belritec.student.core.database.sharedpreferences.TooltipSession;
import com.belritec.student.core.repository.account.AccountRepository;
import com.belritec.student.core.tracker.FirebaseAnalyticUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpViewModelImpl_Factory implements Factory<SignUpViewModelImpl> {
    private final Provider<AccountRepository> accountRepoProvider;
    private final Provider<FirebaseAnalyticUtil> firebaseAnalyticUtilProvider;
    private final Provider<TooltipSession> tooltipSessionProvider;

    /**
     * Parameter order is account repository, tooltip session, analytics util, unlike the field
     * declaration order; create and newInstance keep the same parameter order.
     */
    public SignUpViewModelImpl_Factory(Provider<AccountRepository> accountRepository, Provider<TooltipSession> provider2, Provider<FirebaseAnalyticUtil> firebaseAnalyticUtil) {
        this.accountRepoProvider = accountRepository;
        this.tooltipSessionProvider = provider2;
        this.firebaseAnalyticUtilProvider = firebaseAnalyticUtil;
    }

    @Override
    public SignUpViewModelImpl get() {
        // Each call reads every provider again, so whether instances are shared between view
        // models depends on the providers' scopes.
        return newInstance((AccountRepository) this.accountRepoProvider.get(), (TooltipSession) this.tooltipSessionProvider.get(), (FirebaseAnalyticUtil) this.firebaseAnalyticUtilProvider.get());
    }

    public static SignUpViewModelImpl_Factory create(Provider<AccountRepository> accountRepository, Provider<TooltipSession> provider2, Provider<FirebaseAnalyticUtil> firebaseAnalyticUtil) {
        return new SignUpViewModelImpl_Factory(accountRepository, provider2, firebaseAnalyticUtil);
    }

    public static SignUpViewModelImpl newInstance(AccountRepository accountRepository, TooltipSession tooltipSession, FirebaseAnalyticUtil firebaseAnalyticUtil) {
        return new SignUpViewModelImpl(accountRepository, tooltipSession, firebaseAnalyticUtil);
    }
}
