/*
 * Wires the pre/post quiz feature in one module: it adds PrePostQuizViewModelImpl to the
 * multibound ViewModel map under both its own class and the interface, and binds the repository
 * and remote data store interfaces.
 */
package com.belritec.student.genieclass.di.module.prepostquiz

import androidx.lifecycle.ViewModel
import com.belritec.student.genieclass.datastore.prepostquiz.PrePostQuizRemoteDataStore
import com.belritec.student.genieclass.datastore.prepostquiz.PrePostQuizRemoteDataStoreImpl
import com.belritec.student.genieclass.di.module.ViewModelKey
import com.belritec.student.genieclass.repository.prepostquiz.PrePostQuizRepository
import com.belritec.student.genieclass.repository.prepostquiz.PrePostQuizRepositoryImpl
import com.belritec.student.genieclass.viewmodel.prepostquiz.PrePostQuizViewModel
import com.belritec.student.genieclass.viewmodel.prepostquiz.PrePostQuizViewModelImpl
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
interface PrePostQuizModule {
    /**
     * This entry serves lookups made with the Impl class itself.
     */
    @Binds
    @IntoMap
    @ViewModelKey(PrePostQuizViewModelImpl::class)
    fun bindPrePostViewModelImpl(viewModel: PrePostQuizViewModelImpl): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(PrePostQuizViewModel::class)
    fun bindPrePostViewModel(viewModel: PrePostQuizViewModelImpl): ViewModel

    /**
     * PrePostQuizRepoModule declares these same two repository and data store bindings without the
     * view model entries, so a component installing both modules gets a duplicate binding error.
     */
    @Binds
    fun bindsPrePostQuizRepo(
        repository: PrePostQuizRepositoryImpl
    ): PrePostQuizRepository

    /**
     * Injecting PrePostQuizRemoteDataStore yields the Impl.
     */
    @Binds
    fun bindsPrePostQuizRemoteStore(
        remote: PrePostQuizRemoteDataStoreImpl
    ): PrePostQuizRemoteDataStore
}
