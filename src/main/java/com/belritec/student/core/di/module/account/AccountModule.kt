/*
 * Wires the account feature into Dagger. The remote data store, local data store and repository
 * interfaces each resolve to one implementation class, and eight view model implementations are
 * each bound as ViewModel twice. In each pair, one ViewModelKey names the implementation class and
 * the other names its interface, so both keys lead to the same implementation. Every method is an
 * abstract @Binds declaration that Dagger reads at compile time, so no body ever runs and Dagger
 * builds each implementation with its own dependencies.
 */
package com.belritec.student.core.di.module.account

import androidx.lifecycle.ViewModel

import com.belritec.student.core.datastore.account.AccountLocalDataStore
import com.belritec.student.core.datastore.account.AccountLocalDataStoreImpl
import com.belritec.student.core.datastore.account.AccountRemoteDataStore
import com.belritec.student.core.datastore.account.AccountRemoteDataStoreImpl
import com.belritec.student.core.di.module.ViewModelKey
import com.belritec.student.core.repository.account.AccountRepository
import com.belritec.student.core.repository.account.AccountRepositoryImpl
import com.belritec.student.core.viewmodel.account.AccountSettingsViewModel
import com.belritec.student.core.viewmodel.account.AccountSettingsViewModelImpl
import com.belritec.student.core.viewmodel.account.AccountViewModel
import com.belritec.student.core.viewmodel.account.AccountViewModelImpl
import com.belritec.student.core.viewmodel.account.ChangePasswordViewModel
import com.belritec.student.core.viewmodel.account.ChangePasswordViewModelImpl
import com.belritec.student.core.viewmodel.account.EditContactInfoViewModel
import com.belritec.student.core.viewmodel.account.EditContactInfoViewModelImpl
import com.belritec.student.core.viewmodel.account.ForgotPasswordViewModel
import com.belritec.student.core.viewmodel.account.ForgotPasswordViewModelImpl
import com.belritec.student.core.viewmodel.account.LoginViewModel
import com.belritec.student.core.viewmodel.account.LoginViewModelImpl
import com.belritec.student.core.viewmodel.account.SignUpViewModel
import com.belritec.student.core.viewmodel.account.SignUpViewModelImpl
import com.belritec.student.core.viewmodel.accountdeletion.AccountDeletionViewModel
import com.belritec.student.core.viewmodel.accountdeletion.AccountDeletionViewModelImpl

import dagger.Binds
import dagger.Module

@Module
interface AccountModule {

    /**
     * Any request for AccountRemoteDataStore receives AccountRemoteDataStoreImpl. Dagger must be
     * able to construct the implementation itself, since this binding only aliases one type to
     * another.
     */
    @Binds
    fun bindsRemoteStore(remote: AccountRemoteDataStoreImpl): AccountRemoteDataStore

    /**
     * The repository interface resolves to AccountRepositoryImpl, which Dagger builds along with
     * whatever it injects.
     */
    @Binds
    fun bindsRepo(repo: AccountRepositoryImpl) : AccountRepository

    /**
     * Keyed by the implementation class, so a lookup by AccountViewModelImpl::class finds this
     * binding. The interface-keyed binding just below returns the same implementation type, and
     * the same two-key pattern repeats for every screen in this module.
     */
    @Binds
    @ViewModelKey(AccountViewModelImpl::class)
    fun bindViewModelImplAccountPage(viewModel: AccountViewModelImpl): ViewModel


    /**
     * Keyed by the interface class, so callers can ask for AccountViewModel without naming the
     * implementation.
     */
    @Binds
    @ViewModelKey(AccountViewModel::class)
    fun bindViewModelAccountPage(viewModel: AccountViewModelImpl): ViewModel

    @Binds
    @ViewModelKey(ChangePasswordViewModelImpl::class)
    fun bindViewModelImplChangePassword(viewModel: ChangePasswordViewModelImpl): ViewModel

    @Binds
    @ViewModelKey(ChangePasswordViewModel::class)
    fun bindViewModelChangePassword(viewModel: ChangePasswordViewModelImpl): ViewModel

    @Binds
    @ViewModelKey(AccountSettingsViewModelImpl::class)
    fun bindViewModelImplAccountSettings(viewModel: AccountSettingsViewModelImpl): ViewModel

    @Binds
    @ViewModelKey(AccountSettingsViewModel::class)
    fun bindViewModelAccountSettings(viewModel: AccountSettingsViewModelImpl): ViewModel

    @Binds
    @ViewModelKey(AccountDeletionViewModelImpl::class)
    fun bindViewModelImplAccountDeletion(viewModel: AccountDeletionViewModelImpl): ViewModel

    @Binds
    @ViewModelKey(AccountDeletionViewModel::class)
    fun bindViewModelAccountDeletion(viewModel: AccountDeletionViewModelImpl): ViewModel

    @Binds
    @ViewModelKey(LoginViewModelImpl::class)
    fun bindViewModelImplLogin(viewModel: LoginViewModelImpl): ViewModel

    @Binds
    @ViewModelKey(LoginViewModel::class)
    fun bindViewModelLogin(viewModel: LoginViewModelImpl): ViewModel

    @Binds
    @ViewModelKey(SignUpViewModelImpl::class)
    fun bindViewModelImplSignUp(viewModel: SignUpViewModelImpl): ViewModel

    @Binds
    @ViewModelKey(SignUpViewModel::class)
    fun bindViewModelSignUp(viewModel: SignUpViewModelImpl): ViewModel

    @Binds
    @ViewModelKey(ForgotPasswordViewModelImpl::class)
    fun bindViewModelImplForgotPass(viewModel: ForgotPasswordViewModelImpl): ViewModel

    @Binds
    @ViewModelKey(ForgotPasswordViewModel::class)
    fun bindViewModelForgotPass(viewModel: ForgotPasswordViewModelImpl): ViewModel

    @Binds
    @ViewModelKey(EditContactInfoViewModelImpl::class)
    fun bindViewModelImplEditContactInfo(viewModel: EditContactInfoViewModelImpl): ViewModel

    @Binds
    @ViewModelKey(EditContactInfoViewModel::class)
    fun bindViewModelEditContactInfo(viewModel: EditContactInfoViewModelImpl): ViewModel


    /**
     * Declaring this after the view models has no effect, because Dagger resolves bindings by type
     * and not by their order in the module.
     */
    @Binds
    fun bindsLocalStore(
        local: AccountLocalDataStoreImpl
    ) : AccountLocalDataStore

}
