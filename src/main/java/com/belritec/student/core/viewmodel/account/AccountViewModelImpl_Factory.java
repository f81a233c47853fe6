package com.belritec.student.core.viewmodel.account;

import com.belritec.student.core.repository.account.AccountRepository;
import com.belritec.student.core.repository.subject.SubjectRepository;

import app.factory.ScopedProvider;

import provider.Provider2;

public final class AccountViewModelImpl_Factory implements ScopedProvider<AccountViewModelImpl> {
    private final Provider2<AccountRepository> accountRepoProvider;
    private final Provider2<String> userIdProvider;
    private final Provider2<SubjectRepository> subjectRepoProvider;

    /**
     * Arguments run account, subject, then user ID string, unlike the field order above. Match
     * calls to this signature, which create() and newInstance() share.
     */
    public AccountViewModelImpl_Factory(Provider2<AccountRepository> provider2, Provider2<SubjectRepository> subjectRepository, Provider2<String> str) {
        this.accountRepoProvider = provider2;
        this.subjectRepoProvider = subjectRepository;
        this.userIdProvider = str;
    }

    @Override
    public AccountViewModelImpl get() {
        // All three providers are read on every call in constructor order, and nothing is cached
        // in this factory.
        return newInstance((AccountRepository) this.accountRepoProvider.get(), (SubjectRepository) this.subjectRepoProvider.get(), (String) this.userIdProvider.get());
    }

    public static AccountViewModelImpl_Factory create(Provider2<AccountRepository> provider2, Provider2<SubjectRepository> subjectRepository, Provider2<String> str) {
        return new AccountViewModelImpl_Factory(provider2, subjectRepository, str);
    }

    public static AccountViewModelImpl newInstance(AccountRepository accountRepository, SubjectRepository subjectRepository, String str) {
        return new AccountViewModelImpl(accountRepository, subjectRepository, str);
    }
}
