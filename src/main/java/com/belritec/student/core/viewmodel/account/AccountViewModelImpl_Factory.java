/*
 * Dagger factory for AccountViewModelImpl, built from an AccountRepository, a SubjectRepository
 * and a String, each read from its own provider. get() pulls all three values on every call and
 * hands them to newInstance in constructor order, and create() only wraps the three providers in a
 * new factory.
 */
package com.belritec.student.core.viewmodel.account;

import com.belritec.student.core.repository.account.AccountRepository;
import com.belritec.student.core.repository.subject.SubjectRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountViewModelImpl_Factory implements Factory<AccountViewModelImpl> {
    private final Provider<AccountRepository> accountRepoProvider;
    private final Provider<String> userIdProvider;
    private final Provider<SubjectRepository> subjectRepoProvider;

    /**
     * Parameters arrive as account repository, subject repository, then string, unlike the field
     * declaration order; create and newInstance keep this same parameter order.
     */
    public AccountViewModelImpl_Factory(Provider<AccountRepository> provider2, Provider<SubjectRepository> subjectRepository, Provider<String> str) {
        this.accountRepoProvider = provider2;
        this.subjectRepoProvider = subjectRepository;
        this.userIdProvider = str;
    }

    @Override
    public AccountViewModelImpl get() {
        return newInstance((AccountRepository) this.accountRepoProvider.get(), (SubjectRepository) this.subjectRepoProvider.get(), (String) this.userIdProvider.get());
    }

    public static AccountViewModelImpl_Factory create(Provider<AccountRepository> provider2, Provider<SubjectRepository> subjectRepository, Provider<String> str) {
        return new AccountViewModelImpl_Factory(provider2, subjectRepository, str);
    }

    public static AccountViewModelImpl newInstance(AccountRepository accountRepository, SubjectRepository subjectRepository, String str) {
        return new AccountViewModelImpl(accountRepository, subjectRepository, str);
    }
}
