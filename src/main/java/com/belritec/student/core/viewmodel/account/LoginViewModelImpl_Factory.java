/*
 * Dagger factory for LoginViewModelImpl that combines an AccountRepository, a
 * SubscriptionRepository and a SubjectRepository, each behind its own provider. get() reads all
 * three providers on every call and passes the results to newInstance, which calls the constructor
 * in that same order. create() only wraps the three providers in a new factory, so no repository
 * is fetched until get() runs.
 */
package com.belritec.student.core.viewmodel.account;

import com.belritec.student.core.repository.account.AccountRepository;
import com.belritec.student.core.repository.subject.SubjectRepository;
import com.belritec.student.core.repository.subscription.SubscriptionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModelImpl_Factory implements Factory<LoginViewModelImpl> {
    private final Provider<AccountRepository> repoProvider;
    private final Provider<SubscriptionRepository> subscriptionRepoProvider;
    private final Provider<SubjectRepository> subjectRepoProvider;

    /**
     * Order is account, subscription, subject here and in create and newInstance; swapping the
     * last two would not compile since their types differ.
     */
    public LoginViewModelImpl_Factory(Provider<AccountRepository> repoProvider, Provider<SubscriptionRepository> subscriptionRepository, Provider<SubjectRepository> subjectRepository) {
        this.repoProvider = repoProvider;
        this.subscriptionRepoProvider = subscriptionRepository;
        this.subjectRepoProvider = subjectRepository;
    }

    @Override
    public LoginViewModelImpl get() {
        // All three providers are read on every call, so any provider that fails makes this get()
        // fail before a view model exists.
        return newInstance((AccountRepository) this.repoProvider.get(), (SubscriptionRepository) this.subscriptionRepoProvider.get(), (SubjectRepository) this.subjectRepoProvider.get());
    }

    public static LoginViewModelImpl_Factory create(Provider<AccountRepository> repoProvider2, Provider<SubscriptionRepository> subscriptionRepository, Provider<SubjectRepository> subjectRepository) {
        return new LoginViewModelImpl_Factory(repoProvider2, subscriptionRepository, subjectRepository);
    }

    public static LoginViewModelImpl newInstance(AccountRepository accountRepository, SubscriptionRepository subscriptionRepository, SubjectRepository subjectRepository) {
        return new LoginViewModelImpl(accountRepository, subscriptionRepository, subjectRepository);
    }
}
